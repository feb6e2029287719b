/*
 * Carries out one of eleven pick-view actions, chosen by caseIndex when the object is invoked,
 * using state held on LanraTecView: its viewHolder, scanStateSource, statusNotifier, overlays,
 * listeners and the native lanraTec. Case 3 starts the view: it places the torch and zoom buttons,
 * attaches the scanning overlay, starts the scan state and registers the mode and scanning
 * listeners. Cases 1 and 4 undo that start, and case 1 also switches the torch off. Case 0 pauses
 * scanning, cases 5 and 6 post work to the main thread, and the remaining cases refresh or change
 * the status indicator.
 */
package pickview

import android.view.ViewGroup
import animation.AnimationCallback
import app.camera3.AndroidCameraFrameSource
import com.belritra.datacapture.barcode.internal.module.pick.capture.c_2
import com.belritra.datacapture.barcode.internal.module.pick.capture.j_2
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecViewSettings
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.source.TorchState
import com.belritra.datacapture.core.ui.DataCaptureView
import app.camera4.ButtonOrientation
import app.camera4.LinearControlGroup
import display.DisplayUtils
import layout.PickViewItem
import layout.PickViewLayoutCalculator
import layout.PickViewPlacement
import runnable.BlockRunnable
import app.pick2.SessionSupplier
import animview.AnimatedView
import threading.MainThread

