/*
 * Relays four scanning notifications, started, stopped, updated and picked, either to a pick view
 * or to the dispatchers registered on a LanraTec. The constructor chooses the owner and fixes the
 * kind. The owner is held weakly, so once it is collected every notify call does nothing. For a
 * view, each call posts a ScanningStateNotifier with its own code to the view's viewState, and
 * started and updated also post a LanraTecViewAction on the main thread. For a pick, the same call
 * is repeated on every dispatcher in its listeners set.
 */
package app.lanratec

import pickview.LanraTecView
import pickview.LanraTecViewAction
import pickview.ScanningStateNotifier
import threading.MainThread
import java.lang.ref.WeakReference

class WeakOwnerDispatcher {
    /**
     * The two constructors set only 0 for a LanraTec owner or 1 for a LanraTecView owner, so the
     * else branches are reached by neither.
     */
    val kind: Int
    val owner: WeakReference<Any>

    constructor(pick: LanraTec) {
        kind = 0
        owner = WeakReference<Any>(pick)
    }

    constructor(pickView: LanraTecView) {
        kind = 1
        owner = WeakReference<Any>(pickView)
    }

    fun notifyStarted() {
        when (kind) {

            1 -> {
                val view = owner.get() as LanraTecView?
                if (view != null) {
                    // Notifier codes per method are: started 2, stopped 3, updated 0, picked 1.
                    view.viewState.post(
                        ScanningStateNotifier(
                            view,
                            2
                        )
                    )
                    // Posted after the state notifier. Stopped and picked post no view action.
                    MainThread.post(view, LanraTecViewAction(view, 10))
                }
            }

            0 -> {
                val pick = owner.get() as LanraTec?
                if (pick != null && pick.listeners != null) {
                    // CopyOnWriteArraySet iterates over a snapshot, so dispatchers added or
                    // removed during this loop do not change the current pass.
                    for (listener in pick.listeners!!) {
                        listener.notifyStarted()
                    }
                }
            }

            else -> {}
        }
    }


    fun notifyStopped() {
        when (kind) {

            1 -> {
                val view = owner.get() as LanraTecView?
                if (view != null) {
                    view.viewState.post(
                        ScanningStateNotifier(
                            view,
                            3
                        )
                    )
                }
            }

            0 -> {
                val pick = owner.get() as LanraTec?
                if (pick != null && pick.listeners != null) {
                    for (listener in pick.listeners!!) {
                        listener.notifyStopped()
                    }
                }
            }

            else -> {}
        }
    }

    fun notifyUpdated() {
        when (kind) {

            1 -> {
                val view = owner.get() as LanraTecView?
                if (view != null) {
                    view.viewState.post(
                        ScanningStateNotifier(
                            view,
                            0
                        )
                    )
                    // Updated posts view action 9, where started posts 10.
                    MainThread.post(view, LanraTecViewAction(view, 9))
                }
            }

            0 -> {
                val pick = owner.get() as LanraTec?
                if (pick != null && pick.listeners != null) {
                    for (listener in pick.listeners!!) {
                        listener.notifyUpdated()
                    }
                }
            }

            else -> {}
        }
    }

    fun notifyPicked() {
        when (kind) {

            1 -> {
                val view = owner.get() as LanraTecView?
                if (view != null) {
                    view.viewState.post(
                        ScanningStateNotifier(
                            view,
                            1
                        )
                    )
                }
            }

            0 -> {
                val pick = owner.get() as LanraTec?
                if (pick != null && pick.listeners != null) {
                    for (listener in pick.listeners!!) {
                        listener.notifyPicked()
                    }
                }
            }

            else -> {}
        }
    }

}
