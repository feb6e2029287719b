/*
 * Forwards frame count, frame durations and loop count to the animation information of
 * defaultPool. scheduleTrim posts trimTask to the executor one second later. trimScheduled is
 * changed here only under the object lock, and while it stays true, later calls post nothing.
 */
package app.dispatch

import app.animation2.BitmapAnimationBackend
import com.facebook.common.time.RealtimeSinceBootClock
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class DelayedPoolTrimmer(
    private val defaultPool: BitmapAnimationBackend?,
    @JvmField val compatPool: BitmapAnimationBackend,
    @JvmField val clock: RealtimeSinceBootClock,
    private val executor: ScheduledExecutorService,
) : AnimationBackendInterface {

    @JvmField var lastUpdateMs = 0L

    @JvmField var trimScheduled = false

    private val trimTask = DispatchTask(0, this)

    @Synchronized
    fun scheduleTrim() {
        if (!trimScheduled) {
            trimScheduled = true
            executor.schedule(trimTask, 1000L, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Throws if defaultPool is null, as do the other two forwarded members.
     */
    override val frameCount: Int
        get() = defaultPool!!.animationInformation.frameCount

    override fun getFrameDurationMs(frameNumber: Int): Int =
        defaultPool!!.animationInformation.getFrameDurationMs(frameNumber)

    override val loopCount: Int
        get() = defaultPool!!.animationInformation.loopCount

}
