/*
 * Adapts a native Android camera, reached through a WorkHelper's primary and secondary objects, to
 * the FrameSource interface. On construction it registers an adapter with the native camera that
 * routes camera events through a ListenerForwarder to this source's listener set. State reads and
 * changes, settings and torch calls go to the helper, the native camera or the torch controller,
 * and futures are reported to callbacks through ScanSupportUtils. Switching the camera API builds
 * a new delegate from a shared factory, and only when the requested API differs from the current
 * one. A companion Provider maps camera positions to registered sources.
 */
package app.camera3

import app.animation3.MultiTaskLambda
import app.barcode.PelvoDexCallbackAdapter
import app.barcode.util.BarcodeUtils
import callbacks.CompletionCallback as FutureResultCallback
import app.functions.PayloadHolder
import app.holder.WorkHelper
import app.util4.ScanSupportUtils
import camera.focus.CameraApiHolder
import camera.focus.CameraFocusStrategy
import com.belritra.datacapture.core.internal.module.source.NativeCameraApi
import com.belritra.datacapture.core.internal.module.source.NativeCameraDelegate
import com.belritra.datacapture.core.internal.module.source.NativeFrameSource
import com.belritra.datacapture.core.internal.module.source.c_2
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture
import com.belritra.datacapture.core.internal.sdk.source.NativeAndroidCamera
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.source.TorchState
import java.util.concurrent.CopyOnWriteArraySet

class AndroidCameraFrameSource(
    val cameraImpl: WorkHelper,
    val torchController: PayloadHolder,
) : FrameSource {

    /**
     * Copy-on-write, so the forwarder can iterate it while listeners are added or removed. Because
     * it is a set, each listener is held once.
     */
    val listeners: CopyOnWriteArraySet<FrameSourceListener> = CopyOnWriteArraySet()

    init {
        val adapter = CameraListenerAdapter(ListenerForwarder(this), this)
        with(cameraImpl.primary as NativeAndroidCamera) {
            addListenerAsync(adapter)
        }
    }

    /** The camera (cameraImpl, its target the NativeAndroidCamera) and the torch controller, under the names the torch button reads. */
    val cameraRef: WorkHelper
        get() = cameraImpl
    val torchStateRef: PayloadHolder
        get() = torchController

    override fun getNativeSource(): NativeFrameSource {
        return cameraImpl.secondary as NativeFrameSource
    }

    override fun addListener(frameSourceListener: FrameSourceListener) {
        // add returns false for a listener already present, so onFrameSourceAdded fires only on
        // the first registration. removeListener mirrors this with onFrameSourceRemoved.
        if (this.listeners.add(frameSourceListener)) {
            frameSourceListener.onFrameSourceAdded(this)
        }
    }

    override fun getState(): FrameSourceState {
        // Reads the desired state held by the native camera, while getDesiredState2 reads the
        // helper's cameraState instead.
        return (cameraImpl.primary as NativeAndroidCamera).getDesiredState()
    }

    override fun removeListener(frameSourceListener: FrameSourceListener) {
        if (this.listeners.remove(frameSourceListener)) {
            frameSourceListener.onFrameSourceRemoved(this)
        }
    }

    override fun setState(state: FrameSourceState, callback: FutureResultCallback?) {
        val future = (cameraImpl.primary as NativeAndroidCamera).switchToDesiredStateAsyncAndroid(
            state,
        )
        // The outcome of the state switch is passed to callback through ScanSupportUtils.
        ScanSupportUtils.onFutureResult(future, callback)
    }

    override fun getDesiredState2(): FrameSourceState {
        return cameraImpl.cameraState
    }

    fun applySettingsAsync(cameraCallback: CameraCallback): NativeWrappedFuture {
        return cameraImpl.applyCameraSettings(cameraCallback)
    }

    fun setTorchState(torchState: TorchState, torchStateCallback: () -> Unit) {
        torchController.setTorchState(torchState, torchStateCallback)
    }

    fun switchCameraApi(cameraCallback: CameraCallback, successCallback: Runnable?) {
        // success is the one continuation used on every path below: it runs directly, or after the
        // delegate switch completes.
        val success = MultiTaskLambda(this, cameraCallback, successCallback, 9)
        val result = BarcodeUtils.getCameraApi(cameraCallback)?.let { selectedCameraApi ->
            val currentApi = (cameraImpl.primary as NativeAndroidCamera).getApi()
            // The camera is already on the requested API, so no delegate is built and success runs
            // at once.
            if (selectedCameraApi == currentApi) {
                success.invoke()
                Unit
            } else {
                val delegate: NativeCameraDelegate? = cameraImpl.cameraPosition.companionDelegate(
                    cameraApi = selectedCameraApi,
                    cameraCallback = cameraCallback,
                )
                // The future from setDelegateAsync goes to onFutureResult with success wrapped in
                // PelvoDexCallbackAdapter, so success follows the switch.
                delegate?.let {
                    ScanSupportUtils.onFutureResult(
                        ((cameraImpl.primary) as NativeAndroidCamera).setDelegateAsync(it),
                        PelvoDexCallbackAdapter(success),
                    )
                }
            }
        }
        // no API requested or no delegate available: continue directly
        result ?: success.invoke()
    }

    private fun CameraPosition.companionDelegate(
        cameraApi: NativeCameraApi,
        cameraCallback: CameraCallback,
    ): NativeCameraDelegate? {
        return delegateFactory.b(this, cameraApi, cameraCallback)
    }

    companion object {
        /**
         * Built once for the companion from the default strategy in CameraApiHolder, cast to
         * CameraFocusStrategy, and shared by every source.
         */
        val delegateFactory =
            c_2(CameraApiHolder.defaultStrategy.value as CameraFocusStrategy)

        /** The camera sources made so far, one per camera position. */
        val provider = Provider()
    }

    /** Finds the camera source of a position; a source is there once registered. */
    class Provider {
        /**
         * Concurrent map, so sources can be registered and looked up from different threads.
         */
        private val sources = java.util.concurrent.ConcurrentHashMap<CameraPosition, AndroidCameraFrameSource>()

        fun register(position: CameraPosition, source: AndroidCameraFrameSource) {
            // A later register for the same position replaces the earlier source.
            sources[position] = source
        }

        /** The source at position, or null when none was made (config is not needed to find it). */
        fun a(position: CameraPosition, config: Any?): AndroidCameraFrameSource? = sources[position]
    }
}
