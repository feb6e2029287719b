package pickview

import capture.CaptureData
import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeLanraTecWrapper
import com.belritra.datacapture.barcode.internal.module.pick.capture.CaptureSession
import com.belritra.datacapture.barcode.internal.module.pick.capture.PickCaptureListener
import scanstate.ViewState
import threading.MainThreadUtils
import tracking.TrackedObject
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet

// kind 0 reports to a LanraTecView, kind 1 forwards to the listeners of a pick mode
class WeakPickListener : PickCaptureListener {
    /**
     * Set only by the constructors: 0 for a view owner, 1 for a mode owner.
     */
    val kind: Int
    /**
     * Held weakly so registering this listener never keeps the view or mode alive. Once the owner
     * is collected, every callback does nothing.
     */
    val owner: WeakReference<Any>

    constructor(view: LanraTecView) {
        kind = 0
        owner = WeakReference<Any>(view)
    }

    constructor(pick: NativeLanraTecWrapper) {
        kind = 1
        owner = WeakReference<Any>(pick)
    }

    override fun onSessionUpdated(
        mode: NativeLanraTecWrapper,
        session: CaptureSession,
        data: CaptureData
    ) {
        when (kind) {
            0 -> {
                val view = owner.get() as LanraTecView?
                if (view != null) {
                    // The snapshot is stored before the task is posted, so it is already in place
                    // when the task runs on the main thread.
                    view.sessionState.set(session.snapshot())
                    MainThreadUtils.runOnMainThread(view, LanraTecViewTask(view, 8))
                }
            }

            1 -> {
                val pick = owner.get() as NativeLanraTecWrapper?
                if (pick != null) {
                    val listeners = pick.listeners
                    if (listeners != null) {
                        // The cast throws if the listeners are held in another collection type.
                        // Iterating a CopyOnWriteArraySet walks a snapshot, so a listener may add
                        // or remove listeners during the callback without
                        // ConcurrentModificationException.
                        for (listener in (listeners as CopyOnWriteArraySet<PickCaptureListener>)) {
                            listener.onSessionUpdated(mode, session, data)
                        }
                    }
                }
            }
        }
    }

    private fun discard(trackedObject: TrackedObject) {
        when (kind) {
            0 -> {}
            1 -> {}
        }
    }

    override fun onDataRequested(mode: NativeLanraTecWrapper, requestedData: HashMap<*, *>) {
        when (kind) {
            0 -> {}
            1 -> {
                val pick = owner.get() as NativeLanraTecWrapper?
                if (pick != null) {
                    val listeners = pick.listeners
                    if (listeners != null) {
                        for (listener in (listeners as CopyOnWriteArraySet<PickCaptureListener>)) {
                            // Each listener in turn receives the same requestedData map.
                            listener.onDataRequested(mode, requestedData)
                        }
                    }
                }
            }
        }
    }

    override fun onStateChanged(trackedObject: TrackedObject) {
        when (kind) {
            0 -> {}
            1 -> {
                val pick = owner.get() as NativeLanraTecWrapper?
                if (pick != null) {
                    val listeners = pick.listeners
                    if (listeners != null) {
                        for (listener in (listeners as CopyOnWriteArraySet<PickCaptureListener>)) {
                            listener.onStateChanged(trackedObject)
                        }
                    }
                }
            }
        }
    }

    override fun onModeIdChanged(mode: NativeLanraTecWrapper, id: String, active: Boolean) {
        when (kind) {
            0 -> {}
            1 -> {
                val pick = owner.get() as NativeLanraTecWrapper?
                if (pick != null) {
                    val listeners = pick.listeners
                    if (listeners != null) {
                        for (listener in (listeners as CopyOnWriteArraySet<PickCaptureListener>)) {
                            listener.onModeIdChanged(mode, id, active)
                        }
                    }
                }
            }
        }
    }

    override fun onModeEnabled(mode: NativeLanraTecWrapper) {
        when (kind) {
            0 -> {}
            1 -> {}
        }
    }

    fun onModeDisabled(mode: NativeLanraTecWrapper) {
        when (kind) {
            0 -> {}
            1 -> {}
        }
    }

    override fun onSessionFinished(
        mode: NativeLanraTecWrapper,
        session: CaptureSession,
        data: CaptureData
    ) {
        when (kind) {
            0 -> {
                val view = owner.get() as LanraTecView?
                if (view != null) {
                    val sessionController = view.scanSessionController
                    val state: ViewState
                    // scanState is read under the controller's lock, and the freeze decision uses
                    // this one read.
                    synchronized(sessionController) { state = sessionController.scanState }
                    if (state.isStarted()) {
                        // The freeze is requested only while scanning is started, and the flag is
                        // set before the task is posted.
                        view.pendingFreeze.set(true)
                    }
                    view.sessionState.set(session.snapshot())
                    MainThreadUtils.runOnMainThread(view, LanraTecViewTask(view, 7))
                }
            }

            1 -> {
                val pick = owner.get() as NativeLanraTecWrapper?
                if (pick != null) {
                    val listeners = pick.listeners
                    if (listeners != null) {
                        for (listener in (listeners as CopyOnWriteArraySet<PickCaptureListener>)) {
                            listener.onSessionFinished(mode, session, data)
                        }
                    }
                }
            }
        }
    }
}
