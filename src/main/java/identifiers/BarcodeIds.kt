package identifiers

import barcode.BarcodeWrapper

/**
 * The id JavaScript knows a barcode by: its symbology and data, so the same code read twice has
 * the same id.
 */
fun BarcodeWrapper.toBarcodeId(): String = "${impl.symbology}:${impl.data}"

/** The barcode as JSON, as sent to JavaScript. */
fun BarcodeWrapper.toJson(): String = impl.toJson()
