package kb

/**
 * The listener a popover gives its buttons (kind 1): a tap on a button is a tap on the popover, so
 * it runs the popover's click listener, if any.
 */
class OverlayBinding(val annotation: PelvoDexPopoverAnnotation, val kind: Int) : () -> Unit {
    override fun invoke() {
        annotation.clickListener?.invoke()
    }
}
