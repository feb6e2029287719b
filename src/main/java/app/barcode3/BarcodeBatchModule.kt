/*
 * Connects a JSON-configured barcode tracking mode and its basic and advanced overlays to the
 * shared capture context and the view overlay registry. createMode deserializes the mode and adds
 * it to the capture context. addOverlay and onSettingsChanged act only when the mode property is
 * already non-null. onAttach registers the module as the deserializer's listener and creates the
 * frame data holder, and onDetach undoes both. clearOverlays is the shared teardown path, used by
 * tearDown and onSettingsChanged; it unhooks the listener, drops the mode and frame data, and
 * removes the overlays.
 */
package app.barcode3

import android.content.Context
import app.barcode.tracking.BarcodeBatch
import app.barcode.tracking.TrackingDeserializerHolder
import app.capture.DataCaptureContextManager as CaptureContext
import app.capture.DataCaptureContextManager
import com.facebook.react.bridge.ReactApplicationContext
import com.belritra.datacapture.core.ui.DataCaptureView
import deserialize.queue.BaseDataCaptureMode
import errors.DeserializationException
import framedata.FrameDataHandler
import lifecycle.DeserializationLifecycleObserver
import listeners.BarcodeBatchListener
import app.diagnostics.DiagnosticsHelper as AdvancedOverlayEventsHelper
import app.holder.ComponentHolder as BarcodeTrackingBasicOverlayListenerHolder
import scan.batch.AdvancedOverlayWrapper
import overlay.TrackingOverlay as BasicOverlayWrapper
import sdc.core.util.SdcUtils
import sdc.core.util.SdcUtils.Companion.getJsonType
import util.Logger
import util.MainHandlerHolder
import threading.MainThread
import app.overlay.DataCaptureViewHandlerBase as DataCaptureViewHandler
import app.overlay.OverlayRegistry

/**
 * Module for the [BarcodeBatch] mode.
 *
 * It creates the [BarcodeBatch] mode from JSON and manages its two overlays
 * ([AdvancedOverlayWrapper] and [BasicOverlayWrapper]). It requires a data capture context and
 * takes no action when none is available.
 */
@Suppress("LongParameterList")
internal class BarcodeBatchModule(
    val barcodeBatchListener: BarcodeBatchListener,
    val barcodeBatchBasicOverlayListener: BarcodeTrackingBasicOverlayListenerHolder,
    val barcodeBatchAdvancedOverlayListener: AdvancedOverlayEventsHelper,
    val barcodeBatchDeserializer: TrackingDeserializerHolder = TrackingDeserializerHolder(),
    val mainThread: MainThread = MainHandlerHolder.instance,
    val logger: Logger = Logger.instance,
    val dataCaptureViewHandler: DataCaptureViewHandler = OverlayRegistry,
    frameDataHandler: FrameDataHandler = FrameDataHandler,
    val captureContext: CaptureContext = DataCaptureContextManager,
    deserializationLifecycleObserver: DeserializationLifecycleObserver = DeserializationLifecycleObserver
) : BaseDataCaptureMode(deserializationLifecycleObserver) {

    /**
     * The [BarcodeBatch] instance.
     */
    var mode: BarcodeBatch? = null

    /**
     * Per-frame data, created on attach and cleared on detach or teardown.
     */
    var frameDataMap: MainHandlerHolder? = null

    var modeEnabled: Boolean = true

    /**
     * A DeserializationException from modeFromJson is not caught here, so it reaches the caller
     * before any mode is added.
     */
    @Throws(DeserializationException::class)
    override fun createMode(modeJson: String) {
        // Ensure the mode is of the correct type.
        if (modeJson.getJsonType() != "barcodeTracking") return

        val dataCapture = SdcUtils.contextForMode(captureContext, "barcodeTracking") ?: run {
            return
        }

        captureContext.addMode(barcodeBatchDeserializer.modeFromJson(dataCapture, modeJson))
    }

    override fun addOverlay(view: DataCaptureView, overlayJson: String) {
        val type = overlayJson.getJsonType()
        // Overlay JSON of any other type returns at once, without a warning.
        if (type != "barcodeTrackingAdvanced" && type != "barcodeTrackingBasic") return

        val barcodeBatchMode = mode ?: run {
            logger.warn("Unable to add the BarcodeBatch from the DataCaptureContext, the mode is null.")
            return
        }

        // The type has already been narrowed to two values, so anything that is not advanced is
        // built as a basic overlay.
        val advanced = type == "barcodeTrackingAdvanced"

        if (advanced) {
            barcodeBatchDeserializer.advancedOverlayFromJson(barcodeBatchMode, overlayJson).apply {
                dataCaptureViewHandler.addOverlay(view, this)
            }
        } else {
            barcodeBatchDeserializer.basicOverlayFromJson(barcodeBatchMode, overlayJson).apply {
                dataCaptureViewHandler.addOverlay(view, this)
            }
        }
    }

    override fun tearDown() {
        clearOverlays()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        barcodeBatchDeserializer.listener = this

        // The cast throws ClassCastException if the attached context is not a
        // ReactApplicationContext.
        frameDataMap = MainHandlerHolder(context as ReactApplicationContext)
    }

    override fun onDetach() {
        super.onDetach()
        barcodeBatchDeserializer.listener = null
        frameDataMap?.clear()
        frameDataMap = null
    }

    override fun onSettingsChanged(modeJson: String) {
        val type = modeJson.getJsonType()
        if (type != "barcodeTracking") return

        val barcodeBatchMode = mode ?: run {
            logger.warn("Unable to add the BarcodeBatchMode from the DataCaptureContext, the mode is null.")
            return
        }

        // The mode is removed from the current context, if there is one, before clearOverlays
        // nulls the reference that this call needs; the new settings JSON itself is not applied
        // here.
        captureContext.currentContext()?.removeMode(barcodeBatchMode)

        clearOverlays()
    }

    /**
     * Works on a list copy of the last view's overlays and returns the first advanced wrapper, or
     * null when there is no last instance or no match.
     */
    fun findAdvancedOverlay(): AdvancedOverlayWrapper? {
        return dataCaptureViewHandler
            .lastInstance?.overlays?.toList()
            ?.filterIsInstance<AdvancedOverlayWrapper>()
            ?.firstOrNull()
    }

    fun findBasicOverlay(): BasicOverlayWrapper? {
        return dataCaptureViewHandler
            .lastInstance?.overlays?.toList()
            ?.filterIsInstance<BasicOverlayWrapper>()
            ?.firstOrNull()
    }

    fun clearOverlays() {
        // remove returns true only if the listener was registered, so onModeRemoved fires at most
        // once per registration.
        mode?.let { barcodeBatchMode ->
            if (barcodeBatchMode.listeners.remove(barcodeBatchListener)) {
                barcodeBatchListener.onModeRemoved(barcodeBatchMode)
            }
        }
        mode = null
        frameDataMap?.clear()

        // Only the first basic overlay and the first advanced overlay found are removed.
        findBasicOverlay()?.apply(dataCaptureViewHandler::removeOverlay)

        findAdvancedOverlay()?.apply(dataCaptureViewHandler::removeOverlay)
    }
}
