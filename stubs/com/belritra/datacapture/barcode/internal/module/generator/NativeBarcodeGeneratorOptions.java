// Stand-in for the scanning SDK's NativeBarcodeGeneratorOptions: the settings a native barcode
// generator draws with; the optional ones are null where the symbology has no such setting.
package com.belritra.datacapture.barcode.internal.module.generator;

import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor;

public final class NativeBarcodeGeneratorOptions {
    private final NativeColor backgroundColor;
    private final NativeColor foregroundColor;
    private final int unitSize;
    private final Integer versionNumber;
    private final NativeQrCodeErrorCorrectionLevel errorCorrectionLevel;
    private final Integer minimumErrorCorrectionPercent;
    private final Integer layers;

    public NativeBarcodeGeneratorOptions(NativeColor backgroundColor, NativeColor foregroundColor, int unitSize,
            Integer versionNumber, NativeQrCodeErrorCorrectionLevel errorCorrectionLevel,
            Integer minimumErrorCorrectionPercent, Integer layers) {
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.unitSize = unitSize;
        this.versionNumber = versionNumber;
        this.errorCorrectionLevel = errorCorrectionLevel;
        this.minimumErrorCorrectionPercent = minimumErrorCorrectionPercent;
        this.layers = layers;
    }

    public NativeColor getBackgroundColor() {
        return backgroundColor;
    }

    public NativeColor getForegroundColor() {
        return foregroundColor;
    }

    public int getUnitSize() {
        return unitSize;
    }

    public Integer getVersionNumber() {
        return versionNumber;
    }

    public NativeQrCodeErrorCorrectionLevel getErrorCorrectionLevel() {
        return errorCorrectionLevel;
    }

    public Integer getMinimumErrorCorrectionPercent() {
        return minimumErrorCorrectionPercent;
    }

    public Integer getLayers() {
        return layers;
    }
}
