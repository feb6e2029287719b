package app.focus

/** Holds the focused range now, or null. */
class FocusRangeHolder {
    var current: Any? = null
}
