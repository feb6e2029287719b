package deserialize.queue

import android.content.Context
import com.belritra.datacapture.core.ui.DataCaptureView
import lifecycle.DeserializationLifecycleObserver
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Base of the scanning bridge's modules. setup attaches a module to its React context; work that
 * needs a view not made yet waits in a queue (enqueueAction) until the view's creator replays it
 * (actionsSequence). Mode modules join the observer to deserialize overlays.
 */
abstract class BaseDataCaptureMode(
    private val deserializationLifecycleObserver: DeserializationLifecycleObserver
) {

    /** The attached context, held weakly so a module never keeps it alive. */
    protected var contextReference: WeakReference<Context> = WeakReference(null)

    private val pendingActions = ConcurrentLinkedQueue<() -> Any?>()

    /** Whether the module only works once a capture mode exists. */
    open fun requiresCaptureMode(): Boolean = true

    fun setup(context: Context) {
        onAttach(context)
        // A mode module hears of each new view, so that it adds the overlays of the view's JSON.
        if (requiresCaptureMode()) addToObservers()
    }

    open fun onAttach(context: Context) {
        contextReference = WeakReference(context)
    }

    /** Detaches the module from its context. */
    open fun onDetach() {
        contextReference = WeakReference(null)
    }

    open fun onShow() = Unit

    open fun onHide() = Unit

    /** The host activity resumed; modes with a view restart it. */
    open fun onResume() = Unit

    /** The host activity paused; modes with a view pause it. */
    open fun onPause() = Unit

    /** Pauses the module's scanning; modes with a view override. */
    open fun pause() = Unit

    /** Detaches the module's view; modes with a view override. */
    open fun detachView() = Unit

    /** Makes the module's mode from JSON; mode modules override. */
    @Throws(errors.DeserializationException::class)
    open fun createMode(modeJson: String) = Unit

    /** Drops the module's mode and what it made; mode modules override. */
    open fun tearDown() = Unit

    /** Applies new mode settings from JSON; mode modules override. */
    open fun onSettingsChanged(modeJson: String) = Unit

    /** Deserializes an overlay of a mode from JSON and adds it to the view; modes override. */
    open fun addOverlay(view: DataCaptureView, overlayJson: String) = Unit

    /** Called when data capture views were added or removed. */
    open fun onViewsChanged() = Unit

    fun addToObservers() {
        deserializationLifecycleObserver.add(this)
    }

    fun removeFromObservers() {
        deserializationLifecycleObserver.remove(this)
    }

    fun enqueueAction(action: () -> Any?) {
        pendingActions.add(action)
    }

    /** Drops the queued actions without running them, as a module does when it detaches. */
    fun clearPendingActions() {
        pendingActions.clear()
    }

    /** The queued actions, each taken off the queue as the sequence reaches it. */
    fun actionsSequence(): Sequence<() -> Any?> = generateSequence { pendingActions.poll() }
}
