/*
 * Stand-in for a merged callback class of the media player (renamed package listeners), picked by
 * kind. Kind 9 is the surface sync group's ready callback, which has nothing left to do.
 */
package listeners;

public final class ListenerAdapter implements Runnable {
    private final int kind;

    public ListenerAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 9) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
