/*
 * Stand-in for a toggle's relay of its active state (renamed package toggle): notifyActive hands
 * the new state to the listener, a one-argument function, when there is one.
 */
package toggle;

import kotlin.jvm.functions.Function1;

public class ActiveStateRelay {
    public Object listener;

    public ActiveStateRelay(Object listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public static void notifyActive(Object listener, boolean active) {
        if (listener != null) {
            ((Function1<Object, Object>) listener).invoke(active);
        }
    }
}
