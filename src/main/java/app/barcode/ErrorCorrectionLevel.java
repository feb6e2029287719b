package app.barcode;

/**
 * Possible error correction levels for QR code generation.
 */
public enum ErrorCorrectionLevel {
  LOW,

  MEDIUM,

  QUARTILE,

  HIGH,
}
