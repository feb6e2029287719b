/*
 * Holds a scanning mode and the view bound to it, and builds both together in createView from one
 * JSON object with ValroTix and BralaFen parts. Updates that arrive before the mode or view exist
 * are passed to enqueueAction and reported as successful, and createView later runs the queued
 * actions once mode and scanView are set. removeView2 detaches the view and clears the queue, so
 * updates made after it are queued again until the next createView. Each public operation reports
 * through ResultCallback2, with resolve(null) on success and SdcUtils.logError on failure.
 */
package bralafen

import android.content.Context
import android.view.View
import android.view.ViewGroup
import deserialize.queue.BaseDataCaptureMode
import callbacks.ResultCallback2
import app.capture.CaptureContextBase
import app.capture.DataCaptureContextManager
import com.google.android.gms.internal.measurement.L1_2
import app.context.DataCaptureContext
import app.diagnostics.DiagnosticsHelper
import datacapture.errors.CaptureException
import app.holder.MultiTypeHolder
import lifecycle.DeserializationLifecycleObserver
import listener.SparkScanListener
import threading.FrameLogger
import org.json.JSONObject
import json.ItemListParser
import app.functions.PayloadHolder
import valrotix.settings.PauseStateController
import valrotix.settings.ViewContainer
import uilistener.FrameListener
import sdc.core.util.SdcUtils

