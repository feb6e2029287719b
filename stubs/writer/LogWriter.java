/*
 * Stand-in for a renamed Play services API client (package writer): disconnect(reason) ends its
 * connection and keeps the reason.
 */
package writer;

public class LogWriter {
    public boolean connected = true;
    public String disconnectReason;

    public void disconnect(String reason) {
        connected = false;
        disconnectReason = reason;
    }
}
