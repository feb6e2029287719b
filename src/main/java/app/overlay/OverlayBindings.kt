package app.overlay

/** The value an overlay binding has before it is set: none. */
object OverlayBindings {
    val defaultValue: Any? = null
}
