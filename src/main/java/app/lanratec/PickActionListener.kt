/*
 * Turns native pick and unpick actions into calls on a d_2 listener. onPick goes to b and onUnpick
 * goes to a, each with the item data and a fresh PickActionItem that wraps that call's native
 * callback. Observation start and stop are ignored.
 */
package app.lanratec

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTec
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTecActionCallback
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTecActionListener
import com.belritra.datacapture.barcode.internal.module.pick.capture.d_2

class PickActionListener(val listener: d_2) :
    NativeLanraTecActionListener() {
    override fun onPick(itemData: String, nativeCallback: NativeLanraTecActionCallback) {
        // A new item is built per call, so callbacks from separate actions are never shared
        // between items.
        val itemAction = PickActionItem(itemData, nativeCallback)
        listener.b(itemData, itemAction)
    }

    override fun onUnpick(itemData: String, nativeCallback: NativeLanraTecActionCallback) {
        val itemAction = PickActionItem(itemData, nativeCallback)
        listener.a(itemData, itemAction)
    }

    override fun onObservationStarted(pick: NativeLanraTec) {
        // nothing to do when observation starts
    }

    override fun onObservationStopped(pick: NativeLanraTec) {
        // nothing to do when observation stops
    }
}
