/*
 * At class load, wraps the KeyEventPredicate singleton in a WrappedValue and builds one shared
 * NativeSettingsHolder from it, exposed as lazyFlow.
 */
package app.sync;

import app.viewfinder.NativeSettingsHolder;
import app.wrapper2.WrappedValue;

public abstract class InputFlowHolder {
    public static final NativeSettingsHolder lazyFlow;

    static {
        KeyEventPredicate key = KeyEventPredicate.INSTANCE;
        WrappedValue wrapped = new WrappedValue((Object) key);
        lazyFlow = new NativeSettingsHolder(wrapped);
    }
}
