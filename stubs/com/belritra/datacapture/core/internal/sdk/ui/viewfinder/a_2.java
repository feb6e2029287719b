/*
 * Stand-in for the scanning SDK's public NoViewfinder (obfuscated class a in
 * com.belritra.datacapture.core.internal.sdk.ui.viewfinder): a.b is its native viewfinder.
 */
package com.belritra.datacapture.core.internal.sdk.ui.viewfinder;

public final class a_2 {
    /** The handle of the native viewfinder. */
    public static final class Handle {
        public final Object b;

        Handle(Object b) {
            this.b = b;
        }
    }

    public final Handle a = new Handle(NativeNoViewfinder.create());
}
