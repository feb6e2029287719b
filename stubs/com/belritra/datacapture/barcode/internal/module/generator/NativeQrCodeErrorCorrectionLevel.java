// Stand-in for the scanning SDK's NativeQrCodeErrorCorrectionLevel: the error correction level the
// native barcode generator makes a QR code with, lowest first.
package com.belritra.datacapture.barcode.internal.module.generator;

public enum NativeQrCodeErrorCorrectionLevel {
    L,
    M,
    Q,
    H,
}
