/*
 * Coordinates a barcode scanning session's view state with the camera, a native state machine and
 * a message handler. setViewState and stopScanning first start or stop the camera, depending on
 * whether the target state allows capture, and then pass the state to the native state machine.
 * Recognized barcodes arrive in put, which asks a feedback delegate for a result, may stop
 * scanning or suppress results, recolors the mini preview and posts result messages. Timeouts,
 * trigger presses, pausing and feedback resume are numbered messages to the handler, so they only
 * take effect while a handler is set. start activates scanning, subscribes analytics trackers and
 * arms the first timeout, and close stops scanning and drops the handler.
 */
package app.ui

import android.graphics.PointF
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout
import app.barcode.Barcode
import barcode.BarcodeWrapper
import app.callbacks2.CompactScanButton
import app.callbacks2.ExtendedScanButton
import app.callbacks2.OverlayController
import app.camera.CameraController
import app.camera.CameraStartTask
import app.camera.CameraStopTask
import app.camera.CameraZoomAction
import app.callbacks2.FunctionRunnable
import app.camera.InterceptorChain
import app.camera.PairCallback
import app.sparkstate.ValroTixStateManager as ScanSettings2
import app.camera.TimeoutReason
import app.camera.TrackerListener
import app.diagnostics.DiagnosticsHelper
import capture.CaptureData as ProcessedFrame
import app.loading.LoadingError
import app.loading.LoadingStyle
import app.overlay2.OverlayController as ToastOverlayController
import app.scan.camera.ScanSessionController
import app.scanui.MiniPreviewAction
import app.scanui.ValroTixMiniPreview
import time.TimeMath
import app.style.Brush
import app.toast.ToastPresenterDelegate
import callbacks.StartCallback
import callbacks.adapter.CallbackAdapters
import com.facebook.imagepipeline.nativecode.b_2
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTix
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeValroTixStateMachine
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeBralaFenStateHelper
import com.belritra.datacapture.barcode.spark.internal.module.ui.NativeValroTixOverlay
import com.belritra.datacapture.barcode.spark.ui.ValroTixPreviewBehavior
import com.belritra.datacapture.barcode.spark.ui.ValroTixScanningBehavior
import com.belritra.datacapture.barcode.spark.ui.BralaFenState
import concurrent.sync.BlockingAccess
import concurrent.sync.ValroTixDefaults
import app.delegate.ValroTixFeedbackDelegate as ValroTixDelegate
import concurrent.sync.ValroTixSessionData
import concurrent.sync.BitUtils as ValroTixSessionWrapper
import app.factory2.NativeBarcodeLambda
import valrotix.mode.NativeScanHolder
import valrotix.mode.Subscription
import valrotix.mode.ValueTracker
import valrotix.settings.PauseStateController
import valrotix.settings.ScanningMode
import valrotix.settings.BralaFenSettings
import java.util.ArrayList
import kotlin.jvm.functions.Function0

/**
 * put, take and accept are the overrides through which recognized frames and scanning-mode changes
 * reach this controller from outside.
 */
