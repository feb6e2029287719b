/*
 * Stand-in for a renamed library's state holder (package "state"): current is the held value; as
 * the paging hint handler's state it also keeps the prepend and append hints and the last access
 * hint, and update hands both hint holders to a callback.
 */
package state;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function2;
import paging.AccessHint;
import paging.LoadHint;

public class StateHolder {
    public final AtomicReference<Object> current = new AtomicReference<>();
    public final LoadHint prepend = new LoadHint();
    public final LoadHint append = new LoadHint();
    public AccessHint lastAccessHint;

    /** A null access hint keeps the last one. */
    public synchronized void update(AccessHint accessHint, Function2<Object, Object, Object> callback) {
        if (accessHint != null) {
            lastAccessHint = accessHint;
        }
        callback.invoke(prepend, append);
    }
}
