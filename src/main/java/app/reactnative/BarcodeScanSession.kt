package app.reactnative

import app.barcode.count.BarcodeCountListenerState
import app.barcode.count.BarcodeCountSessionListener
import app.dalnobex.SerializationHelper
import app.holder.ComponentHolder
import app.holder.MultiTypeHolder
import deserialize.queue.BaseDataCaptureMode
import lifecycle.DeserializationLifecycleObserver

/**
 * Handler of the barcode count mode: keeps the count listeners its package builds for the current
 * context (ComponentHolder kind 11 is the count view's UI listener).
 */
internal class BarcodeScanSession(
    val listenerState: BarcodeCountListenerState,
    val sessionListener: BarcodeCountSessionListener,
    val viewHandler: SerializationHelper,
    val viewUiListener: ComponentHolder,
    val scanSession: MultiTypeHolder
) : BaseDataCaptureMode(DeserializationLifecycleObserver)
