/*
 * Returns SystemClock.elapsedRealtime, in milliseconds since boot, as a plain function.
 */
package app.camera6

import android.os.SystemClock

object ElapsedRealtimeProvider : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
