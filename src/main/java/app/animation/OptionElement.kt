package app.animation

/** An element whose [duration] follows the time of the [controller] attached to it, if any. */
class OptionElement {
    @JvmField
    var controller: PermanentFlowController? = null

    @JvmField
    var duration: Long = 0L
}
