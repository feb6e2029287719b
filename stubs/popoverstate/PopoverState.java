/*
 * Stand-in for the scanning SDK's count popover state (renamed package popoverstate): the popup
 * settings it is shown with (null: the defaults), the colour scheme, and the popover's config.
 */
package popoverstate;

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme;

public final class PopoverState {
    private final Object settings;
    private final NativeBarcodeCountBasicOverlayColorScheme colorScheme;
    private final Object config;

    public PopoverState(Object settings, NativeBarcodeCountBasicOverlayColorScheme colorScheme, Object config) {
        this.settings = settings;
        this.colorScheme = colorScheme;
        this.config = config;
    }

    public Object getSettings() {
        return settings;
    }

    public NativeBarcodeCountBasicOverlayColorScheme getColorScheme() {
        return colorScheme;
    }

    public Object getConfig() {
        return config;
    }
}
