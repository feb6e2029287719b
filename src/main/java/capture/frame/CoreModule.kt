/*
 * Turns JSON view descriptions into DataCaptureView objects and manages their teardown. onAttach
 * must run first: it stores the context and display density and installs the listeners and a
 * FrameSourceDeserializer on DataCaptureContextManager. createView builds a view from the JSON
 * without its overlays array, registers it, adds each overlay separately, then replays queued
 * actions; updateView reapplies JSON to the last registered view, or queues itself until
 * createView has made one. Failures are passed to the result callback instead of being thrown.
 * dispose detaches listeners, removes views and resets the shared handlers.
 */
package capture.frame

import app.barcode4.ObjectHolder
import app.capture.CaptureContextBase
import app.capture.DataCaptureContextManager
import app.overlay.DataCaptureViewHandlerBase
import app.overlay.OverlayRegistry
import android.content.Context
import callbacks.ResultCallback2
import com.google.firebase.messaging.s
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.source.BitmapFrameSource
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.source.serialization.FrameSourceDeserializer
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.serialization.DataCaptureViewDeserializer
import datacapture.errors.CaptureException
import deserialize.queue.BaseDataCaptureMode
import java.lang.ref.WeakReference
import framedata.FrameDataHandler
import framedata.FrameDataHandler2
import lifecycle.DeserializationLifecycleObserver
import org.json.JSONException
import org.json.JSONObject
import results.PendingResultCallback
import sdc.core.util.SdcUtils
import ui.events.DataCaptureContextListener
import ui.events.DataCaptureViewSizeListener
import ui.events.FrameSourceListener
import threading.FrameHandlerBase
import threading.FrameHandlerCallback
import threading.FrameLogger
import threading.MainHandlerHolder
import threading.WorkerThreadExecutor

