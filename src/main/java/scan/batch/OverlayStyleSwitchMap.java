/*
 * Builds the two tables OverlayStyle uses to convert styles: one indexed by OverlayStyle ordinals
 * and one by native basic overlay style ordinals, each giving FRAME 1 and DOT 2. A native style
 * not listed keeps 0, so fromNative throws NoWhenBranchMatchedException for it.
 */
package scan.batch;

import com.belritra.datacapture.barcode.batch.internal.module.ui.overlay.NativeBarcodeTrackingBasicOverlayStyle;

public abstract class OverlayStyleSwitchMap {
    public static final int[] $SwitchMap$scan$batch$OverlayStyle;
    public static final int[] $SwitchMap$com$belritra$datacapture$barcode$batch$internal$module$ui$overlay$NativeBarcodeTrackingBasicOverlayStyle;

    static {
        int[] styles = new int[OverlayStyle.values().length];
        try {
            // Slots 0 and 1 are fixed indexes matching the declared order of FRAME and DOT, so
            // reordering OverlayStyle needs these changed too.
            styles[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styles[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$scan$batch$OverlayStyle = styles;
        int[] nativeStyles = new int[NativeBarcodeTrackingBasicOverlayStyle.values().length];
        try {
            nativeStyles[NativeBarcodeTrackingBasicOverlayStyle.FRAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            nativeStyles[NativeBarcodeTrackingBasicOverlayStyle.DOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$barcode$batch$internal$module$ui$overlay$NativeBarcodeTrackingBasicOverlayStyle = nativeStyles;
    }
}
