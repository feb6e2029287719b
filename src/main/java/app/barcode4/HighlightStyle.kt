package app.barcode4

/**
 * The listener of the native barcode selection deserializer: bridge leads back to the holder
 * weakly, holder is the holder it was made for.
 */
class HighlightStyle(val bridge: AdapterBridge, val holder: DeserializerHolder)
