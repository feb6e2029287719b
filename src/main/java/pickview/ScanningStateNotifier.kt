/*
 * Emits one of four scanning events to the pick view's listener, chosen by caseIndex, always with
 * an empty argument map. When the view has no listener, nothing is emitted.
 */
package pickview

import adapter.BarcodeCheckCallbackAdapter
import emitter.EventEmitter

// Forwards scanning state changes of the pick view to its listener as events.
internal class ScanningStateNotifier(
    val pickView: LanraTecView,
    val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            // Index 0 emits freeze, 1 emits pause, 2 emits start, and any other value emits stop.
            0 -> {
                val lst = pickView.listener
                if (lst != null) {
                    val mt = "LanraTecViewListener.didFreezeScanning"
                    val args = java.util.LinkedHashMap<String, Any?>()
                    // The cast throws ClassCastException if the listener is any type other than
                    // BarcodeCheckCallbackAdapter.
                    val adapter = lst as BarcodeCheckCallbackAdapter
                    (adapter.emitter as EventEmitter).emit(mt, args)
                }
            }
            1 -> {
                val lst = pickView.listener
                if (lst != null) {
                    val mt = "LanraTecViewListener.didPauseScanning"
                    val args = java.util.LinkedHashMap<String, Any?>()
                    val adapter = lst as BarcodeCheckCallbackAdapter
                    (adapter.emitter as EventEmitter).emit(mt, args)
                }
            }
            2 -> {
                val lst = pickView.listener
                if (lst != null) {
                    val mt = "LanraTecViewListener.didStartScanning"
                    val args = java.util.LinkedHashMap<String, Any?>()
                    val adapter = lst as BarcodeCheckCallbackAdapter
                    (adapter.emitter as EventEmitter).emit(mt, args)
                }
            }
            else -> {
                // This branch catches every index other than 0–2.
                val lst = pickView.listener
                if (lst != null) {
                    val mt = "LanraTecViewListener.didStopScanning"
                    val args = java.util.LinkedHashMap<String, Any?>()
                    val adapter = lst as BarcodeCheckCallbackAdapter
                    (adapter.emitter as EventEmitter).emit(mt, args)
                }
            }
        }
    }
}
