/*
 * Stand-in for a renamed trace event of the scanning SDK (package "app.tracing"): when it happened,
 * the error it is about (if any) and the state the reporting thread was in.
 */
package app.tracing;

public final class TracePoint {
    public final long timeMillis = System.currentTimeMillis();
    public final Throwable error;
    public final Object state;

    public TracePoint() {
        this(null, null);
    }

    public TracePoint(Throwable error, Object state) {
        this.error = error;
        this.state = state;
    }
}
