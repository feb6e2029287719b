/*
 * Stand-in for a bound property reference of Compose's lazy list (renamed package lazylist): the
 * value of a state (composeruntime.StateValue) as a read-only property. kind tells its uses apart.
 */
package lazylist;

import composeruntime.StateValue;
import kotlin.jvm.internal.PropertyReference0Impl;

public class ValuePropertyReference extends PropertyReference0Impl {
    public final int kind;

    public ValuePropertyReference(int kind, Object receiver, Class<?> owner, String name, String signature,
            int flags) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object get() {
        return ((StateValue) getBoundReceiver()).getValue();
    }
}
