// Stand-in for the scanning SDK's barcode enum serializer: an enum as its JSON name (lower case, as
// the core serializer writes its enums).
package com.belritra.datacapture.barcode.internal.module.serialization;

import com.belritra.datacapture.barcode.batch.internal.module.ui.overlay.NativeBarcodeTrackingBasicOverlayStyle;
import java.util.Locale;

public final class NativeBarcodeEnumSerializer {
    private NativeBarcodeEnumSerializer() {
    }

    public static String barcodeTrackingBasicOverlayStyleToString(NativeBarcodeTrackingBasicOverlayStyle style) {
        return style.name().toLowerCase(Locale.ROOT);
    }
}
