/*
 * Wraps the native pick held in an a_2 instance. On construction it stores itself in that
 * instance's d field. It then registers, through addStatusListenerAsync, a WeakOwnerDispatcher
 * that refers to it only weakly. Taps go first to the instance's e listeners and are then
 * forwarded to the native pick.
 */
package app.lanratec

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedObject
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTec
import com.belritra.datacapture.barcode.internal.module.pick.capture.a_2
import com.belritra.datacapture.barcode.internal.module.pick.capture.b_2
import com.belritra.datacapture.barcode.internal.module.pick.capture.i_2
import tracking.TrackedObject
import java.util.concurrent.CopyOnWriteArraySet

class LanraTec(val internal: a_2) {
    val listeners: CopyOnWriteArraySet<WeakOwnerDispatcher> = CopyOnWriteArraySet()

    init {
        // The cast throws ClassCastException if c.b is not a NativeLanraTec, so construction fails
        // before anything is registered.
        val nativePick = internal.c.b as NativeLanraTec
        internal.d = this
        nativePick.addStatusListenerAsync(i_2(WeakOwnerDispatcher(this), this))
    }

    fun removeListener(listener: b_2) {
        val internal = this.internal
        // The listener's e callback runs only when the listener was actually in the set, so
        // removing it twice or removing an unknown listener does nothing.
        if (internal.e.remove(listener)) {
            listener.e(internal)
        }
    }

    fun nativePick(): NativeLanraTec {
        return internal.c.b as NativeLanraTec
    }

    /** The native pick, as the pick view's actions name it. */
    fun getNative(): NativeLanraTec = nativePick()

    /** The internal pick whose listeners (e) the pick view adds its own to. */
    val mode: a_2
        get() = internal

    companion object {
        fun handleTap(pick: LanraTec, track: TrackedObject) {
            for (listener in pick.internal.e) {
                listener.c(track)
            }
            // Listeners see the tap before the native call is issued. The cast throws
            // ClassCastException if the track's impl is not a NativeTrackedObject.
            val nativePick = pick.internal.c.b as NativeLanraTec
            nativePick.handleTapAsync(track.implHolder.impl as NativeTrackedObject, null)
        }
    }
}
