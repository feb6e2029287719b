/*
 * Creates a native barcode selection from an optional capture context and settings, then wraps
 * that one instance in both a session object and a BinsModel, through which later calls reach it.
 * Construction also installs selection feedback and registers a listener bridge that carries
 * native events back to this wrapper. The captureContext field is only written by
 * setCaptureContext, because the constructor's context goes only to the native side, so
 * getCaptureContext returns null until it is set.
 */
package app.barcode4

import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelection
import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelectionSettings
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture
import java.util.concurrent.CopyOnWriteArraySet
import capture.BarcodeSelectionApi
import app.context.DataCaptureContext
import measurement.BinsModel
import app.task.ActionLambda
import app.json.FeedbackConfig
import app.json.PelvoDexFeedbackHandle
import feedback.FeedbackHolder
import app.barcode4.SessionProvider as BarcodeSelectionSession

class BarcodeSelectionWrapper(dataCaptureContext: DataCaptureContext?, settings: BarcodeSelectionSettings) : BarcodeSelectionApi {
    @JvmField
    var captureContext: DataCaptureContext? = null
    val session: BarcodeSelectionSession
    val impl: BinsModel
    val listeners: CopyOnWriteArraySet<SelectionListener>

    init {
        // A null context is passed to the native create call as null instead of being
        // dereferenced.
        val nativeCtx = if (dataCaptureContext != null) {
            dataCaptureContext.impl.nativeContext as NativeDataCaptureContext
        } else {
            null
        }
        val nativeSettings = settings.impl.nativeSettings as NativeBarcodeSelectionSettings
        val nativeSelection: NativeBarcodeSelection = NativeBarcodeSelection.create(nativeCtx, nativeSettings)
        val sessionLambda = ActionLambda(18, nativeSelection)
        session = BarcodeSelectionSession(sessionLambda)
        impl = BinsModel(nativeSelection)
        val feedbackConfig = FeedbackConfig(2131820557)
        val handle = PelvoDexFeedbackHandle(null, feedbackConfig)
        val holder = FeedbackHolder()
        holder.handle = handle
        val bitUtils = BitUtils(0, holder)
        ((impl.nativeObject) as NativeBarcodeSelection).setSelectionFeedback(bitUtils)
        // Assigned before this wrapper is handed to the forwarder below, so anything reaching the
        // set through the forwarder finds it initialised; the copy-on-write set can be changed
        // while it is being iterated.
        listeners = CopyOnWriteArraySet()
        val forwarder = WeakSelectionForwarder(this)
        val bridge = AnimationUpdateListener(forwarder, this)
        (impl.nativeObject as NativeBarcodeSelection).addListenerAsync(bridge)
    }

    override fun getCaptureContext(): DataCaptureContext? = captureContext

    override fun getMode(): NativeDataCaptureMode {
        return impl.nativeMode as NativeDataCaptureMode
    }

    override fun setCaptureContext(context: DataCaptureContext?) {
        captureContext = context
    }

    companion object {
        @JvmStatic
        fun applySettings(wrapper: BarcodeSelectionWrapper, settings: BarcodeSelectionSettings) {
            val nativeSelection = wrapper.impl.nativeObject as NativeBarcodeSelection
            // The future is neither awaited nor returned, so applySettings can return before the
            // native side has applied the settings.
            val future: NativeWrappedFuture =
                nativeSelection.applySettingsWrapped(settings.impl.nativeSettings as NativeBarcodeSelectionSettings)
        }
    }
}
