// Stand-in for the scanning SDK's NativeBarcodeGenerator (the native engine's generator binding):
// only its default options are called. They are plain: black on white, one pixel a module, and no
// symbology-specific setting chosen (the engine would pick its own).
package com.belritra.datacapture.barcode.internal.module.generator;

import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor;

public final class NativeBarcodeGenerator {
    private NativeBarcodeGenerator() {
    }

    public static NativeBarcodeGeneratorOptions createDefaultOptions(NativeBarcodeGeneratorSymbology symbology) {
        return new NativeBarcodeGeneratorOptions(new NativeColor(1f, 1f, 1f, 1f), new NativeColor(0f, 0f, 0f, 1f), 1,
                null, null, null, null);
    }
}
