/*
 * Packs many small zero-argument callbacks into one function-reference class. Each instance holds
 * a receiver and an integer kind, and invoke switches on the kind to run one action against that
 * receiver. The kinds cover gesture starts, view and Compose helpers, a spinner restart,
 * barcode-count and pick-view controls, start, pause, stop and clear of a PelvoDexController, and
 * construction of annotation data holders. Some branches create new dispatchers themselves: kind 5
 * passes another kind-5 instance to startAnimation, and kind 26 embeds a kind-29 instance as the
 * annotation's tap callback. Kinds 20 to 23 all lock on the same controller, so their state
 * changes on one controller run one at a time.
 */
package app.callbacks2

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import lb.AnnotationAnchor
import app.animation5.SpinnerView
import app.pelvodex.highlight.PelvoDexController
import app.barcodecount.LanraTecController
import app.barcodecount.WeakOwnerRef
import app.scanner.AnnotationOverlay
import app.scanner.CardData
import app.scanui.DragTouchListener
import app.ui.GestureEvent
import backpress.BackCallbackDispatcher
import kb.AnnotationTapCallback
import kb.PelvoDexHeaderFooterElementDataHolder
import kb.PelvoDexInfoAnnotationDataHolder
import kb.PelvoDexViewModel
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.internal.module.check.capture.NativePelvoDex
import com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexFeedbackController
import com.belritra.datacapture.barcode.internal.module.check.capture.PelvoDexModule
import contentcapture.ContentCaptureImportance
import contentcapture.ContentCaptureSessions
import contentcapture.ViewContentCaptureSession
import emitter.EventEmitter
import insets.InsetsPolicy
import kotlin.jvm.internal.FunctionReferenceImpl
import pickview.LanraTecView
import pickview.LanraTecViewAction
import threading.MainThread
import view.host.DelegatingHost

// Bound function reference; kind selects which target is invoked.
class LambdaDispatcher : FunctionReferenceImpl, Function0<Any?> {

    /**
     * Set once by either constructor. Kinds 0 to 28 have their own branches, and every other value
     * falls to the final branch, which reports an annotation tap.
     */
    @JvmField
    val kind: Int

    /**
     * Builds reflective metadata from the kind alone, with arity 0 and flags 0. Kind 29 describes
     * PelvoDexViewModel.annotationTapped, and every other kind is described as
     * SpinnerView.animatePulse. This metadata does not affect what invoke runs, because invoke
     * dispatches only on kind.
     */
    constructor(kind: Int, receiver: Any?) : super(
        0,
        receiver,
        if (kind == 29) PelvoDexViewModel::class.java else SpinnerView::class.java,
        if (kind == 29) "annotationTapped" else "animatePulse",
        if (kind == 29) "annotationTapped()V" else "animatePulse()V",
        0,
    ) {
        this.kind = kind
    }

