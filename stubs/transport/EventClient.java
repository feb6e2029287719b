/*
 * Stand-in for Firebase datatransport's TransportFactory interface (transport is the renamed
 * package): what hands out named transports. EventClientImpl is the implementation.
 */
package transport;

public interface EventClient {
}
