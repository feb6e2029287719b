package app.barcode4

/**
 * A serializer of request bodies (obfuscated name kept): b is the JSON format it encodes with.
 */
class r_2(@JvmField val b: Any?)
