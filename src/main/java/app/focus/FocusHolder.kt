package app.focus

/** Holds the element that has focus now, or null. */
class FocusHolder {
    var current: Any? = null
}
