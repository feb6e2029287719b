/*
 * Runs the scan view's UI and camera steps on the main thread, chosen by an integer message code
 * and aimed at a controller held only weakly. Each code reads or changes shared state on the
 * controller: the state manager's scanning mode, torch, zoom, mini preview size and target mode,
 * plus the native state machine's view state. Many codes queue or cancel other codes through the
 * controller's handler, so their order matters. Code 1 queues a delayed 2, and 2 stops scanning.
 * Codes 6, 22 and 34 cancel a pending 1 or send one. Code 21 clears the queue and then sends 9,
 * and code 31 forwards to 2. Most button codes play haptic feedback and then call
 * scheduleStateTimeout.
 */
package app.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewPropertyAnimator
import animview.ErrorFlashListener
import animview.AnimatedView as ErrorFlashView
import animview.SuccessFlashView
import app.animation.DispatchLambda2
import app.animation.IndexedAction
import callbacks.adapter.CallbackAdapters as CallbackAdapter
import app.camera.CameraCallbackRunnable
import app.camera.CameraZoomAction
import app.ui.UnitLambda as NoOpListener
import app.camera.TimeoutReason
import app.dispatch.tasks.AnimationEndAction
import gesture.FocusGestureAdapter
import app.interop.helpers.InteropHelpers
import app.loading.LoadingError
import app.loading.LoadingStyle
import app.scanui.ValroTixMiniPreview
import valrotix.settings.BralaFenSettings as FeedbackSettings
import valrotix.settings.PauseStateController as PreviewView
import app.threading.ErrorMessageEvent
import app.threading.TextMessageEvent
import time.TimeMath
import valrotix.mode.NativeScanHolder
import bralafen.ViewVisibilityRunnable
import com.facebook.imagepipeline.nativecode.b_2
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTix
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeBralaFenStateHelper
import com.belritra.datacapture.barcode.spark.internal.module.ui.NativeValroTixOverlay
import com.belritra.datacapture.barcode.spark.ui.ValroTixMiniPreviewSize
import com.belritra.datacapture.barcode.spark.ui.ValroTixPreviewBehavior
import com.belritra.datacapture.barcode.spark.ui.ValroTixScanningBehavior
import com.belritra.datacapture.barcode.spark.ui.BralaFenState
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.a_2
import com.belritra.datacapture.core.internal.module.ui.NativeTapToFocus
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.source.TorchState
import java.lang.ref.WeakReference

/**
 * Bound to the main looper, so every case runs on the UI thread and may touch views directly.
 */
class ValroTixHandler(parent: ValroTixController) : Handler(Looper.getMainLooper()), MessageHandlerRef {

    /**
     * The weak reference keeps queued or delayed messages from holding the controller in memory.
     */
    private val weakOwner = WeakReference(parent)

