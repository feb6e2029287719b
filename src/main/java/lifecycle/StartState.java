/*
 * Lists four start lifecycle states; isStarted is true for Started alone.
 */
package lifecycle;

public enum StartState {

    Initialized,
    Started,
    Stopped,
    Frozen;

    public final boolean isStarted() {
        return this == Started;
    }
}
