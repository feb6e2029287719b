package app.sync;

/**
 * Follows a drag: each pointer position the drag moves to is handed to handler.
 */
public final class DragTracker {
    /** Receives the packed position (x high 32 bits, y low 32 bits, as float bits) of the pointer. */
    public interface Handler {
        void onPositionChanged(long position);
    }

    public final Handler handler;

    public DragTracker(Handler handler) {
        this.handler = handler;
    }
}