    override fun handleMessage(message: Message) {
        // Once the controller has been collected, any message still in the queue is dropped
        // without effect.
        val controller = weakOwner.get() ?: return
        when (message.what) {
            1 -> {
                // Only a Boolean true in obj counts as a timeout. A null or missing obj reads as
                // false, so the reason becomes USER.
                val timedOut = message.obj == true
                (controller.handler as ValroTixHandler?)?.removeCallbacksAndMessages(null)
                // Example: a message with obj true is reported as TIMEOUT, and one with obj false
                // or null is reported as USER.
                val reason = if (!timedOut) TimeoutReason.USER else TimeoutReason.TIMEOUT
                controller.analyticsManager.onScanningStopped(reason)
                (controller.handler as ValroTixHandler?)?.let { handler ->
                    val sessionTimeoutMs = TimeMath.toMillis(controller.stateManager.viewSettings.sessionTimeout.value)
                    // Message 2 switches the view to idle.
                    val switchToIdle = handler.obtainMessage(2, true)
                    // A negative session timeout means code 2 is never queued here. Zero sends it
                    // on the next loop pass, and a positive value delays it by that many
                    // milliseconds. Clearing the queue first means only one such delayed message
                    // can be pending.
                    if (sessionTimeoutMs >= 0L) {
                        handler.sendMessageDelayed(switchToIdle, sessionTimeoutMs)
                    }
                }
                // The state is set to INACTIVE after the delayed message is queued, and whether or
                // not one was queued.
                controller.setViewState(BralaFenState.INACTIVE)
            }
            2 -> {
                // The timeout flag is passed on to stopScanning. When code 1 queues this message,
                // it carries true.
                val timedOut = message.obj == true
                controller.feedbackManager.playHapticFeedback()
                controller.stopScanning(timedOut)
            }
            4 -> {
                // If target mode is already on after start, code 33 is re-sent with true. That
                // stops scanning again while the view is ACTIVE and restores target-mode styling.
                controller.start()
                if (controller.stateManager.targetModeEnabled) {
                    (controller.handler as ValroTixHandler?)?.let { handler ->
                        handler.sendMessage(handler.obtainMessage(33, true))
                    }
                }
            }
            5 -> {
                val error = message.obj as LoadingError
                // The error state and toast are shown only when resumeCapturingDelay converts to
                // more than 0 ms. For example, a delay of zero gives showsError false.
                val showsError = TimeMath.toMillis(error.resumeCapturingDelay.value) > 0L
                if (showsError) {
                    controller.setViewState(BralaFenState.ERROR)
                    controller.toastPresenter.showToast(ErrorMessageEvent(error.message))
                    // Clearing the trigger button's animation handler drops any of its pending
                    // animation steps while the error is shown.
                    controller.scanButton.triggerButton?.let { triggerButton ->
                        triggerButton.animationController.handler.removeCallbacksAndMessages(null)
                    }
                }
                val feedbackManager = controller.feedbackManager
                feedbackManager.applyFeedback(error.feedback)
                // The colour flash runs only when visual feedback is enabled. The feedback itself
                // is applied either way.
                if ((feedbackManager.session as FeedbackSettings).visualFeedbackEnabled) {
                    (feedbackManager.errorFlashView as ErrorFlashView?)?.let { flashView ->
                        flashView.animatorSet?.cancel()
                        flashView.background = ColorDrawable(error.color)
                        flashView.alpha = 0.0f
                        flashView.visibility = View.VISIBLE
                        // The three steps run in sequence. Alpha goes from 0 to 1 over 100 ms,
                        // drops back to 0 at once, and then rises to 0.5 over 100 ms, about 200 ms
                        // in total.
                        val flashIn = ObjectAnimator.ofFloat(flashView, "alpha", 1.0f).setDuration(100L)
                        val reset = ObjectAnimator.ofFloat(flashView, "alpha", 0.0f).setDuration(0L)
                        val flashHalf = ObjectAnimator.ofFloat(flashView, "alpha", 0.5f).setDuration(100L)
                        val set = AnimatorSet()
                        set.playSequentially(flashIn, reset, flashHalf)
                        set.addListener(ErrorFlashListener(0, flashView))
                        set.start()
                        // The set is stored on the view so that the next error flash can cancel
                        // it.
                        flashView.animatorSet = set
                    }
                }
                val brush = error.brush
                val overlayImpl = controller.miniPreview.scanOverlay.impl as ValroTixOverlayImpl
                // Error barcodes are drawn with the feedback brush, whose fill and stroke colours
                // are converted to native form.
                val nativeBrush = NativeBrush(
                    InteropHelpers.toNativeColor(brush.fillColor),
                    InteropHelpers.toNativeColor(brush.strokeColor),
                    brush.strokeWidth,
                )
                (overlayImpl.nativeOverlay as NativeValroTixOverlay).setBrushForErrorBarcodes(nativeBrush)
                (overlayImpl.nativeOverlay as NativeValroTixOverlay).onErrorFeedbackEmitted(!showsError)
            }
            6 -> {
                val isSingleMode = message.obj as Boolean
                val nativeStateMachine = controller.nativeStateMachine
                // In the ERROR state this message does nothing, and no pending code 1 is
                // cancelled.
                if (nativeStateMachine.viewState == BralaFenState.ERROR) return
                (controller.handler as ValroTixHandler?)?.removeMessages(1)
                val stateManager = controller.stateManager
                // In continuous mode the view only re-arms its timeout.
                if (b_2.s(stateManager.scanningMode) == ValroTixScanningBehavior.CONTINUOUS) {
                    controller.scheduleStateTimeout()
                    return
                }
                // From IDLE nothing further happens after the pending code 1 is removed.
                if (nativeStateMachine.viewState != BralaFenState.IDLE) {
                    val valroTix = controller.valroTix
                    if (isSingleMode) {
                        // The scanning behaviour enum has exactly two values, as the exhaustive
                        // when in code 12 shows. Since CONTINUOUS has already returned, singleScan
                        // is true here.
                        val singleScan = b_2.s(stateManager.scanningMode) == ValroTixScanningBehavior.SINGLE
                        ((valroTix.nativeHolder as NativeScanHolder).proxy.impl as NativeValroTix).enableSingleScanMode(singleScan)
                        controller.scheduleStateTimeout()
                        return
                    }
                    val miniPreview = controller.miniPreview
                    // A persistent preview turns single-scan mode off on both the overlay and the
                    // native scanner before it covers the preview. The non-persistent path below
                    // instead marks the fade animator as animated.
                    if (b_2.r(stateManager.scanningMode) == ValroTixPreviewBehavior.PERSISTENT) {
                        ((miniPreview.scanOverlay.impl as ValroTixOverlayImpl).nativeOverlay as NativeValroTixOverlay)
                            .enableSingleScanMode(false)
                        ((valroTix.nativeHolder as NativeScanHolder).proxy.impl as NativeValroTix).enableSingleScanMode(false)
                        miniPreview.showCoverOverlay()
                        (controller.handler as ValroTixHandler?)?.removeMessages(10)
                        (controller.handler as ValroTixHandler?)?.sendEmptyMessage(1)
                        return
                    }
                    miniPreview.showCoverOverlay()
                    miniPreview.fadeAnimator.animated = true
                    (controller.handler as ValroTixHandler?)?.removeMessages(10)
                    (controller.handler as ValroTixHandler?)?.sendEmptyMessage(1)
                }
            }
            7 -> {
                val success = message.obj as LoadingStyle
                val feedbackManager = controller.feedbackManager
                feedbackManager.applyFeedback(success.feedback)
                // The success flash is skipped when visual feedback is off, but the feedback is
                // still applied.
                if ((feedbackManager.session as FeedbackSettings).visualFeedbackEnabled) {
                    val flashView: View? = feedbackManager.successFlashView as SuccessFlashView?
                    if (flashView != null) {
                        flashView.background = ColorDrawable(success.color)
                        flashView.alpha = 0.0f
                        flashView.visibility = View.VISIBLE
                        // The view fades from alpha 0 to 1 over 200 ms, and then the end action
                        // with index 11 runs on it.
                        flashView.animate().alpha(1.0f).setDuration(200L).withEndAction(AnimationEndAction(11, flashView))
                    }
                }
            }
            9 -> {
                controller.start()
            }
            10 -> {
                // Code 10 runs after feedback, and code 6 removes it when it ends a scan.
                controller.resumeAfterFeedback()
            }
            12 -> {
                controller.feedbackManager.playHapticFeedback()
                val stateManager = controller.stateManager
                // Flips between the two behaviours. For example, SINGLE becomes CONTINUOUS, so
                // singleScan below is false and single-scan mode is turned off on both the overlay
                // and the native scanner.
                val toggledBehavior = when (b_2.s(stateManager.scanningMode)) {
                    ValroTixScanningBehavior.SINGLE -> ValroTixScanningBehavior.CONTINUOUS
                    ValroTixScanningBehavior.CONTINUOUS -> ValroTixScanningBehavior.SINGLE
                }
                stateManager.scanningMode = b_2.h(stateManager.scanningMode, toggledBehavior)
                val singleScan = b_2.s(stateManager.scanningMode) == ValroTixScanningBehavior.SINGLE
                val miniPreview = controller.miniPreview
                ((miniPreview.scanOverlay.impl as ValroTixOverlayImpl).nativeOverlay as NativeValroTixOverlay)
                    .enableSingleScanMode(singleScan)
                ((controller.valroTix.nativeHolder as NativeScanHolder).proxy.impl as NativeValroTix).enableSingleScanMode(singleScan)
                val nativeStateMachine = controller.nativeStateMachine
                // The state machine is told about the tap before its view state is read. The
                // trigger button then shows the state that results from the tap.
                nativeStateMachine.onScanningBehaviorButtonTapped()
                val viewState = nativeStateMachine.viewState
                controller.scanButton.triggerButton?.updateViewState(viewState)
                miniPreview.updateControls()
                controller.scheduleStateTimeout()
            }
            14 -> {
                controller.feedbackManager.playHapticFeedback()
                // The callback is built first and handed to the camera manager only after
                // stopScanning returns. The three flows 14, 15 and 36 differ only in the action
                // index 0, 1 or 2.
                val callback = CallbackAdapter.wrap(ValroTixControllerAction(controller, 0))
                controller.stopScanning(false)
                controller.cameraManager.setCallback(callback)
            }
            15 -> {
                controller.feedbackManager.playHapticFeedback()
                val callback = CallbackAdapter.wrap(ValroTixControllerAction(controller, 1))
                controller.stopScanning(false)
                controller.cameraManager.setCallback(callback)
            }
            16 -> {
                controller.feedbackManager.playHapticFeedback()
                val stateManager = controller.stateManager
                stateManager.scanningMode = b_2.g(stateManager.scanningMode)
                stateManager.mode = b_2.g(stateManager.mode)
                val cameraManager = controller.cameraManager
                // The scanning mode is read after both values have been replaced above, so the
                // camera step receives the updated value.
                val scanningMode = controller.stateManager.scanningMode
                // The preview visibility runnable is posted only while the frame source is ON.
                if (cameraManager.frameSource?.state == FrameSourceState.ON) {
                    cameraManager.previewHolder?.let { holder ->
                        val previewView = holder.view as PreviewView
                        previewView.post(ViewVisibilityRunnable(previewView, 3))
                    }
                }
                val callback = CallbackAdapter.wrap(DispatchLambda2(14, cameraManager, scanningMode))
                cameraManager.execute(CameraCallbackRunnable(cameraManager, callback, 1))
                if (controller.isCaptureEnabled(null)) {
                    // When capture is enabled and the view is ACTIVE or INACTIVE, the current
                    // state is applied again through setViewState. Any other state is left as it
                    // is.
                    when (controller.nativeStateMachine.viewState) {
                        BralaFenState.ACTIVE, BralaFenState.INACTIVE ->
                            controller.setViewState(controller.nativeStateMachine.viewState)
                        else -> {}
                    }
                }
                controller.nativeStateMachine.onTargetModeButtonTapped()
                controller.miniPreview.updateControls()
                controller.scheduleStateTimeout()
            }
            19 -> {
                controller.stopScanning(false)
            }
            20 -> {
                controller.toastPresenter.showToast(TextMessageEvent(message.obj as String))
            }
            21 -> {
                ((controller.miniPreview.scanOverlay.impl as ValroTixOverlayImpl).nativeOverlay as NativeValroTixOverlay)
                    .enableSingleScanMode(false)
                ((controller.valroTix.nativeHolder as NativeScanHolder).proxy.impl as NativeValroTix).enableSingleScanMode(false)
                // Single-scan mode is turned off on both the overlay and the native scanner before
                // pausing.
                controller.stateManager.setPaused(true)
                (controller.handler as ValroTixHandler?)?.removeCallbacksAndMessages(null)
                (controller.handler as ValroTixHandler?)?.sendEmptyMessage(9)
            }
            22 -> {
                val nativeStateMachine = controller.nativeStateMachine
                // The overlay is refreshed for every state. Haptic feedback and the stop sequence
                // through code 1 follow only outside ERROR.
                controller.updateOverlay(nativeStateMachine.viewState)
                if (nativeStateMachine.viewState != BralaFenState.ERROR) {
                    controller.feedbackManager.playHapticFeedback()
                    (controller.handler as ValroTixHandler?)?.sendEmptyMessage(1)
                }
            }
            23 -> {
                // In a capture-enabled state this only refocuses, and it skips the refocus when
                // there is no focus gesture. Otherwise the view resumes after feedback.
                if (NativeBralaFenStateHelper.isCaptureEnabledState(controller.nativeStateMachine.viewState)) {
                    val focusGesture = controller.miniPreview.dataCaptureView?.focusGesture
                    if (focusGesture != null) {
                        // Focus on the center of the preview.
                        val point = a_2.a(0.5f, 0.5f, MeasureUnit.FRACTION)
                        val tapToFocus = (focusGesture as FocusGestureAdapter).holder
                        (tapToFocus.primary as NativeTapToFocus).triggerFocus(point)
                    }
                    return
                }
                controller.resumeAfterFeedback()
            }
            25 -> {
                controller.feedbackManager.playHapticFeedback()
                controller.scheduleStateTimeout()
                val stateManager = controller.stateManager
                val zoomedIn = stateManager.zoomedIn
                // A second tap while zoomed in zooms out. The first tap sets zoomedIn before
                // updateControls, so the controls show the zoomed state.
                if (zoomedIn) {
                    controller.zoomOut(true)
                } else if (!zoomedIn) {
                    stateManager.zoomedIn = true
                    val miniPreview = controller.miniPreview
                    miniPreview.updateControls()
                    val cameraManager = controller.cameraManager
                    // The camera zoom action runs through the camera manager's execute, with index
                    // 1.
                    cameraManager.execute(CameraZoomAction(cameraManager, 1))
                    controller.nativeStateMachine.onZoomIn()
                    miniPreview.restoreIfHiding()
                }
            }
            26 -> {
                // A false value zooms out, and a true value leaves the zoom as it is.
                if (!(message.obj as Boolean)) {
                    controller.zoomOut(true)
                }
            }
            27 -> {
                controller.feedbackManager.playHapticFeedback()
                controller.scheduleStateTimeout()
                val stateManager = controller.stateManager
                val miniPreview = controller.miniPreview
                // Toggles the mini preview size. Only the change to EXPANDED also refreshes the
                // overlay for the current view state.
                when (stateManager.miniPreviewSize) {
                    ValroTixMiniPreviewSize.REGULAR -> {
                        stateManager.miniPreviewSize = ValroTixMiniPreviewSize.EXPANDED
                        miniPreview.updateSize(true)
                        miniPreview.updateControls()
                        miniPreview.restoreIfHiding()
                        controller.updateOverlay(controller.nativeStateMachine.viewState)
                    }
                    ValroTixMiniPreviewSize.EXPANDED -> {
                        stateManager.miniPreviewSize = ValroTixMiniPreviewSize.REGULAR
                        miniPreview.updateSize(true)
                        miniPreview.updateControls()
                        miniPreview.restoreIfHiding()
                    }
                }
            }
            28 -> {
                // A false value forces the REGULAR size back, and a true value changes nothing.
                if (!(message.obj as Boolean)) {
                    controller.stateManager.miniPreviewSize = ValroTixMiniPreviewSize.REGULAR
                    val miniPreview = controller.miniPreview
                    miniPreview.updateSize(true)
                    miniPreview.updateControls()
                    miniPreview.restoreIfHiding()
                }
            }
            29 -> {
                controller.feedbackManager.playHapticFeedback()
                val stateManager = controller.stateManager
                // Any position other than WORLD_FACING switches to WORLD_FACING. Only WORLD_FACING
                // switches to USER_FACING.
                val newCameraPosition = when (stateManager.cameraPosition) {
                    CameraPosition.WORLD_FACING -> CameraPosition.USER_FACING
                    else -> CameraPosition.WORLD_FACING
                }
                stateManager.cameraPosition = newCameraPosition
                val onDone = IndexedAction(10, controller, ValroTixControllerTask(controller, 3))
                val cameraManager = controller.cameraManager
                // The camera callback is cleared before the switch is queued. The onDone action
                // with index 10 is handed to the index-3 camera step.
                cameraManager.setCallback(null)
                cameraManager.execute(IndexedAction(3, cameraManager, onDone))
                controller.zoomOut(false)
                controller.nativeStateMachine.onCameraSwitchButtonTapped()
                controller.scheduleStateTimeout()
            }
            30 -> {
                // A false value copies the torch state from the settings into the state manager.
                // It is sent to the camera only while capture is enabled.
                if (!(message.obj as Boolean)) {
                    val currentTorchState = controller.settings.torchState
                    val stateManager = controller.stateManager
                    stateManager.torchState = currentTorchState
                    if (controller.isCaptureEnabled(null)) {
                        controller.cameraManager.setTorchState(stateManager.torchState, NoOpListener.instance)
                    }
                }
            }
            31 -> {
                (controller.handler as ValroTixHandler?)?.sendEmptyMessage(2)
            }
            32 -> {
                controller.feedbackManager.playHapticFeedback()
                val stateManager = controller.stateManager
                // Any torch state other than ON becomes ON. For example, OFF becomes ON.
                val newTorchState = when (stateManager.torchState) {
                    TorchState.ON -> TorchState.OFF
                    else -> TorchState.ON
                }
                // The camera receives the new torch state only while capture is enabled, but the
                // state manager stores it either way.
                if (controller.isCaptureEnabled(null)) {
                    controller.cameraManager.setTorchState(newTorchState, NoOpListener.instance)
                }
                stateManager.torchState = newTorchState
                controller.scheduleStateTimeout()
                controller.nativeStateMachine.onTorchButtonTapped()
                controller.miniPreview.updateControls()
            }
            33 -> {
                val isTargetModeEnabled = message.obj as Boolean
                controller.stateManager.targetModeEnabled = isTargetModeEnabled
                val valroTix = controller.valroTix
                val nativeStateMachine = controller.nativeStateMachine
                val miniPreview = controller.miniPreview
                // Turning target mode on removes pending codes 2 and 1, so neither the idle
                // timeout nor the stop sequence can fire. It also pins the preview at full opacity
                // and raises it.
                if (isTargetModeEnabled) {
                    controller.feedbackManager.playHapticFeedback()
                    (controller.handler as ValroTixHandler?)?.removeMessages(2)
                    (controller.handler as ValroTixHandler?)?.removeMessages(1)
                    val fadeAnimator = miniPreview.fadeAnimator
                    (fadeAnimator.animator as ViewPropertyAnimator?)?.cancel()
                    (fadeAnimator.view as ValroTixMiniPreview).alpha = 1.0f
                    miniPreview.elevation = CipherUtils.elevationRaised.value
                    // Scanning is stopped or restarted only while the view is ACTIVE. Other states
                    // keep their scanning as it is.
                    if (nativeStateMachine.viewState == BralaFenState.ACTIVE) {
                        valroTix.stopScanning()
                    }
                } else {
                    // Turning target mode off re-arms the timeout and restores the preview at flat
                    // elevation.
                    controller.scheduleStateTimeout()
                    miniPreview.restoreIfHiding()
                    miniPreview.elevation = CipherUtils.elevationFlat.value
                    if (nativeStateMachine.viewState == BralaFenState.ACTIVE) {
                        valroTix.startScanning()
                    }
                }
            }
            34 -> {
                val isPressed = message.obj as Boolean
                // A press outside ERROR holds off the stop sequence by removing a pending code 1.
                // A press in ERROR does nothing.
                if (isPressed && controller.nativeStateMachine.viewState != BralaFenState.ERROR) {
                    (controller.handler as ValroTixHandler?)?.removeMessages(1)
                    return
                }
                // Releasing re-arms the timeout.
                if (!isPressed) {
                    controller.scheduleStateTimeout()
                }
            }
            35 -> {
                // The same flag raises or lowers the toolbar and expands or collapses it, and it
                // also raises or lowers the trigger button.
                val isElevationRaised = message.obj as Boolean
                val scanButton = controller.scanButton
                scanButton.toolbar?.let { toolbar ->
                    toolbar.elevation = if (isElevationRaised) {
                        CipherUtils.elevationRaised.value
                    } else {
                        CipherUtils.elevationFlat.value
                    }
                    toolbar.setExpanded(isElevationRaised)
                }
                scanButton.triggerButton?.let { triggerButton ->
                    triggerButton.elevated = isElevationRaised
                    // When lowered, the trigger button's view drops to 0 rather than to the flat
                    // elevation the toolbar uses.
                    triggerButton.buttonView.elevation = if (isElevationRaised) {
                        CipherUtils.elevationRaised.value
                    } else {
                        0.0f
                    }
                }
            }
            36 -> {
                controller.feedbackManager.playHapticFeedback()
                val callback = CallbackAdapter.wrap(ValroTixControllerAction(controller, 2))
                controller.stopScanning(false)
                controller.cameraManager.setCallback(callback)
            }
            37 -> {
                // Stopping happens only in SINGLE mode and only while the native scanner reports
                // that it is suppressed.
                if (b_2.s(controller.stateManager.scanningMode) == ValroTixScanningBehavior.SINGLE) {
                    val valroTix = controller.valroTix
                    if (((valroTix.nativeHolder as NativeScanHolder).proxy.impl as NativeValroTix).isSuppressed) {
                        valroTix.stopScanning()
                    }
                }
            }
            else -> {}
        }
    }
}
