/*
 * Stand-in for a web-message sink (renamed package "app.messaging"): told of each message a page
 * posts, with the page's origin.
 */
package app.messaging;

public interface MessageSink {
    void onMessage(String data, String sourceOrigin);
}
