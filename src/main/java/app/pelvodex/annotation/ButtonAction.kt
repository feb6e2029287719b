package app.pelvodex.annotation

/**
 * A popover button's click: it triggers the popover's annotation; index is the button's slot.
 */
class ButtonAction(
    private val annotation: TriggerableAnnotation,
    val button: Any?,
    val index: Int,
) : () -> Unit {
    override fun invoke() {
        annotation.trigger()
    }
}
