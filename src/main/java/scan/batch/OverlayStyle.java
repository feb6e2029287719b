package scan.batch;

import com.belritra.datacapture.barcode.batch.internal.module.ui.overlay.NativeBarcodeTrackingBasicOverlayStyle;

import kotlin.NoWhenBranchMatchedException;

/**
 * OverlayStyleSwitchMap writes indexes 0 and 1 directly, so FRAME must stay first and DOT second.
 */
public enum OverlayStyle {
    FRAME,
    DOT;

    /** The native style of the basic overlay drawn in this style, through the switch map. */
    public NativeBarcodeTrackingBasicOverlayStyle toNative() {
        switch (OverlayStyleSwitchMap.$SwitchMap$scan$batch$OverlayStyle[ordinal()]) {
            case 1:
                return NativeBarcodeTrackingBasicOverlayStyle.FRAME;
            case 2:
                return NativeBarcodeTrackingBasicOverlayStyle.DOT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** The style of a native basic overlay style; a native style the switch map doesn't list throws. */
    public static OverlayStyle fromNative(NativeBarcodeTrackingBasicOverlayStyle style) {
        switch (OverlayStyleSwitchMap.$SwitchMap$com$belritra$datacapture$barcode$batch$internal$module$ui$overlay$NativeBarcodeTrackingBasicOverlayStyle[style.ordinal()]) {
            case 1:
                return FRAME;
            case 2:
                return DOT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
