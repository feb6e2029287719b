/*
 * Stand-in for the scanning SDK's deserializer of the barcode module's native enums from their JSON
 * names: a constant's name in lower camel case ("toPick" for TO_PICK); an unknown name throws
 * IllegalArgumentException.
 */
package com.belritra.datacapture.barcode.internal.module.serialization;

import com.belritra.datacapture.barcode.batch.internal.module.ui.overlay.NativeBarcodeTrackingBasicOverlayStyle;
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTecState;
import java.util.Locale;

public final class NativeBarcodeEnumDeserializer {
    private NativeBarcodeEnumDeserializer() {
    }

    public static NativeLanraTecState lanraTecStateFromJsonString(String json) {
        return NativeLanraTecState.valueOf(constantName(json));
    }

    public static NativeBarcodeTrackingBasicOverlayStyle barcodeTrackingBasicOverlayStyleFromJsonString(String json) {
        return NativeBarcodeTrackingBasicOverlayStyle.valueOf(constantName(json));
    }

    private static String constantName(String json) {
        return json.replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase(Locale.ROOT);
    }
}