    /**
     * Lets the caller supply every metadata field explicitly, for kinds whose owner and name
     * differ from the two the short constructor knows.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Most branches return Unit. Kinds 2, 4, 6, 19, 26, 27 and 28 return a computed value, and
     * kinds 2, 27 and 28 can return null.
     */
    override fun invoke(): Any? {
        // Each kind casts the receiver to its own type, and a receiver of another type throws
        // ClassCastException. Kinds above 28 expect a PelvoDexViewModel.
        when (kind) {
            0 -> {
                val owner = this.receiver as CountViewOwner
                val touchData = owner.touch
                val view = touchData?.view as View?
                val motionEvent = touchData?.event as MotionEvent?
                if (view != null && motionEvent != null) {
                    // A move starts only when the press lies inside the view's inscribed circle.
                    val radius = view.width / 2
                    val dx = motionEvent.x - radius
                    val dy = motionEvent.y - radius
                    // The radius comes from the width alone, and the press is measured from the
                    // point (radius, radius). Example: width 100 gives radius 50. A press at (80,
                    // 50) gives 30² + 0² = 900 ≤ 2500, so a move starts. A press at (95, 95) gives
                    // 45² + 45² = 4050 > 2500, so only the long press is reported.
                    if (dx * dx + dy * dy <= radius * radius) {
                        owner.callback.invoke(GestureEvent.MOVE_STARTED)
                        owner.moveStarted = true
                    }
                }
                // The long press is reported whether or not a move started, and always after any
                // MOVE_STARTED event. It is also reported when the touch view or event is missing.
                owner.callback.invoke(GestureEvent.LONG_PRESS_STARTED)
                owner.longPressStarted = true
                return Unit
            }
            1 -> {
                val listener = this.receiver as DragTouchListener
                val rect = Rect()
                // getGlobalVisibleRect fills the rect in screen coordinates, which is why it is
                // compared with rawX and rawY rather than x and y. The raw coordinates are
                // truncated to whole pixels before the hit test.
                listener.movingTarget.getGlobalVisibleRect(rect)
                val event = listener.lastEvent
                // With no recorded event, the drag never starts and no callback fires.
                if (event != null && rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    listener.listener.invoke(GestureEvent.LONG_PRESS_STARTED)
                    listener.dragging = true
                }
                return Unit
            }
            2 -> {
                val view = this.receiver as View
                // The importance is set before the session lookup, even when the lookup then finds
                // nothing.
                ContentCaptureImportance.setImportance(view, 1)
                val session = ContentCaptureSessions.sessionOf(view)
                // A wrapper is created only when the view has a capture session; otherwise the
                // caller receives null.
                return if (session != null) ViewContentCaptureSession(session, view) else null
            }
            3 -> {
                val composeView = this.receiver as AndroidComposeView
                // hasFocus also covers a focused descendant, so focus is cleared when focus sits
                // anywhere inside the Compose view.
                if (composeView.isFocused || composeView.hasFocus()) {
                    composeView.clearFocus()
                }
                return Unit
            }
            4 -> return (this.receiver as AndroidComposeView).S()
            5 -> {
                val spinner = this.receiver as SpinnerView
                if (spinner.running) {
                    // The spinner restarts fully opaque from scale 0.
                    spinner.setVisibility(View.VISIBLE)
                    spinner.setAlpha(1.0f)
                    spinner.scale = 0.0f
                    spinner.invalidate()
                    // The restart only happens while running is true, so clearing that flag stops
                    // the chain of kind-5 dispatchers.
                    spinner.startAnimation(LambdaDispatcher(5, spinner))
                }
                return Unit
            }
            6 -> return InsetsPolicy.resolve(this.receiver as InsetsPolicy)
            7 -> {
                // The controller is reached through a weak reference. If it has been collected, or
                // has no tracked barcode, kinds 7 to 9 do nothing.
                val pickController = (this.receiver as WeakOwnerRef).ownerRef.get() as LanraTecController?
                val trackedBarcode = pickController?.trackedBarcode
                if (pickController != null && trackedBarcode != null) {
                    val overlay = pickController.overlay
                    val holder = overlay.nativeHolder
                    val nativeBarcode = (trackedBarcode.source.nativeHandle as NativeTrackedBarcode)
                    // put2 receives the native handle and the tracked barcode before the overlay's
                    // reject callback is called. Kind 8 follows the same order before its accept
                    // callback.
                    holder.b.put2(NativeTrackedBarcode::class, nativeBarcode, trackedBarcode)
                    (holder.d as NativeBarcodeCountBasicOverlay).didRejectNotInListBarcode(nativeBarcode)
                }
                return Unit
            }
            8 -> {
                val pickController = (this.receiver as WeakOwnerRef).ownerRef.get() as LanraTecController?
                val trackedBarcode = pickController?.trackedBarcode
                if (pickController != null && trackedBarcode != null) {
                    val overlay = pickController.overlay
                    val holder = overlay.nativeHolder
                    val nativeBarcode = (trackedBarcode.source.nativeHandle as NativeTrackedBarcode)
                    holder.b.put2(NativeTrackedBarcode::class, nativeBarcode, trackedBarcode)
                    (holder.d as NativeBarcodeCountBasicOverlay).didAcceptNotInListBarcode(nativeBarcode)
                }
                return Unit
            }
            9 -> {
                val pickController = (this.receiver as WeakOwnerRef).ownerRef.get() as LanraTecController?
                val trackedBarcode = pickController?.trackedBarcode
                if (pickController != null && trackedBarcode != null) {
                    // Unlike kinds 7 and 8, this branch goes straight to the overlay and makes no
                    // native call.
                    pickController.overlay.markRemoved(trackedBarcode)
                }
                return Unit
            }
            10 -> {
                val view = this.receiver as LanraTecView
                // Kinds 10, 11, 14, 15 and 16 share one pattern: an asynchronous native call is
                // issued first, then a LanraTecViewAction is posted to the main thread. The action
                // codes pair as stop 1, reset 2, start 3, pause 4, freeze 0.
                view.lanraTec.getNative().stopAsync()
                MainThread.post(view, LanraTecViewAction(view, 1))
                return Unit
            }
            11 -> {
                val view = this.receiver as LanraTecView
                view.lanraTec.getNative().reset()
                MainThread.post(view, LanraTecViewAction(view, 2))
                return Unit
            }
            12 -> {
                (this.receiver as LanraTecView).clearOverlays()
                return Unit
            }
            13 -> {
                val view = this.receiver as LanraTecView
                // Without a UI listener the tap is dropped. A listener that is not a
                // DelegatingHost, or whose delegate is not an EventEmitter, throws
                // ClassCastException.
                val listener = view.uiListener ?: return Unit
                val emitter = (listener as DelegatingHost).delegate as EventEmitter
                // The event carries an empty payload map.
                emitter.emit("LanraTecViewUiListener.didTapFinishButton", LinkedHashMap())
                return Unit
            }
            14 -> {
                val view = this.receiver as LanraTecView
                view.lanraTec.getNative().startAsync()
                MainThread.post(view, LanraTecViewAction(view, 3))
                return Unit
            }
            15 -> {
                val view = this.receiver as LanraTecView
                view.lanraTec.getNative().pauseAsync()
                MainThread.post(view, LanraTecViewAction(view, 4))
                return Unit
            }
            16 -> {
                val view = this.receiver as LanraTecView
                view.lanraTec.getNative().freezeAsync()
                MainThread.post(view, LanraTecViewAction(view, 0))
                return Unit
            }
            17 -> {
                (this.receiver as BackCallbackDispatcher).dispatch()
                return Unit
            }
            18 -> {
                (this.receiver as BackCallbackDispatcher).dispatch()
                return Unit
            }
            19 -> {
                val controller = this.receiver as PelvoDexController
                val highlighter = controller.viewScanner
                // The return value is taken from scanDelay before any highlight is removed, so the
                // loop below cannot change it.
                val ok = highlighter.scanDelay > 0
                val taps = highlighter.getTapHighlights().iterator()
                while (taps.hasNext()) {
                    val tap = taps.next() as CardData
                    val slot = tap.entry
                    // Tap highlights lacking either an entry or data are skipped rather than
                    // reported as removed.
                    if (slot != null && tap.data != null) {
                        highlighter.onHighlightRemoved(slot, tap.data)
                    }
                }
                return ok
            }
            20 -> {
                val controller = this.receiver as PelvoDexController
                val home = controller
                // Kinds 20 to 23 lock on the controller, so a start, pause, stop or clear on the
                // same controller cannot interleave.
                synchronized(home) {
                    val checkWrapper = controller.moduleWrapper.target as PelvoDexModule
                    val feedbackProvider = checkWrapper.lastFrameHandler as PelvoDexFeedbackController?
                    if (feedbackProvider != null) {
                        feedbackProvider.enabled = true
                        feedbackProvider.wrapper.addListener(feedbackProvider)
                        feedbackProvider.attach((feedbackProvider.wrapper.target as PelvoDexModule).resultSink)
                    }
                    // The steps run in this order: feedback is enabled, its listener is added and
                    // it is attached to the result sink, then the frame listener is added, the
                    // module is registered, and the native mode is started.
                    controller.moduleWrapper.addListener(controller.frameListener)
                    controller.registry.register(controller.moduleWrapper.target as PelvoDexModule)
                    ((controller.moduleWrapper.target as PelvoDexModule).modeHolder.value as NativePelvoDex).startAsync()
                    // ready is set to true last, after every listener and the registration are in
                    // place.
                    controller.viewScanner.ready.set(true)
                }
                return Unit
            }
            21 -> {
                val controller = this.receiver as PelvoDexController
                val home = controller
                synchronized(home) {
                    val checkWrapper = controller.moduleWrapper.target as PelvoDexModule
                    val feedbackProvider = checkWrapper.lastFrameHandler as PelvoDexFeedbackController?
                    if (feedbackProvider != null) {
                        feedbackProvider.enabled = false
                        feedbackProvider.wrapper.removeListener(feedbackProvider)
                        feedbackProvider.primaryHandle?.close()
                        feedbackProvider.secondaryHandle?.close()
                    }
                    ((controller.moduleWrapper.target as PelvoDexModule).modeHolder.value as NativePelvoDex).pauseAsync()
                    controller.viewScanner.ready.set(false)
                }
                return Unit
            }
            22 -> {
                val controller = this.receiver as PelvoDexController
                val home = controller
                synchronized(home) {
                    val checkWrapper = controller.moduleWrapper.target as PelvoDexModule
                    val feedbackProvider = checkWrapper.lastFrameHandler as PelvoDexFeedbackController?
                    if (feedbackProvider != null) {
                        feedbackProvider.enabled = false
                        feedbackProvider.wrapper.removeListener(feedbackProvider)
                        feedbackProvider.primaryHandle?.close()
                        feedbackProvider.secondaryHandle?.close()
                    }
                    // A stop also undoes kind 20's frame listener and registration. It stops the
                    // native mode instead of pausing it, and then clears the scanner.
                    controller.moduleWrapper.removeListener(controller.frameListener)
                    ((controller.moduleWrapper.target as PelvoDexModule).modeHolder.value as NativePelvoDex).stopAsync()
                    controller.registry.unregister(controller.moduleWrapper.target as PelvoDexModule)
                    controller.viewScanner.ready.set(false)
                    controller.viewScanner.clearAll()
                }
                return Unit
            }
            23 -> {
                val controller = this.receiver as PelvoDexController
                val home = controller
                synchronized(home) {
                    // Only the scanner's contents are cleared here. Listeners, registration and
                    // the native mode are left untouched.
                    controller.viewScanner.clearAll()
                }
                return Unit
            }
            24 -> {
                (this.receiver as AnnotationOverlay).overlayView.setVisibility(View.VISIBLE)
                return Unit
            }
            25 -> {
                (this.receiver as AnnotationOverlay).overlayView.setVisibility(View.GONE)
                return Unit
            }
            26 -> {
                val vm = this.receiver as PelvoDexViewModel
                val text = vm.textProvider.text()
                val status = vm.status()
                val state = vm.state
                val flag = vm.flag
                // The anchor decides whether the header or the footer supplies the color first.
                val accentColor = when (vm.state) {
                    // With a TOP anchor the gauge wins, and the badge is used only when the list
                    // is empty. BOTTOM mirrors this with the badge first. Example: BOTTOM, no
                    // badge, a gauge and a non-empty list leads to fallbackColor. Any other anchor
                    // always uses fallbackColor.
                    AnnotationAnchor.TOP -> {
                        val gauge = vm.gauge
                        when {
                            gauge != null -> gauge.backgroundColor()
                            else -> {
                                val badge = vm.badge
                                if (badge != null && vm.list.isEmpty()) badge.backgroundColor() else vm.fallbackColor()
                            }
                        }
                    }
                    AnnotationAnchor.BOTTOM -> {
                        val badge = vm.badge
                        when {
                            badge != null -> badge.backgroundColor()
                            else -> {
                                val gauge = vm.gauge
                                if (gauge != null && vm.list.isEmpty()) gauge.backgroundColor() else vm.fallbackColor()
                            }
                        }
                    }
                    else -> vm.fallbackColor()
                }
                val showTip = vm.showTip()
                // The kind-29 dispatcher created here becomes the tap action. When it is invoked,
                // it reaches the final branch and calls the presenter with this view model.
                return PelvoDexInfoAnnotationDataHolder(text, status, state, flag, accentColor, showTip, LambdaDispatcher(29, vm))
            }
            27 -> {
                val vm = this.receiver as PelvoDexViewModel
                val gauge = vm.gauge
                // Without a gauge the branch returns null. Otherwise every style field is read
                // from the gauge, while showTip and status come from the view model.
                val descriptor = gauge?.let { named ->
                    val color = named.backgroundColor()
                    val icon = named.icon()
                    val tip = named.text()
                    val typeface = named.typeface()
                    val textSize = named.textSize()
                    val textColor = named.textColor()
                    val showTip = vm.showTip()
                    val status = vm.status()
                    // The gauge holder is marked true and tapped through AnnotationTapCallback
                    // kind 2. The badge holder in kind 28 uses false and kind 1.
                    PelvoDexHeaderFooterElementDataHolder(color, icon, tip, typeface, textSize, textColor, showTip, status, true, AnnotationTapCallback(vm, 2))
                }
                return descriptor
            }
            28 -> {
                val vm = this.receiver as PelvoDexViewModel
                val badge = vm.badge
                // This mirrors kind 27 for the badge: it returns null when there is no badge.
                val descriptor = badge?.let { named ->
                    val color = named.backgroundColor()
                    val icon = named.icon()
                    val tip = named.text()
                    val typeface = named.typeface()
                    val textSize = named.textSize()
                    val textColor = named.textColor()
                    val showTip = vm.showTip()
                    val status = vm.status()
                    PelvoDexHeaderFooterElementDataHolder(color, icon, tip, typeface, textSize, textColor, showTip, status, false, AnnotationTapCallback(vm, 1))
                }
                return descriptor
            }
            else -> {
                val vm = this.receiver as PelvoDexViewModel
                // This branch handles the kind-29 tap callback that kind 26 creates, and also any
                // other kind above 28.
                vm.presenter.annotationTapped(vm)
                return Unit
            }
        }
    }
}
