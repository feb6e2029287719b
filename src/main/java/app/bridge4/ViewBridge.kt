package app.bridge4

import android.content.Context
import android.view.ViewGroup
import app.barcode4.ObjectHolder
import app.pelvodex.PelvoDexModule
import com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexModule as CheckModule
import app.pelvodex.events.PelvoDexHighlightProvider
import app.pelvodex.events.PelvoDexSessionListener
import app.pelvodex.highlight.PelvoDexController
import app.barcodecount.overlay.SwitchLambda
import app.bridge.adapter.DelegatingAdapter
import app.capture.CaptureContextBase
import app.capture.DataCaptureContextManager
import app.diagnostics.DiagnosticsHelper
import app.functions.PayloadHolder
import app.wrapper3.ObjectWrapper
import callbacks.ResultCallback2
import com.facebook.react.devsupport.ReactDevUtils
import com.google.firebase.messaging.s
import datacapture.errors.CaptureException
import feedback.BarcodeCheckFeedbackDeserializer
import deserialize.queue.BaseDataCaptureMode
import lifecycle.ResumeState
import lifecycle.DeserializationLifecycleObserver
import sdc.core.util.SdcUtils
import threading.FrameHandlerBase
import threading.MainHandlerHolder

/**
 * Connects a PelvoDexController to its listener, providers and cache. destroy resets view and
 * dataHandler to null.
 */
public class ViewBridge(
    public val listener: PelvoDexSessionListener,
    public val viewUIListener: DelegatingAdapter,
    public val highlightProvider: PelvoDexHighlightProvider,
    public val annotationProvider: PayloadHolder,
    public val augmentationsCache: DiagnosticsHelper,
) : BaseDataCaptureMode(DeserializationLifecycleObserver) {
    public val modeDeserializer: PelvoDexModule = PelvoDexModule()
    public val viewDeserializer: s = s(9)
    public val mainThread: FrameHandlerBase = MainHandlerHolder
    public val captureContext: CaptureContextBase = DataCaptureContextManager
    public var dataHandler: ObjectWrapper? = null
    public var view: PelvoDexController? = null

    /**
     * Locking the scan session makes the state check and change atomic, so a repeated pause never
     * captures twice.
     */
    public override fun pause(): Unit {
        view?.scanSession?.apply {
            synchronized(this) {
                if (lifecycleState != ResumeState.Paused) {
                    lifecycleState = ResumeState.Paused
                    // Only an active scan is captured. The cache is cleared even when there is no
                    // view.
                    if (scanState().isStarted()) captureSession()
                }
            }
        }
        augmentationsCache.clearAll()
    }

    /**
     * The detach result is discarded, and a null view makes this a no-op.
     */
    public override fun detachView(): Unit = view?.detachView().run { Unit }
    /**
     * Observer registration follows super's attach, and removal precedes super's detach.
     */
    public override fun onAttach(context: Context): Unit { super.onAttach(context); addToObservers() }
    public override fun onDetach(): Unit { removeFromObservers(); super.onDetach() }
    /**
     * Resets the current session's cache store, then reports success with null.
     */
    public fun clearCache(result: ObjectHolder): Unit { listener.currentSession.get().cache.store.reset(); result.resolve(null) }
    /**
     * Makes the check view in containerView from JSON's "PelvoDex" (mode) and "View" parts: the
     * mode with the session listener added, the view over it, the providers the view JSON says
     * JavaScript has, then the queued updates; a view JSON with isStarted starts its scan session.
     */
    public fun createView(containerView: ViewGroup, jsonString: String, result: ResultCallback2) {
        try {
            val dataCaptureContext = (captureContext as DataCaptureContextManager).getOrCreateContext()
            if (dataCaptureContext == null) {
                SdcUtils.logError(result, CaptureException(1))
                return
            }
            val viewData = ReactDevUtils.parsePelvoDexView(jsonString)
            val mode = modeDeserializer.createMode(dataCaptureContext, viewData.modeJson)
            dataHandler?.removeListener(listener)
            mode.addListener(listener)
            dataHandler = mode
            // The new check's session is the current one from now on; clearCache resets its cache.
            listener.currentSession.set((mode.target as CheckModule).session)
            view = viewDeserializer.viewFromJson(containerView, mode, viewData.viewJson)
            if (viewData.hasAnnotationProvider) ProviderSetter(this, 0).invoke()
            if (viewData.hasHighlightProvider) ProviderSetter(this, 1).invoke()
            if (viewData.hasUiListener) ProviderSetter(this, 2).invoke()
            // Queued actions run once view and dataHandler are assigned, because they read both.
            actionsSequence().forEach { invoke -> invoke() }
            if (viewData.isStarted) ProviderSetter(this, 3).invoke()
            result.resolve(null)
        } catch (e: Exception) {
            SdcUtils.logError(result, e)
        }
    }

    public fun updateView(viewJson: String, result: ResultCallback2) {
        val view = this.view
        // Without a view, the JSON update is queued as an action. The result succeeds either way.
        if (view == null) enqueueAction(SwitchLambda(14, this, viewJson))
        else viewDeserializer.M(view, viewJson)
        result.resolve(null)
    }

    /**
     * Reads the check's feedback from JSON at once, so JSON that can't be read is refused; without a
     * mode the feedback is queued, as updateView queues, and set once createView makes the mode.
     */
    public fun updateFeedback(feedbackJson: String, result: ResultCallback2) {
        val feedback = try {
            BarcodeCheckFeedbackDeserializer.fromJson(feedbackJson)
        } catch (e: Exception) {
            SdcUtils.logError(result, e)
            return
        }
        if (dataHandler == null) enqueueAction(ActionRunner(this, feedback, 1))
        else ActionRunner(this, feedback, 1).invoke()
        result.resolve(null)
    }

    /**
     * The Destroyed check stops stop and yuvImageReader from running again for the same session.
     */
    public fun destroy(): Unit {
        view?.scanSession?.apply {
            synchronized(this) {
                if (lifecycleState != ResumeState.Destroyed) {
                    lifecycleState = ResumeState.Destroyed
                    if (scanState().isStarted()) stop()
                    yuvImageReader()
                }
            }
        }
        // The listener is removed before the handler is dropped. Queued actions are discarded
        // after view is nulled.
        dataHandler?.removeListener(listener)
        dataHandler = null
        view = null
        augmentationsCache.clearAll()
        clearPendingActions()
    }
}
