package pickview

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTec

/** A pick mode as the pick view drives it: its native mode and the listeners it reports to. */
class LanraTecMode(private val native: NativeLanraTec) {
    val mode = LanraTecModeListeners()

    fun getNative(): NativeLanraTec = native

    /** Whether listener was one of the mode's listeners. */
    fun removeListener(listener: Any): Boolean = mode.e.remove(listener)
}
