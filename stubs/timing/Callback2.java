/*
 * Stand-in for the transport library's wall-time clock (renamed package timing). The kind is kept
 * as given.
 */
package timing;

public final class Callback2 {
    private final int kind;

    public Callback2(int kind) {
        this.kind = kind;
    }

    public int getKind() {
        return kind;
    }

    /** Milliseconds since the epoch. */
    public long getTime() {
        return System.currentTimeMillis();
    }
}
