/*
 * Stand-in for the scanning SDK's TapToFocus focus gesture (renamed package gesture): its native
 * gesture, held in holder.primary.
 */
package gesture;

import com.belritra.datacapture.core.internal.module.ui.NativeTapToFocus;

public final class FocusGestureAdapter {
    /** The handle of the native gesture. */
    public static final class Handle {
        public final Object primary;

        Handle(Object primary) {
            this.primary = primary;
        }
    }

    public final Handle holder = new Handle(NativeTapToFocus.create());
}
