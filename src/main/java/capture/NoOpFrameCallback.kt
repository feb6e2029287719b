package capture

import app.camera6.CaptureResultHolder
import app.camera6.FrameCallback

/**
 * The FrameCallback for one-off captures whose frames nobody reads: ignores timestamps and frames.
 */
class NoOpFrameCallback private constructor() : FrameCallback {

    override fun onTimestamp(nanos: Long) {}

    override fun onFrame(result: CaptureResultHolder) {}

    companion object {
        @JvmField
        val shared = NoOpFrameCallback()
    }
}
