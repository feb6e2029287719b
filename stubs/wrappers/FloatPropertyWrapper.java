/*
 * Stand-in for the scanning SDK's handle of a JSON value (renamed package wrappers): keeps the
 * native JSON value (json) and the proxy cache its child wrappers are kept in (holder).
 */
package wrappers;

import cache.InstanceCache;

public final class FloatPropertyWrapper {
    public final Object json;
    public final Object holder;
    // The native location selection read from it; null when it has none.
    public Object selection;

    public FloatPropertyWrapper(Object json) {
        this.json = json;
        this.holder = InstanceCache.GLOBAL;
    }
}
