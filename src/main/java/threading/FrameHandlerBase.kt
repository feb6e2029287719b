package threading

/** A place modules post main-thread work to; reset drops the work not yet run. */
interface FrameHandlerBase {
    fun reset()
}
