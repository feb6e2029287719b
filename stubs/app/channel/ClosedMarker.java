/*
 * Stand-in for kotlinx.coroutines' closed-channel token (renamed package "app.channel"): what a
 * closed queue hands out once it is drained.
 */
package app.channel;

public final class ClosedMarker {
    public final Throwable cause;

    public ClosedMarker(Throwable cause) {
        this.cause = cause;
    }
}
