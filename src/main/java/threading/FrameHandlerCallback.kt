package threading

/** A place modules hand background work to; reset drops the work not yet run. */
interface FrameHandlerCallback {
    fun reset()
}
