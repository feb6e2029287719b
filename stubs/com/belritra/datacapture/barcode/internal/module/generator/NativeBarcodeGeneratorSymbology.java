// Stand-in for the scanning SDK's NativeBarcodeGeneratorSymbology: the symbology a native barcode
// generator is made for. The tree only passes it on, so the stand-in names the two symbologies
// whose options (QR version and level, Aztec layers and correction percent) the generator reads.
package com.belritra.datacapture.barcode.internal.module.generator;

public enum NativeBarcodeGeneratorSymbology {
    QR_CODE,
    AZTEC,
}
