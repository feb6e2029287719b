/*
 * Stand-in for kotlinx.coroutines' BufferedChannel (renamed package "app.channel"): elements queue
 * up in order; poll takes the next one, null when none is waiting, and a ClosedMarker once the
 * queue is closed and drained. Closing keeps the elements already queued, cancelling drops them.
 */
package app.channel;

import java.util.ArrayDeque;

public final class BufferedQueue {
    private final ArrayDeque<Object> elements = new ArrayDeque<>();
    private ClosedMarker closed;

    public synchronized boolean offer(Object element) {
        if (closed != null) {
            return false;
        }
        elements.addLast(element);
        return true;
    }

    public synchronized Object poll() {
        Object next = elements.pollFirst();
        if (next != null) {
            return next;
        }
        return closed;
    }

    public synchronized boolean close(boolean cancel, Throwable cause) {
        if (closed != null) {
            return false;
        }
        closed = new ClosedMarker(cause);
        if (cancel) {
            elements.clear();
        }
        return true;
    }
}
