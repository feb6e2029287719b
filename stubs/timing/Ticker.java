/*
 * Stand-in for the transport library's uptime clock (renamed package timing). The kind is kept as
 * given.
 */
package timing;

import android.os.SystemClock;

public final class Ticker {
    private final int kind;

    public Ticker(int kind) {
        this.kind = kind;
    }

    public int getKind() {
        return kind;
    }

    /** Milliseconds since boot, not moved by wall-clock changes. */
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
