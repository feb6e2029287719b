/*
 * Stand-in for the scanning SDK's public aimer viewfinder (renamed package viewfinders): it makes
 * its native viewfinder, held in value.impl.
 */
package viewfinders;

import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeAimerViewfinder;

public final class AimerViewfinderHolder {
    /** The handle of the native viewfinder. */
    public static final class Handle {
        public final Object impl;

        Handle(Object impl) {
            this.impl = impl;
        }
    }

    public final Handle value = new Handle(NativeAimerViewfinder.create());
}
