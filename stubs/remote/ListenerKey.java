/*
 * Stand-in for Play services' ListenerKey (renamed package remote): identifies one listener by its
 * object and a type name.
 */
package remote;

import java.util.Objects;

public final class ListenerKey {
    private final Object listener;
    private final String type;

    public ListenerKey(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ListenerKey)) {
            return false;
        }
        ListenerKey that = (ListenerKey) other;
        return listener == that.listener && type.equals(that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(listener), type);
    }
}
