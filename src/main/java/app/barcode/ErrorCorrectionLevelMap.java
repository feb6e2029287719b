/*
 * Builds a static table indexed by the ordinal of a native QR error-correction level that gives
 * each level the case number a switch uses: L maps to 1, M to 2, Q to 3 and H to 4.
 */
package app.barcode;

import com.belritra.datacapture.barcode.internal.module.generator.NativeQrCodeErrorCorrectionLevel;

/**
 * Ordinal lookup tables for switches over error correction levels.
 */
public abstract class ErrorCorrectionLevelMap {
  public static final int[] $SwitchMap$app$barcode$ErrorCorrectionLevel;

  static {
    int[] levelMap = new int[ErrorCorrectionLevel.values().length];
    try {
      levelMap[0] = 1;
    } catch (NoSuchFieldError unused) {
    }
    try {
      levelMap[1] = 2;
    } catch (NoSuchFieldError unused) {
    }
    try {
      levelMap[2] = 3;
    } catch (NoSuchFieldError unused) {
    }
    try {
      levelMap[3] = 4;
    } catch (NoSuchFieldError unused) {
    }
    // Each entry sits in its own try block so that a constant missing at run time raises
    // NoSuchFieldError, which is swallowed and leaves that slot at 0 instead of failing class
    // initialisation.
    int[] nativeLevelMap = new int[NativeQrCodeErrorCorrectionLevel.values().length];
    try {
      nativeLevelMap[NativeQrCodeErrorCorrectionLevel.L.ordinal()] = 1;
    } catch (NoSuchFieldError unused) {
    }
    try {
      nativeLevelMap[NativeQrCodeErrorCorrectionLevel.M.ordinal()] = 2;
    } catch (NoSuchFieldError unused) {
    }
    try {
      nativeLevelMap[NativeQrCodeErrorCorrectionLevel.Q.ordinal()] = 3;
    } catch (NoSuchFieldError unused) {
    }
    try {
      nativeLevelMap[NativeQrCodeErrorCorrectionLevel.H.ordinal()] = 4;
    } catch (NoSuchFieldError unused) {
    }
    // A slot left at 0 matches no case in a switch that reads this table.
    $SwitchMap$app$barcode$ErrorCorrectionLevel = nativeLevelMap;
  }
}
