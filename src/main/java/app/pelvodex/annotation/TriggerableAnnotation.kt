package app.pelvodex.annotation

/**
 * An annotation shown with a highlight: a tap triggers it, and it is drawn again on its target
 * (on the UI thread) after its state changed.
 */
interface TriggerableAnnotation {
    fun trigger()

    fun render(target: Any?)
}
