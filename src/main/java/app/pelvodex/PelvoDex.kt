package app.pelvodex

/**
 * The PelvoDex (barcode check) mode as the app holds it: capture is the SDK's internal mode object
 * (check.capture.PelvoDexModule), kept untyped because callers cast it.
 */
class PelvoDex(val capture: Any?)
