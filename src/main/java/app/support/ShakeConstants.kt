// Timing of ShakeDetector, in the sensor's nanosecond timestamps: readings closer together than
// minInterval are dropped, and a count older than shakeWindow starts over.
package app.support

import java.util.concurrent.TimeUnit

object ShakeConstants {
    val minInterval: Long = TimeUnit.MILLISECONDS.toNanos(20)
    val shakeWindow: Long = TimeUnit.SECONDS.toNanos(3)
}
