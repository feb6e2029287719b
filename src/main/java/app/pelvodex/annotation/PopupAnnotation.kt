package app.pelvodex.annotation

/**
 * An annotation that opens as a popup over its barcode: each trigger opens or closes it, and
 * render remembers the target it was last drawn on.
 */
open class PopupAnnotation : TriggerableAnnotation {
    var isOpen = false
        private set
    var target: Any? = null
        private set

    override fun trigger() {
        isOpen = !isOpen
    }

    override fun render(target: Any?) {
        this.target = target
    }
}
