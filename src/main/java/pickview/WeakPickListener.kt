/*
 * Receives pick capture callbacks and either updates a LanraTecView or fans the callbacks out to
 * the listeners held by a NativeLanraTecWrapper, depending on which constructor was used. The
 * owner is held only weakly, and each callback resolves it first and does nothing once it has been
 * collected. For a view, only a and g act: each stores a session snapshot in the view and posts a
 * LanraTecViewTask to the main thread, and g may also set pendingFreeze. For a wrapper, a, b, c, d
 * and g pass their arguments unchanged to each listener in pick.e, while f, onModeDisabled and
 * discard do nothing for either kind.
 */
package pickview

import capture.CaptureData
import com.belritra.datacapture.barcode.internal.module.pick.capture.a_2 as NativeLanraTecWrapper
import com.belritra.datacapture.barcode.internal.module.pick.capture.c_2 as CaptureSession
import com.belritra.datacapture.barcode.internal.module.pick.capture.b_2 as PickCaptureListener
import pickview.ScanStateSource.State as ViewState
import threads.MainThreadUtils
import tracking.TrackedObject
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet

// kind 0 reports to a LanraTecView, kind 1 forwards to the listeners of a pick mode
class WeakPickListener : PickCaptureListener {
    /**
     * Set to 0 by the view constructor and to 1 by the wrapper constructor, and never changed
     * afterwards; every callback branches on it.
     */
    val kind: Int
    /**
     * The cast applied after get() in each callback must match kind, and a null result means the
     * owner is gone and the callback ends.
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

    override fun a(
        mode: NativeLanraTecWrapper,
        session: CaptureSession,
        data: CaptureData
    ) {
        when (kind) {
            0 -> {
                val view = owner.get() as LanraTecView?
                if (view != null) {
                    // The snapshot is stored before the task is posted, so it is already in place
                    // when the posted task runs.
                    view.sessionState.set(session.snapshot())
                    // Posts the task with code 8; g posts code 7 instead.
                    MainThreadUtils.runOnMainThread(view, LanraTecViewTask(view, 8))
                }
            }

            1 -> {
                val pick = owner.get() as NativeLanraTecWrapper?
                if (pick != null) {
                    // The field is read again on each call and may be null, in which case nothing
                    // is forwarded. If its runtime type is not CopyOnWriteArraySet, the cast
                    // throws.
                    val listeners = pick.e
                    if (listeners != null) {
                        // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or
                        // removed during the loop cause no ConcurrentModificationException.
                        for (listener in (listeners as CopyOnWriteArraySet<PickCaptureListener>)) {
                            listener.a(mode, session, data)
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

    override fun b(mode: NativeLanraTecWrapper, requestedData: HashMap<String, String>) {
        when (kind) {
            0 -> {}
            1 -> {
                val pick = owner.get() as NativeLanraTecWrapper?
                if (pick != null) {
                    val listeners = pick.e
                    if (listeners != null) {
                        for (listener in (listeners as CopyOnWriteArraySet<PickCaptureListener>)) {
                            // Every listener receives the same map instance, so a change made by
                            // one listener is seen by the listeners after it.
                            listener.b(mode, requestedData)
                        }
                    }
                }
            }
        }
    }

    override fun c(trackedObject: TrackedObject) {
        when (kind) {
            0 -> {}
            1 -> {
                val pick = owner.get() as NativeLanraTecWrapper?
                if (pick != null) {
                    val listeners = pick.e
                    if (listeners != null) {
                        for (listener in (listeners as CopyOnWriteArraySet<PickCaptureListener>)) {
                            listener.c(trackedObject)
                        }
                    }
                }
            }
        }
    }

    override fun d(mode: NativeLanraTecWrapper, id: String, active: Boolean) {
        when (kind) {
            0 -> {}
            1 -> {
                val pick = owner.get() as NativeLanraTecWrapper?
                if (pick != null) {
                    val listeners = pick.e
                    if (listeners != null) {
                        for (listener in (listeners as CopyOnWriteArraySet<PickCaptureListener>)) {
                            listener.d(mode, id, active)
                        }
                    }
                }
            }
        }
    }

    override fun f(mode: NativeLanraTecWrapper) {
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

    override fun g(
        mode: NativeLanraTecWrapper,
        session: CaptureSession,
        data: CaptureData
    ) {
        when (kind) {
            0 -> {
                val view = owner.get() as LanraTecView?
                if (view != null) {
                    val sessionController = view.scanStateSource
                    val state: ViewState
                    // Only this read holds the monitor of scanStateSource; the isStarted check
                    // below runs after the lock has been released.
                    synchronized(sessionController) { state = sessionController.state }
                    if (state.isStarted()) {
                        // The flag is only ever set to true here and never cleared, so an earlier
                        // true stays in place when the state is not started.
                        view.pendingFreeze.set(true)
                    }
                    // Same order as in a: the snapshot is stored first, then the task is posted.
                    view.sessionState.set(session.snapshot())
                    MainThreadUtils.runOnMainThread(view, LanraTecViewTask(view, 7))
                }
            }

            1 -> {
                val pick = owner.get() as NativeLanraTecWrapper?
                if (pick != null) {
                    val listeners = pick.e
                    if (listeners != null) {
                        for (listener in (listeners as CopyOnWriteArraySet<PickCaptureListener>)) {
                            listener.g(mode, session, data)
                        }
                    }
                }
            }
        }
    }
}
