/*
 * Stand-in for the scanning SDK's message sender (renamed package "messaging"): something a view
 * host posts its UI messages through.
 */
package messaging;

public interface MessageSender {
}