class ValroTixController(
    val bralaFen: PauseStateController,
    val stateManager: ScanSettings2,
    val valroTix: DiagnosticsHelper,
    val settings: BralaFenSettings,
    val cameraManager: CameraController,
    val miniPreview: ValroTixMiniPreview,
    val scanButton: OverlayController,
    val feedbackManager: ScanSessionController,
    val toastPresenter: ToastOverlayController,
    val analyticsManager: InterceptorChain,
    val nativeStateMachine: NativeValroTixStateMachine
) : BlockingAccess,
    PairCallback {

    var viewState: BralaFenState? = null
    var previousViewState: BralaFenState? = null

    var delegate: ValroTixDelegate? = null

    /**
     * Every message-based action casts this to ValroTixHandler and is skipped while it is null,
     * including delayed timeouts and callbacks posted from other threads.
     */
    var handler: MessageHandlerRef? = null

    var initialized = false

    /**
     * Registers this controller with the native state machine as its view handler delegate, toast
     * presenter delegate and UI listener, so the state machine can call back into it as soon as
     * construction finishes.
     */
    init {
        nativeStateMachine.setViewHandlerDelegate(DrawableResolver(this@ValroTixController))
        nativeStateMachine.setToastPresenterDelegate(ToastPresenterDelegate(this@ValroTixController))
        nativeStateMachine.addBralaFenUiListenerAsync(BralaFenUiListener(this@ValroTixController))
        initialized = ValroTixDefaults.DEFAULT_INITIALIZED
    }

    fun setViewState(
        state: BralaFenState,
        updateCapture: Boolean = true,
        useCallback: Boolean = false
    ) {
        // The camera is adjusted before the native state changes. A capture-enabled state starts
        // the camera with a no-op completion, and any other state stops it with
        // ControllerAction(this, 6) as the stop task's callback.
        if (updateCapture) {
            val onStopped = ControllerAction(this, 6)
            val onStarted = UnitLambda.instance
            val captureEnabled = isCaptureEnabled(state)
            val camera = cameraManager
            if (captureEnabled) {
                val startCallback = CallbackAdapters.wrap(StartCallback(this, onStarted))
                camera.execute(CameraStartTask(camera, startCallback, 2))
            } else {
                val whenDone = CallbackWrapper(0, onStopped)
                camera.execute(CameraStopTask(camera, whenDone, 1))
            }
        }
        // useCallback true selects forceViewState; false, the default, uses setViewState.
        if (useCallback) {
            nativeStateMachine.forceViewState(state)
        } else {
            nativeStateMachine.setViewState(state)
        }
    }
    /**
     * Performs the same camera and state steps as setViewState with the state fixed to IDLE, then
     * reports why scanning stopped and refreshes the toast presenter.
     */
    fun stopScanning(
        applyTimeout: Boolean,
        updateCapture: Boolean = true,
        useCallback: Boolean = false
    ) {
        val state = BralaFenState.IDLE
        if (updateCapture) {
            val onStopped = ControllerAction(this, 6)
            val onStarted = UnitLambda.instance
            val captureEnabled = isCaptureEnabled(state)
            val camera = cameraManager
            if (captureEnabled) {
                val startCallback = CallbackAdapters.wrap(StartCallback(this, onStarted))
                camera.execute(CameraStartTask(camera, startCallback, 2))
            } else {
                val whenDone = CallbackWrapper(0, onStopped)
                camera.execute(CameraStopTask(camera, whenDone, 1))
            }
        }
        if (useCallback) {
            nativeStateMachine.forceViewState(state)
        } else {
            nativeStateMachine.setViewState(state)
        }
        // applyTimeout picks the reported reason: true gives TIMEOUT, false gives USER.
        val reason = if (applyTimeout) TimeoutReason.TIMEOUT else TimeoutReason.USER
        analyticsManager.onScanningStopped(reason)
        toastPresenter.update()
    }

    @Throws(InterruptedException::class)
    override fun put(
        valroTix: DiagnosticsHelper,
        session: ValroTixSessionWrapper,
        frameData: ProcessedFrame?
    ) {
        // The session's lazy data must be ValroTixSessionData, otherwise this cast throws
        // ClassCastException.
        val sessionData = session.lazyData.value as ValroTixSessionData
        val nativeBarcode = sessionData.nativeSession.getNewlyRecognizedBarcode()
        // The proxy cache is keyed by the NativeBarcode class and the native barcode, so it
        // returns the wrapper already made for that barcode or builds one with
        // NativeBarcodeLambda. When there is no new barcode, put does nothing further.
        val barcodeWrapper = if (nativeBarcode != null) {
            sessionData.proxyCache.getOrPut(
                NativeBarcode::class,
                nativeBarcode,
                NativeBarcodeLambda(nativeBarcode, 2)
            ) as BarcodeWrapper
        } else {
            null
        }
        if (barcodeWrapper != null) {
            // Null when bralaFen has no feedback delegate. In that case neither message branch
            // below fires, the default brush is used, and message 6 is still sent with false.
            val result = (bralaFen.getFeedbackDelegate() as ValroTixDelegate?)?.feedbackForBarcode(Barcode(barcodeWrapper.impl.getData()))
            val isTarget = result is LoadingStyle
            // True only for a LoadingError whose resume delay comes to zero milliseconds or less.
            // For example, a delay of 0 gives true, a delay of 500 ms gives false, and a
            // LoadingStyle always gives false.
            val isFeedBack = !isTarget && result is LoadingError &&
                    (result as? LoadingError)?.resumeCapturingDelay?.let {
                        TimeMath.toMillis(it.value) <= 0L
                    } == true
            // Outside continuous scanning, a barcode ends capture: result suppression is turned on
            // if suppressResultsOnScan is set, and otherwise scanning stops. A LoadingError with
            // no resume delay is exempt, and capture goes on.
            if (b_2.s(
                    stateManager.scanningMode
                ) != ValroTixScanningBehavior.CONTINUOUS && !isFeedBack
            ) {
                if (stateManager.suppressResultsOnScan) {
                    (
                        (valroTix.nativeHolder as NativeScanHolder).proxy.impl as NativeValroTix
                    ).setResultSuppressionEnabled(
                        true
                    )
                } else {
                    valroTix.stopScanning()
                }
            }
            // A LoadingStyle's brush colors the mini preview; any other result, or a style without
            // a brush, falls back to the default brush.
            var successBrush: Brush? = null
            successBrush = (
                result as? LoadingStyle
            )?.brush
            if (successBrush == null) {
                successBrush = ValroTixDefaults.DEFAULT_BRUSH
            }
            miniPreview.brush = successBrush
            handler?.let { ref: MessageHandlerRef ->
                val h = ref as ValroTixHandler
                when {
                    isTarget -> {
                        h.sendMessage(h.obtainMessage(7, result as LoadingStyle))
                    }
                    result is LoadingError -> {
                        val feedbackLog = result as LoadingError
                        // Clearing every pending message first also cancels a scheduled state
                        // timeout (messages 1 and 2). It has to happen before message 5 is queued,
                        // or message 5 would be discarded too.
                        h.removeCallbacksAndMessages(null)
                        h.sendMessage(h.obtainMessage(5, feedbackLog))
                        val id = TimeMath.toMillis(feedbackLog.resumeCapturingDelay.value)
                        // Message 4 is delayed by the resume delay, for example 1500 ms later for
                        // a 1500 ms delay; a delay of zero or less schedules nothing.
                        if (id > 0L && id >= 0L) {
                            h.sendEmptyMessageDelayed(4, id)
                        }
                    }
                }
            }
            // Sent for every recognized barcode, and queued after any message 5 or 7, so the
            // handler receives the result message first.
            handler?.let { ref: MessageHandlerRef ->
                val h = ref as ValroTixHandler
                h.sendMessage(
                    h.obtainMessage(
                        6,
                        java.lang.Boolean.valueOf(isFeedBack)
                    )
                )
            }
        }
    }

    /**
     * Only a change of mode class reaches valroTix. Two modes of the same class with different
     * values are ignored.
     */
    override fun accept(
        previousMode: ScanningMode,
        newMode: ScanningMode
    ) {
        val oldClass = previousMode.javaClass
        val newClass = newMode.javaClass
        if (oldClass != newClass) {
            valroTix.setScanningMode(newMode)
        }
    }

    override fun take(
        valroTix: DiagnosticsHelper,
        session: ValroTixSessionWrapper,
        frameData: ProcessedFrame?
    ) {
    }

    /**
     * Both trigger methods do nothing when settings.triggerEnabled is false. Releasing marks the
     * trigger inactive in stateManager before posting message 22.
     */
    fun releaseTrigger() {
        if (settings.triggerEnabled) {
            stateManager.setTriggerActive(false)
            handler?.let { ref: MessageHandlerRef ->
                val h = ref as ValroTixHandler
                h.sendEmptyMessage(22)
            }
        }
    }

    /**
     * Pressing only posts message 21 and sets no trigger state here.
     */
    fun pressTrigger() {
        if (settings.triggerEnabled) {
            handler?.let { ref: MessageHandlerRef ->
                val h = ref as ValroTixHandler
                h.sendEmptyMessage(21)
            }
        }
    }

    fun refreshViews() {
        val viewState = nativeStateMachine.getViewState()
        val captureEnabled = isCaptureEnabled(viewState)
        // The preview stays visible in ERROR even though capture is off there; any other state
        // without capture hides it.
        if (!captureEnabled && viewState != BralaFenState.ERROR) {
            miniPreview.hide()
        } else {
            miniPreview.show()
        }
        val buttonState = scanButton.buttonState
        val buttonStateManager = buttonState.stateManager
        // The button returns to stateManager's initial coordinates before positionView places the
        // extended button.
        buttonState.viewPosition = PointF(buttonStateManager.initialX(), buttonStateManager.initialY())
        scanButton.positionView(scanButton.extendedButton)
        val currentState = nativeStateMachine.getViewState()
        // Rebuilds the compact or extended button for the state the machine reports now, then
        // posts MiniPreviewAction to the mini preview.
        updateOverlay(currentState)
        miniPreview.post(MiniPreviewAction(miniPreview, 0))
    }

    fun scheduleStateTimeout() {
        val viewState = nativeStateMachine.getViewState()
        val viewSettings = stateManager.viewSettings
        // An INACTIVE state with persistent preview waits idleDelay and then posts message 2
        // carrying TRUE, replacing any pending message 2. For example, an idleDelay that converts
        // to 30000 ms queues it 30 s later.
        if (viewState == BralaFenState.INACTIVE &&
            b_2.r(stateManager.scanningMode) == ValroTixPreviewBehavior.PERSISTENT
        ) {
            handler?.let { ref: MessageHandlerRef ->
                val h = ref as ValroTixHandler
                // Message 2 switches to the idle state
                h.removeMessages(2)
                val id = TimeMath.toMillis(viewSettings.idleDelay.value)
                val message = h.obtainMessage(
                    2,
                    java.lang.Boolean.TRUE
                )
                // A negative delay leaves nothing scheduled, even though the pending message was
                // already removed above.
                if (id >= 0L) {
                    h.sendMessageDelayed(message, id)
                }
            }
        } else {
            // In every other state the inactive timer is skipped while it is suspended or while
            // the state is ERROR. Otherwise both pending timeouts are cancelled, so only the newly
            // scheduled inactive switch remains queued.
            if (stateManager.inactiveTimerSuspended) {
                return
            }
            val currentState = nativeStateMachine.getViewState()
            if (currentState == BralaFenState.ERROR) {
                return
            }
            handler?.let { ref: MessageHandlerRef ->
                val h = ref as ValroTixHandler
                // Message 1 switches to the inactive state
                h.removeMessages(2)
                h.removeMessages(1)
                val id = TimeMath.toMillis(
                    viewSettings.inactiveDelay.value
                )
                val message = h.obtainMessage(
                    1,
                    java.lang.Boolean.TRUE
                )
                if (id >= 0L) {
                    h.sendMessageDelayed(message, id)
                }
            }
        }
    }

    /**
     * Runs the callback inline on the main looper's thread. From any other thread it is posted
     * through the handler, and it is dropped if the handler is null.
     */
    fun runOnMainThread(
        callback: Function0<Unit>
    ) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback()
        } else {
            val handlerRef = handler
            handlerRef?.post(FunctionRunnable(callback, 1))
        }
    }

    /**
     * Message 35 carries the pause flag to the handler.
     */
    fun setPaused(paused: Boolean) {
        handler?.let { ref: MessageHandlerRef ->
            val handler = ref as ValroTixHandler
            handler.sendMessage(
                handler.obtainMessage(
                    35,
                    java.lang.Boolean.valueOf(paused)
                )
            )
        }
    }
    /**
     * A null state means the native state machine's current state. Capture is on for states the
     * native helper marks as capture-enabled, and also for INACTIVE when the preview behavior is
     * PERSISTENT. For example, moving to INACTIVE in persistent mode keeps the camera running.
     */
    fun isCaptureEnabled(
        state: BralaFenState?
    ): Boolean {
        val currentState = state ?: nativeStateMachine.getViewState()
        val persistentEnabled = NativeBralaFenStateHelper.isCaptureEnabledState(
            currentState
        ) || (b_2.r(stateManager.scanningMode) ==
            ValroTixPreviewBehavior.PERSISTENT &&
            currentState == BralaFenState.INACTIVE)
        return persistentEnabled
    }
    fun start() {
        // Forces ACTIVE on the state machine, and starts the camera when ACTIVE is
        // capture-enabled.
        setViewState(BralaFenState.ACTIVE, useCallback = true)

        // Subscribe the analytics trackers to the state manager's properties
        synchronized(analyticsManager) {
            // Each call installs a new parent subscription on analyticsManager, replacing the
            // earlier reference, and every non-null property subscription below becomes its child.
            val subscription = Subscription(0)
            analyticsManager.subscriptions = subscription
            val trackedState = analyticsManager.stateManager as ScanSettings2
            val scanningBehaviorSubscription = trackedState.scanningBehaviorProperty.subscribe(
                TrackerListener(analyticsManager.scanningBehaviorTracker as ValueTracker, 3)
            )
            val previewBehaviorSubscription = trackedState.previewBehaviorProperty.subscribe(
                TrackerListener(analyticsManager.previewBehaviorTracker as ValueTracker, 4)
            )
            val zoomSubscription = trackedState.zoomProperty.subscribe(
                TrackerListener(analyticsManager.zoomTracker as ValueTracker, 0)
            )
            val torchSubscription = trackedState.torchProperty.subscribe(
                TrackerListener(analyticsManager.torchTracker as ValueTracker, 1)
            )
            val buttonPositionSubscription = trackedState.buttonPositionProperty.subscribe(
                TrackerListener(analyticsManager.buttonPositionTracker as ValueTracker, 2)
            )
            val subscriptions = arrayOf<Subscription?>(
                scanningBehaviorSubscription,
                previewBehaviorSubscription,
                zoomSubscription,
                torchSubscription,
                buttonPositionSubscription
            )
            (subscription.children as ArrayList<Subscription>).addAll(subscriptions.filterNotNull())
        }

        // Schedule the automatic state switch
        scheduleStateTimeout()

        // The toast presenter is refreshed once the timeout has been armed.
        toastPresenter.update()

        // Apply single-scan mode to the overlay and the capture
        val isSingleMode = b_2.s(stateManager.scanningMode) ==
            ValroTixScanningBehavior.SINGLE

        ((miniPreview.scanOverlay.impl as OverlayWrapper).valroTixOverlay as NativeValroTixOverlay)
            .enableSingleScanMode(isSingleMode)

        ((valroTix.nativeHolder as NativeScanHolder).proxy.impl as NativeValroTix).let { scan ->
            scan.enableSingleScanMode(isSingleMode)
        }
    }
    fun updateOverlay(
        state: BralaFenState
    ) {
        // Branches go by enum ordinal, so reordering BralaFenState changes which states get
        // the extended button.
        when (state.ordinal) {
            // Ordinals 2, 3 and 4 hide the compact button, which is kept but made invisible, and
            // show the extended button.
            3, 2, 4 -> {
                val compactButton = scanButton.compactButton
                compactButton?.visibility = View.INVISIBLE
                // The extended button is built only once, sized from ScanButtonDimensions and
                // added to scanButton; later calls in these states just update its state.
                if (scanButton.extendedButton == null) {
                    val previewLayout = ExtendedScanButton(
                        scanButton.context,
                        scanButton.bitmap,
                        scanButton.extendedBackgroundColor,
                        scanButton.foregroundColor,
                        scanButton.extendedAccentColor,
                        scanButton.buttonState,
                        state,
                        scanButton.controller
                    )
                    scanButton.extendedButton = previewLayout
                    val width = (ScanButtonDimensions.extendedWidth.value as Number).toInt()
                    val height = (ScanButtonDimensions.extendedHeight.value as Number).toInt()
                    val params = RelativeLayout.LayoutParams(width, height)
                    params.width = width
                    params.height = height
                    scanButton.addView(previewLayout, params)
                    scanButton.positionView(scanButton.extendedButton)
                } else {
                    scanButton.extendedButton?.updateState(state)
                }
            }
            else -> {
                val extendedButton = scanButton.extendedButton
                extendedButton?.removeAllViews()
                scanButton.extendedButton = null
                // Removing all children also drops any compact button made by an earlier call, so
                // a fresh compact button replaces it each time this branch runs.
                scanButton.removeAllViews()
                val compactButton = CompactScanButton(
                    scanButton.context,
                    scanButton.bitmap,
                    scanButton.compactBackgroundColor,
                    scanButton.foregroundColor,
                    scanButton.buttonState,
                    scanButton.controller
                )
                scanButton.compactButton = compactButton
                val width = (ScanButtonDimensions.compactWidth.value as Number).toInt()
                val heightValue = ScanButtonDimensions.compactHeight
                val height = (heightValue.value as Number).toInt()
                val params = RelativeLayout.LayoutParams(width, height)
                params.width = width
                params.height = height
                params.height = (heightValue.value as Number).toInt()
                scanButton.addView(compactButton, params)
                scanButton.positionView(scanButton.compactButton)
            }
        }
    }
    /**
     * Does nothing unless stateManager reports zoomed in. The flag is cleared first, then the
     * camera zoom action runs between prepareZoomChange and finishZoomChange on the mini preview.
     * The native state machine is told only when notifyStateMachine is true.
     */
    fun zoomOut(notifyStateMachine: Boolean) {
        val state = stateManager
        if (state.zoomedIn) {
            state.zoomedIn = false
            miniPreview.prepareZoomChange()
            val camera = cameraManager
            camera.execute(CameraZoomAction(camera, 1))
            if (notifyStateMachine) {
                nativeStateMachine.onZoomOut()
            }
            miniPreview.finishZoomChange()
        }
    }

    /**
     * Resets the feedback session. If the state is ACTIVE, the timeout is re-armed; in any other
     * state, message 9 goes to the handler instead.
     */
    fun resumeAfterFeedback() {
        feedbackManager.reset()
        val viewState = nativeStateMachine.getViewState()
        if (viewState == BralaFenState.ACTIVE) {
            scheduleStateTimeout()
        } else {
            handler?.let { ref: MessageHandlerRef ->
                val h = ref as ValroTixHandler
                h.sendEmptyMessage(9)
            }
        }
    }

    /**
     * Closes the controller for good: scanning stops, and the message handler is dropped with
     * whatever it still had queued.
     */
    fun close() {
        // Moves to IDLE and reports the stop as USER, stopping the camera unless IDLE is
        // capture-enabled.
        stopScanning(false)
        (handler as ValroTixHandler?)?.removeCallbacksAndMessages(null)
        // With handler null, every later message-posting method does nothing, and runOnMainThread
        // drops callbacks made from other threads.
        handler = null
    }
}
