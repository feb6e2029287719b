/*
 * One listener class covers three roles, chosen by kind, and the type of source must match it
 * because every branch casts source unchecked. With kind 0, source is a DataCaptureView, and
 * frame-source changes go to its executor and its controls. With kind 1, source is a
 * ContextBinder, which is rebound only when the frame source changes. Any other kind treats source
 * as a WeakReference to a DataCaptureContext and repeats each callback to that context's
 * listeners.
 */
package app.capture.listeners

import app.camera3.FrameSource
import app.capture.binding.ContextBinder
import barcodecount.ui.SwitchLambda
import com.facebook.react.devsupport.c_2
import com.belritra.datacapture.core.ui.DataCaptureView
import datacapture.BarcodeSelectionApi
import datacapture.DataCaptureContext
import datacapture.DataCaptureContextListener
import java.lang.ref.WeakReference

class ContextEventForwarder(val kind: Int, val source: Any) : DataCaptureContextListener {

    /**
     * Picks the repeating role and holds the context weakly; once the context is collected,
     * callbacks return early.
     */
    constructor(context: DataCaptureContext) : this(2, WeakReference(context))

    override fun onFrameSourceChanged(context: DataCaptureContext, frameSource: FrameSource?) {
        when (kind) {
            0 -> {
                val view = source as DataCaptureView
                // The view's executor gets the new source first, then each control in list order;
                // a null executor skips only the first step.
                view.g.f?.execute(SwitchLambda(5, frameSource))
                val controls = view.`getControls$belritra_capture_core`()
                for (i in controls) {
                    i.onFrameSourceChanged(frameSource)
                }
            }
            // Only this callback does anything for kind 1; its other callbacks are empty.
            1 -> ContextBinder.bind(context, (source as ContextBinder).owner.getCoreState())
            else -> {
                val ctx = (source as WeakReference<DataCaptureContext>).get() ?: return
                // A null listener collection ends the call silently.
                val listeners = ctx.listeners ?: return
                for (l in listeners) {
                    l.onFrameSourceChanged(context, frameSource)
                }
            }
        }
    }

    override fun onStatusChanged(context: DataCaptureContext, status: c_2) {
        when (kind) {
            0 -> {}
            1 -> {}
            else -> {
                val ctx = (source as WeakReference<DataCaptureContext>).get() ?: return
                val listeners = ctx.listeners ?: return
                for (l in listeners) {
                    l.onStatusChanged(context, status)
                }
            }
        }
    }

    override fun onModeAdded(context: DataCaptureContext, mode: BarcodeSelectionApi) {
        when (kind) {
            0 -> {}
            1 -> {}
            else -> {
                val ctx = (source as WeakReference<DataCaptureContext>).get() ?: return
                val listeners = ctx.listeners ?: return
                for (l in listeners) {
                    l.onModeAdded(context, mode)
                }
            }
        }
    }

    override fun onObservationStarted(context: DataCaptureContext) {
        when (kind) {
            0 -> {
                val view = source as DataCaptureView
                view.g.f?.execute(SwitchLambda(5, context.frameSource))
                val controls = view.`getControls$belritra_capture_core`()
                for (i in controls) {
                    i.onFrameSourceChanged(context.frameSource)
                }
            }
            1 -> {}
            else -> {
                val ctx = (source as WeakReference<DataCaptureContext>).get() ?: return
                // Unlike the other branches, this one marks released and copies the listeners
                // under ctx.lock, then iterates the copy outside the lock.
                val listeners = synchronized(ctx.lock) {
                    ctx.released = true
                    ctx.listeners.toList()
                }
                for (l in listeners) {
                    l.onObservationStarted(context)
                }
            }
        }
    }

    override fun onModeRemoved(context: DataCaptureContext, mode: BarcodeSelectionApi) {
        when (kind) {
            0 -> {}
            1 -> {}
            else -> {
                val ctx = (source as WeakReference<DataCaptureContext>).get() ?: return
                val listeners = ctx.listeners ?: return
                for (l in listeners) {
                    l.onModeRemoved(context, mode)
                }
            }
        }
    }

    override fun onObservationStopped(context: DataCaptureContext) {
        when (kind) {
            0 -> {
                val view = source as DataCaptureView
                // Stopping is shown to the view as a frame-source change to null, matching
                // onObservationStarted, which passes the context's current source.
                view.g.f?.execute(SwitchLambda(5, null))
                val controls = view.`getControls$belritra_capture_core`()
                for (i in controls) {
                    i.onFrameSourceChanged(null)
                }
            }
            1 -> {}
            else -> {}
        }
    }
}