// Actions run on the pick view; caseIndex selects which one.
internal class LanraTecViewAction(
    val pickView: LanraTecView,
    val caseIndex: Int
) : Function1<Any?, Unit> {

    /**
     * Only cases 5 and 6 read param, as a Number and as a function; the other cases ignore it, and
     * a param of the wrong type makes those two casts throw ClassCastException.
     */
    override fun invoke(param: Any?): Unit {
        when (caseIndex) {
            0 -> {
                val view = pickView
                val lanraTec = view.lanraTec
                val scanStateSource = view.scanStateSource
                // The flag is read before pause() runs at the end of this branch, so it reflects
                // the state from before pausing.
                val statusShownWhilePaused = scanStateSource.shouldShowStatusWhilePaused()
                lanraTec.getNative().notifyStatusShownWhilePausedUpdatedAsync(statusShownWhilePaused)
                view.statusNotifier.setVisible(view.shouldShowStatus())
                val holder = view.viewHolder
                val controls = holder.controlsLayout.controls
                val dataCaptureView = holder.dataCaptureView.value as DataCaptureView
                // Each control that the start case (3) stored in controlsLayout.controls is passed
                // to dataCaptureView.i.
                for (item in controls) {
                    dataCaptureView.i(item)
                }
                scanStateSource.pause()
            }
            // Stops the view in the reverse of what case 3 set up, then turns the torch off.
            1 -> {
                val view = pickView
                view.statusNotifier.setVisible(view.shouldShowStatus())
                view.scanStateSource.stop()
                view.removeView(view.scanningOverlay.getView())
                val holder = view.viewHolder
                val overlay = view.overlay
                val dataCaptureView = holder.dataCaptureView.value as DataCaptureView
                dataCaptureView.removeOverlay(overlay)
                val listener = view.modeListener
                val bp = view.lanraTec
                // Both listeners registered in case 3 are unregistered here.
                bp.removeListener(listener)
                bp.removeListener(view.scanningListener)
                val handler = j_2.a
                val disposer = view.taskHandler
                // The camera is nullable, so the torch step is skipped when no camera is attached;
                // a non-null camera of another type makes the cast throw.
                val cameraSource = disposer.camera as AndroidCameraFrameSource?
                cameraSource?.setTorchState(TorchState.OFF, handler)
            }
            2 -> {
                val view = pickView
                view.statusNotifier.setVisible(view.shouldShowStatus())
                val listener = view.modeListener
                val bpObj = listener.lanraTec.getNative()
                // With no native session, nothing is enqueued and only the status visibility
                // changes.
                val row = bpObj.getSession()
                if (row != null) {
                    val session = c_2(SessionSupplier(row, 1))
                    listener.enqueue(session)
                }
            }
            3 -> {
                val view = pickView
                val holder = view.viewHolder
                val dataCaptureView = holder.dataCaptureView.value as DataCaptureView
                val context = dataCaptureView.context
                // Compact layouts remap each anchor and stack grouped buttons horizontally.
                val compact = DisplayUtils.isCompact(context)
                val ui = holder.controlsLayout
                val proxy = holder.settings

                // Torch button: unsupported anchors fall back to the default, compact layouts remap the anchor.
                val torchButton = ui.torchButton.value
                // The cast throws unless the native settings are NativeLanraTecViewSettings.
                val settingsProxy = proxy.settingsProxy.nativeSettings as NativeLanraTecViewSettings
                val enabled = settingsProxy.getShowTorchButton()
                val position = settingsProxy.getTorchButtonPosition()
                // A position outside SUPPORTED_TORCH_ANCHORS becomes DEFAULT_TORCH_ANCHOR; in
                // compact mode that result is looked up in COMPACT_ANCHORS, and an anchor with no
                // entry there becomes COMPACT_FALLBACK_ANCHOR.
                val anchor = if (position in PickViewLayoutCalculator.SUPPORTED_TORCH_ANCHORS) position else null
                val inner = anchor ?: PickViewLayoutCalculator.DEFAULT_TORCH_ANCHOR
                val inner_ = if (compact) PickViewLayoutCalculator.COMPACT_ANCHORS[inner] ?: PickViewLayoutCalculator.COMPACT_FALLBACK_ANCHOR else inner
                val item = PickViewItem(torchButton, enabled, inner_)

                // Zoom button, placed the same way.
                val zoomButton = ui.zoomButton.value
                val settings2 = proxy.settingsProxy.nativeSettings as NativeLanraTecViewSettings
                val enabled2 = settings2.getShowZoomButton()
                val position2 = settings2.getZoomButtonPosition()
                // The zoom position goes through the same steps, but is checked against
                // SUPPORTED_ZOOM_ANCHORS and DEFAULT_ZOOM_ANCHOR.
                val inner2_0 = if (position2 in PickViewLayoutCalculator.SUPPORTED_ZOOM_ANCHORS) position2 else null
                val inner2 = inner2_0 ?: PickViewLayoutCalculator.DEFAULT_ZOOM_ANCHOR
                val inner3 = if (compact) PickViewLayoutCalculator.COMPACT_ANCHORS[inner2] ?: PickViewLayoutCalculator.COMPACT_FALLBACK_ANCHOR else inner2
                val item2 = PickViewItem(zoomButton, enabled2, inner3)

                val items = listOf(item, item2)
                // An Android view can have only one parent, so both buttons are detached before
                // being re-added, either alone or inside the group.
                MainThread.removeFromParent(zoomButton.view())
                MainThread.removeFromParent(torchButton.view())
                // Disabled buttons are dropped; if both are disabled, no placements are made and
                // ui.controls becomes empty.
                val filteredItems = items.filter { it.isVisible }

                // Buttons sharing an anchor are combined into one group.
                val anchorMap = filteredItems.groupBy { it.anchor }
                val placements = ArrayList<PickViewPlacement>(anchorMap.size)
                for (entry in anchorMap) {
                    val anchor = entry.key
                    val entryComponent = entry.value
                    val control = if (entryComponent.size > 1) {
                        // Only two buttons exist, so at most one anchor needs the single shared
                        // controlGroup instance.
                        val groupControl = ui.controlGroup.value as LinearControlGroup
                        val orientation = if (compact) ButtonOrientation.HORIZONTAL else ButtonOrientation.VERTICAL
                        groupControl.orientation = orientation
                        val mappedControls = entryComponent.map { it.control }
                        groupControl.setControls(mappedControls)
                        groupControl.build()
                    } else {
                        entryComponent.first().control
                    }

                    // TOP_CENTER gets TOP_CENTER_OFFSET, CENTER_LEFT gets CENTER_LEFT_OFFSET,
                    // BOTTOM_LEFT and BOTTOM_RIGHT get BOTTOM_OFFSET, and any other anchor keeps
                    // DEFAULT_OFFSET.
                    var y = PickViewLayoutCalculator.DEFAULT_OFFSET
                    if (!(anchor == com.belritra.datacapture.core.common.geometry.Anchor.TOP_CENTER)) {
                        if (!(anchor == com.belritra.datacapture.core.common.geometry.Anchor.CENTER_LEFT)) {
                            if (anchor == com.belritra.datacapture.core.common.geometry.Anchor.BOTTOM_LEFT ||
                                anchor == com.belritra.datacapture.core.common.geometry.Anchor.BOTTOM_RIGHT) {
                                y = PickViewLayoutCalculator.BOTTOM_OFFSET
                            }
                        } else {
                            y = PickViewLayoutCalculator.CENTER_LEFT_OFFSET
                        }
                    } else {
                        y = PickViewLayoutCalculator.TOP_CENTER_OFFSET
                    }
                    val placement = PickViewPlacement(control, anchor, y)
                    placements.add(placement)
                }

                val controlList = placements.map { it.control }
                // This list is what case 0 later walks through.
                ui.controls = controlList

                // Each placement's control, anchor and offset are passed to dataCaptureView.c.
                for (placement in placements) {
                    val control = placement.control
                    val anchor = placement.anchor
                    val offset = placement.offset
                    (holder.dataCaptureView.value as DataCaptureView).c(control, anchor, offset)
                }

                val container = view.scanningOverlay
                // Added only when detached, so a repeated start does not add the overlay view
                // twice. The container fills the view in both directions.
                if (container.getView().parent == null) {
                    val params = android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
                    view.addView(container.getView(), params)
                }
                // Scanning starts only after the overlay container is attached.
                view.scanStateSource.start()

                val bp = view.lanraTec
                // On start the native side is always sent false, unlike case 0, which sends the
                // flag computed from the scan state.
                bp.getNative().notifyStatusShownWhilePausedUpdatedAsync(false)
                val overlay = view.overlay
                val dcv = view.viewHolder.dataCaptureView.value as DataCaptureView
                dcv.addOverlay(overlay)
                val listener = view.modeListener
                val proxyBp = bp.mode
                // The mode listener is added unconditionally; the scanning listener gets
                // onObservationStarted only when add returns true, that is, when the collection
                // changed.
                proxyBp.e.add(listener)

                val listener2 = view.scanningListener
                val result2 = proxyBp.e.add(listener2)
                if (result2) {
                    listener2.onObservationStarted(proxyBp)
                }
            }
            // The same teardown as case 1, except that the torch is left as it is.
            4 -> {
                val view = pickView
                view.statusNotifier.setVisible(view.shouldShowStatus())
                view.scanStateSource.stop()
                view.removeView(view.scanningOverlay.getView())
                val holder = view.viewHolder
                val overlay = view.overlay
                val dcv = holder.dataCaptureView.value as DataCaptureView
                dcv.removeOverlay(overlay)
                val listener = view.modeListener
                val bp = view.lanraTec
                bp.removeListener(listener)
                bp.removeListener(view.scanningListener)
            }
            5 -> {
                val file = pickView
                // The number is converted to Float and applied later on the main thread through
                // AnimationCallback.
                val in0 = (param as Number).toFloat()
                val param4 = 2
                MainThread.post(file, AnimationCallback(in0, param4, file))
            }
            6 -> {
                // The cast is unchecked; the block runs later on the main thread, wrapped in
                // BlockRunnable.
                val value = param as () -> Unit
                val wrapper = BlockRunnable(4, value)
                MainThread.post(pickView, wrapper)
            }
            7 -> {
                val file = pickView
                file.statusNotifier.setVisible(file.shouldShowStatus())
            }
            // Like case 7, this only recomputes the status visibility.
            8 -> {
                val file = pickView
                file.statusNotifier.setVisible(file.shouldShowStatus())
            }
            9 -> {
                val notifier = pickView.statusNotifier
                val state = notifier.statusView.value
                val animatedView = state as AnimatedView
                // Sets the foreground drawable level of the status view and leaves its visibility
                // unchanged.
                animatedView.foreground.level = 0
            }
            else -> {
                // Any caseIndex outside 0–9 sets the level to 1 and hides the status, whatever
                // shouldShowStatus returns.
                val file = pickView
                val back = file.statusNotifier
                val state = back.statusView.value
                val animatedView = state as AnimatedView
                animatedView.foreground.level = 1
                back.setVisible(false)
            }
        }
    }
}