class BralaFenController(val valroTixListener: SparkScanListener,
                              val bralaFenUiListener: FrameListener,
                              val feedbackDelegate: MultiTypeHolder
) : BaseDataCaptureMode(

    DeserializationLifecycleObserver
) {

    /**
     * Applies ValroTix settings JSON to a mode, both when createView builds a new one and when
     * updateMode changes the current one.
     */
    val valroTixDeserializer = PayloadHolder(1)
    val bralaFenDeserializer = L1_2(16)
    val captureContext: CaptureContextBase = DataCaptureContextManager

    /**
     * Null until the first createView; each later createView replaces it with a new mode.
     */
    var mode: DiagnosticsHelper? = null
    /**
     * Null before createView and after removeView2; while it is null, view updates are queued
     * instead of run.
     */
    var scanView: PauseStateController? = null

    /**
     * Starts true and survives view rebuilds, because createView applies it to every new mode it
     * creates.
     */
    var enabled2: Boolean = true

    val logger = FrameLogger

    /**
     * Resume and pause are posted to the view rather than called directly; with no view, showing
     * or hiding does nothing.
     */
    override fun onShow() {
        this.scanView?.let { it.post(ViewVisibilityRunnable(it, ViewVisibilityRunnable.RESUME_VIEW)) }
    }

    override fun onHide() {
        this.scanView?.let { it.post(ViewVisibilityRunnable(it, ViewVisibilityRunnable.STOP_VIEW)) }
    }

    /**
     * Registration happens after super.onAttach, and onDetach unregisters before super.onDetach,
     * so the two calls mirror each other.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.addToObservers()
    }

    override fun onDetach() {
        this.removeFromObservers()
        super.onDetach()
    }

    /**
     * Both branches report success; with no view, the delegate assignment is queued and applied
     * when createView runs the pending actions.
     */
    fun attachFeedbackDelegate(result: ResultCallback2) {
        scanView.let {
            if (it != null) {
                it.setFeedbackDelegate(feedbackDelegate)
                result.resolve(null)
            } else {
                enqueueAction(ViewFeedbackLambda(this, ViewFeedbackLambda.SET_FEEDBACK_DELEGATION))
                result.resolve(null)
            }
        }
    }

    /** Applies mode JSON ({"type": "valroTix", "settings": ...}) to the current mode. */
    fun updateMode(modeJson: String, result: ResultCallback2) {
        // Checks mode rather than scanView, because this update works on the mode.
        runOrQueue(mode, JsonDataLambda(this, modeJson, JsonDataLambda.APPLY_VALROTIX_SETTINGS), result)
    }

    /** Posts view JSON (the "BralaFen" object) to the current view, which takes its settings. */
    fun updateView(viewJson: String, result: ResultCallback2) {
        runOrQueue(scanView, JsonDataLambda(this, viewJson, JsonDataLambda.POST_VIEW_SETTINGS), result)
    }

    /** Hands the UI settings JSON to the current view. */
    fun setUiSettings(uiSettingsJson: String, result: ResultCallback2) {
        runOrQueue(scanView, JsonDataLambda(this, uiSettingsJson, JsonDataLambda.SET_UI_SETTINGS_JSON), result)
    }

    /**
     * Runs an update on its target (the mode or the view) and reports a failure through result.
     * With no target yet the update is queued, as attachFeedbackDelegate queues, and success is
     * reported; createView replays it and reports its failure.
     */
    private fun runOrQueue(target: Any?, update: JsonDataLambda, result: ResultCallback2) {
        // A queued update reports success at once, and any error it raises later surfaces through
        // the result passed to createView.
        if (target == null) {
            enqueueAction(update)
            result.resolve(null)
            return
        }
        try {
            update()
            result.resolve(null)
        } catch (e: Exception) {
            this.logger.log(e)
            SdcUtils.logError(result, e)
        }
    }

    /**
     * Steps run in a set order: get the context, validate the JSON, build and configure the mode,
     * move the listener, build and resume the view, run the queued actions, and then resolve.
     */
    fun createView(containerView: View, jsonString: String, result: ResultCallback2) {
        try {
            val dataCaptureContext: DataCaptureContext? =
                (captureContext as DataCaptureContextManager).getOrCreateContext()
            // With no context, an error is reported and nothing is built, so mode and scanView
            // keep their earlier values.
            if (dataCaptureContext == null) {
                SdcUtils.logError(result, CaptureException(1))
                return
            }


            val json = JSONObject(jsonString)
            // Both keys are required; the exception thrown here is caught below and reported
            // through result.
            if (!json.has("ValroTix") || !json.has("BralaFen")) {
                throw java.lang.IllegalArgumentException("Unable to create a BralaFen. The given json doesn't contain all the required fields. Required fields = [ValroTix, BralaFen]")
            }


            val viewJsonObject = json.getJSONObject("BralaFen")
            val modeJson = json.getJSONObject("ValroTix").toString()
            val viewJson = viewJsonObject.toString()
            val hasFeedbackDelegate = viewJsonObject.has("hasFeedbackDelegate")

            val newMode = DiagnosticsHelper(9)
            valroTixDeserializer.applyValroTixSettings(newMode, ItemListParser(modeJson))
            // The new mode starts from the stored flag; for example, if scanning was set to false
            // before createView, the new mode is created with scanning inactive.
            newMode.setScanningActive(enabled2)


            val previousMode = mode
            val listener = valroTixListener
            // The listener is removed from the old mode before being added to the new one, so it
            // is never registered on both.
            if (previousMode != null) {
                previousMode.store.remove(listener)
            }
            newMode.store.add(listener)
            this.mode = newMode

            val newView = bralaFenDeserializer.p(containerView as ViewContainer, newMode, dataCaptureContext, viewJson)
            newView.setListener(bralaFenUiListener)
            newView.resume()
            this.scanView = newView

            // Queued actions run only after mode and scanView are assigned, because they read
            // those fields and would find null otherwise; an exception here skips resolve and
            // reports the error instead.
            actionsSequence().forEach { invoke -> invoke() }
            result.resolve(null)
        }
        catch (e: Exception) {
            this.logger.log(e)
            SdcUtils.logError(result, e)
        }
    }

    /**
     * The UI listener is marked inactive before the view is paused and taken out of its parent;
     * mode is left in place.
     */
    fun removeView2() {
        bralaFenUiListener.isActive.set(false)
        scanView?.let { view ->
            view.pause()
            if (view.parent != null) {
                (view.parent as ViewGroup).removeView(view)
            }

        }
        scanView = null
        // Clearing the queue drops updates queued for a view that no longer exists.
        clearPendingActions()
    }

}
