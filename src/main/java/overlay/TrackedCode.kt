package overlay

/** The code a tracked item shows: its symbology and data, as the scanner read them. */
class TrackedCode(val symbology: String?, val data: String?)