internal class CoreModule(
    private val frameSourceListener: FrameSourceListener,
    private val dataCaptureContextListener: DataCaptureContextListener,
    private val dataCaptureViewListener: DataCaptureViewSizeListener
) : BaseDataCaptureMode(DeserializationLifecycleObserver) {

    /**
     * One instance is handed to the FrameSourceDeserializer in onAttach, and dispose reuses the
     * same instance to clear its frame source.
     */
    private val frameSourceDeserializerListener = s().apply {
        a = frameSourceListener
        b = FrameSourceState.OFF
    }

    /**
     * These fields point at shared objects rather than new instances, so the resets in dispose
     * reach every other holder of them.
     */
    private val mainThreadHandler: FrameHandlerBase = MainHandlerHolder
    private val workerThread: FrameHandlerCallback = WorkerThreadExecutor
    private val frameDataHandler: FrameDataHandler2 = FrameDataHandler
    private val logger: FrameLogger = FrameLogger
    private val dataCaptureViewHandler: DataCaptureViewHandlerBase = OverlayRegistry
    private val deserializationLifecycleObserver: DeserializationLifecycleObserver =
        DeserializationLifecycleObserver
    private val captureContext: CaptureContextBase = DataCaptureContextManager

    private var resultCallback: PendingResultCallback? = null
    /**
     * Zero until onAttach sets it; the scale helpers divide by it, so they depend on onAttach
     * having run.
     */
    private var displayScale = 0f

    override fun requiresCaptureMode(): Boolean = false

    /**
     * It overwrites the listener and deserializer on the shared DataCaptureContextManager, so the
     * module attached last is the one in effect.
     */
    override fun onAttach(context: Context) {
        // Held weakly, so the module does not keep the Context alive; once it is collected,
        // createView and updateView throw CaptureException code 3.
        contextReference = WeakReference(context)
        // Android density is dpi divided by 160, for example 3.0 on a 480 dpi screen.
        displayScale = context.resources.displayMetrics.density
        DataCaptureContextManager.dataCaptureContextListener = dataCaptureContextListener
        DataCaptureContextManager.frameSourceDeserializer = FrameSourceDeserializer(frameSourceDeserializerListener)
    }

    /**
     * Overlays are split out first, so the view deserializer never sees the overlays array and
     * each overlay is added on its own after the view exists.
     */
    fun createView(viewJson: String, result: ObjectHolder): DataCaptureView? {
        try {
            val context = contextReference.get()
                ?: throw CaptureException(CoreModule::class.java.simpleName, 3)
            // A null context is turned into CaptureException code 1 and handled by the catch
            // below.
            val dataCaptureContext = captureContext.getOrCreateContext() ?: throw CaptureException(1)
            // Malformed viewJson throws JSONException here, before any view is created or
            // registered.
            val overlayJsons = parseOverlays(viewJson)
            // The JSON is parsed a second time so that the copy given to the deserializer lacks
            // the overlays key.
            val jsonObject = JSONObject(viewJson).apply { remove(OVERLAYS) }
            val dataCaptureView = DataCaptureViewDeserializer(context, emptyList())
                .b(dataCaptureContext, jsonObject.toString())
            // dispose later detaches this listener from every registered view.
            dataCaptureView.d(dataCaptureViewListener)
            // Registered with the shared view handler, whose views dispose collects and removes.
            dataCaptureViewHandler.addView(dataCaptureView)
            deserializationLifecycleObserver.refresh()
            for (overlayJson in overlayJsons) {
                deserializationLifecycleObserver.addOverlay(dataCaptureView, overlayJson)
            }
            // Replays actions queued while no view existed, such as an earlier updateView, after
            // the overlays are in place.
            actionsSequence().forEach { it() }
            // Reached only after every queued action has run; an exception from any of them skips
            // this and goes to the catch.
            result.resolve(null)
            return dataCaptureView
        } catch (e: Exception) {
            // On failure the error is logged, result is rejected and null is returned.
            SdcUtils.logError(result, e)
        }
        return null
    }

    /**
     * Unlike createView, this reuses the existing lastView and replaces all of its overlays; a
     * missing or empty overlays array leaves the view with none.
     */
    fun updateView(viewJson: String, result: ResultCallback2) {
        try {
            val context = contextReference.get()
                ?: throw CaptureException(CoreModule::class.java.simpleName, 3)
            // With no view yet, the update is queued for createView to replay, which settles the
            // caller.
            val dataCaptureView = dataCaptureViewHandler.lastView ?: run {
                enqueueAction { updateView(viewJson, result) }
                return
            }

            val dataCaptureViewDeserializer = DataCaptureViewDeserializer(context, emptyList())
            val overlayJsons = parseOverlays(viewJson)
            val jsonObject = JSONObject(viewJson).apply { remove(OVERLAYS) }
            // Applies the remaining JSON onto the existing view instead of building a new one.
            dataCaptureViewDeserializer.a(dataCaptureView, jsonObject.toString())
            // Old overlays are removed before the new ones are added, so overlays are replaced
            // rather than merged.
            dataCaptureViewHandler.removeAllOverlays(dataCaptureView)
            for (overlayJson in overlayJsons) {
                deserializationLifecycleObserver.addOverlay(dataCaptureView, overlayJson)
            }
            result.resolve(null)
        } catch (e: Exception) {
            SdcUtils.logError(result, e)
        }
    }

    /**
     * Teardown order: overlay state, the frame source listener, the views and their size
     * listeners, then the shared handlers and the capture context. displayScale and
     * contextReference are left as they are.
     */
    fun dispose() {
        deserializationLifecycleObserver.clear()
        frameSourceDeserializerListener.apply {
            L(null)
            // A null value skips the call below; a non-null value of any other type makes the cast
            // throw ClassCastException.
            val currentFrameSource = d as BitmapFrameSource?
            val listener = a as FrameSourceListener
            currentFrameSource?.a(listener)
            d = null
        }
        dataCaptureViewHandler.run {
            // The views are copied out before removeAllViews so their size listeners can still be
            // detached once the handler is empty.
            val views = getCopyViews().run {
                map { it.dataCaptureView }
            }
            removeAllViews()
            views.forEach { dataCaptureView ->
                dataCaptureView.d.remove(dataCaptureViewListener)
            }
        }
        deserializationLifecycleObserver.refresh()
        // The shared thread handlers, frame data and context are reset only after nothing from
        // this module is still registered.
        mainThreadHandler.reset()
        workerThread.reset()
        frameDataHandler.release()
        captureContext.reset()
    }

    /**
     * Converts pixels to density-independent units: with density 3.0, the point (300, 150) becomes
     * (100, 50).
     */
    internal fun scalePoint(point: Point) = Point(point.x / displayScale, point.y / displayScale)

    /**
     * Each corner goes through scalePoint, so the whole quadrilateral is divided by the same
     * density.
     */
    internal fun scaleQuadrilateral(quad: Quadrilateral) = Quadrilateral(
        scalePoint(quad.topLeft),
        scalePoint(quad.topRight),
        scalePoint(quad.bottomRight),
        scalePoint(quad.bottomLeft)
    )

    companion object {
        private const val OVERLAYS = "overlays"

        @JvmStatic
        @Throws(JSONException::class)
        fun parseOverlays(viewJson: String): ArrayList<String> {
            val defaultOverlays = ArrayList<String>()
            val json = JSONObject(viewJson)

            val jsonOverlays = if (json.has(OVERLAYS)) json.getJSONArray(OVERLAYS) else null
            jsonOverlays?.run {
                for (i in 0 until length()) {
                    defaultOverlays.add(getJSONObject(i).toString())
                }
            }

            return defaultOverlays
        }
    }
}
