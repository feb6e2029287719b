/*
 * Stand-in for the scanning SDK's count popover state factory (renamed package popoverstate): the
 * state a popover moves to when the view settings or colour scheme change. Settings of null keep
 * the ones the current state has.
 */
package popoverstate;

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme;

public final class PopoverStateFactory {
    private PopoverStateFactory() {
    }

    public static PopoverState create(PopoverState current, Object settings,
            NativeBarcodeCountBasicOverlayColorScheme colorScheme, Object config) {
        Object kept = settings != null ? settings : (current == null ? null : current.getSettings());
        return new PopoverState(kept, colorScheme, config);
    }
}
