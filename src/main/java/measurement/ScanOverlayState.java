package measurement;

import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeSelectionStrategy;

/**
 * Gives the native selection strategy a barcode selection mode is set up with.
 */
public interface ScanOverlayState {
    NativeSelectionStrategy getStrategy();
}
