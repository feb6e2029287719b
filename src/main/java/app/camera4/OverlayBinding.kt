/*
 * Implements a bound callable whose integer kind picks its target: a torch-availability refresh, a
 * camera delegate factory, a per-frame preview renderer, or a log sink. Each branch of invoke
 * casts the constructor's receiver and argument to the types that kind expects, so kind, receiver
 * and argument must be paired to match, or a ClassCastException follows. The name, owner and
 * signature overrides report the member for the same kind that invoke runs. Callers can pass an
 * instance wherever a one-argument function is expected.
 */
package app.camera4

import android.hardware.camera2.CameraManager
import android.opengl.GLES10
import app.camera3.AndroidCameraFrameSource
import app.camera3.FrameSource
import app.camera5.FrameData
import app.camera6.Camera2Delegate
import app.context.AppContext
import app.dispatch.TaskDispatcher
import app.logging.LogSink
import app.torch.TorchStateStore
import app.torch.TorchStateUpdate
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.module.source.NativeCameraApi
import com.belritra.datacapture.core.internal.module.source.c_2
import com.belritra.datacapture.core.internal.module.source.e_2
import com.belritra.datacapture.core.internal.module.source.u_2
import com.belritra.datacapture.core.internal.module.ui.NativeDataCaptureView
import com.belritra.datacapture.core.internal.module.ui.a_2
import com.belritra.datacapture.core.internal.module.ui.video.NativePreviewShaderFormat
import com.belritra.datacapture.core.internal.module.ui.video.NativeVideoGeometry
import com.belritra.datacapture.core.internal.module.ui.video.NativeVideoPreview
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeTextureBinding
import com.belritra.datacapture.core.internal.sdk.source.NativeAndroidCamera
import com.belritra.datacapture.core.source.TorchState
import com.belritra.datacapture.core.ui.DataCaptureView
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound function reference; kind selects which member is referenced and invoked.
class OverlayBinding(arity: Int, val kind: Int, receiver: Any?) :
    FunctionReference(arity, receiver), Function1<Any?, Any?> {

    /**
     * Defaults to arity 1 and kind 1 with c_2.d as receiver; the kind 1 branch of invoke never
     * reads the receiver.
     */
    constructor() : this(1, 1, c_2.d)

    /**
     * Reflective name for the current kind; kinds 3 and above all report storeLog, matching the
     * invoke branches that forward to LogSink.
     */
    override val name: String
        get() = when (kind) {
            0 -> "onFrameSourceStarted"
            1 -> "getCameraDelegateFactory"
            2 -> "doRender"
            3 -> "storeLog"
            4 -> "storeLog"
            5 -> "storeLog"
            else -> "storeLog"
        }

    /**
     * Declaring class reported for each kind; for kinds 0, 2 and 3 and above it names the type
     * that invoke casts the receiver to, while kind 1 reports e_2 and its branch ignores the
     * receiver.
     */
    override fun getOwner(): KDeclarationContainer = when (kind) {
        0 -> Reflection.getOrCreateKotlinClass(TorchButtonState::class.java)
        1 -> Reflection.getOrCreateKotlinClass(e_2::class.java)
        2 -> Reflection.getOrCreateKotlinClass(a_2::class.java)
        3 -> Reflection.getOrCreateKotlinClass(LogSink::class.java)
        4 -> Reflection.getOrCreateKotlinClass(LogSink::class.java)
        5 -> Reflection.getOrCreateKotlinClass(LogSink::class.java)
        else -> Reflection.getOrCreateKotlinClass(LogSink::class.java)
    }

    /**
     * JVM descriptors in the same kind order as name and getOwner; changing what a kind calls in
     * invoke needs the matching descriptor changed here too.
     */
    override fun getSignature(): String = when (kind) {
        0 -> "onFrameSourceStarted(Lcom/belritra/datacapture/core/source/FrameSource;)V"
        1 -> "getCameraDelegateFactory(Lcom/belritra/datacapture/core/internal/module/source/NativeCameraApi;)Lcom/belritra/datacapture/core/internal/module/source/CameraDelegateFactory;"
        2 -> "doRender(Lcom/belritra/datacapture/core/internal/module/gl/GlRenderThread\$RenderData;)V"
        3 -> "storeLog(Ljava/lang/String;)V"
        4 -> "storeLog(Ljava/lang/String;)V"
        5 -> "storeLog(Ljava/lang/String;)V"
        else -> "storeLog(Ljava/lang/String;)V"
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val source = p1 as FrameSource
                val owner = receiver as TorchButtonState
                val store: TorchStateStore = owner.torchStore
                val cameraSource = source as? AndroidCameraFrameSource
                // Only an AndroidCameraFrameSource is asked whether its camera has a torch; any
                // other frame source counts as having none.
                val torchAvailable = if (cameraSource != null) {
                    (cameraSource.cameraRef.target as NativeAndroidCamera).isTorchAvailable()
                } else {
                    false
                }
                // The availability reaches the torch store as a TorchStateUpdate handed to
                // TaskDispatcher, not by writing the store directly.
                TaskDispatcher.dispatch(store, TorchStateUpdate(store, torchAvailable))
                // Reapplies the torch state last recorded on the owner's own camera frame source,
                // which may differ from the source just passed in; nothing is applied when that
                // source or its latest state is null.
                val current = owner.cameraFrameSource
                if (current != null) {
                    val state = current.torchStateRef.latest as TorchState?
                    if (state != null) {
                        owner.applyTorchState(state)
                    }
                }
                Unit
            }
            1 -> {
                val api = p1 as NativeCameraApi
                when (api) {
                    // CAMERA1 yields a new u_2, while CAMERA2 needs the system CameraManager.
                    NativeCameraApi.CAMERA1 -> u_2()
                    NativeCameraApi.CAMERA2 -> {
                        val cameraManager = AppContext.get().getSystemService(CameraManager::class.java)
                        // The result is null instead of a delegate when the app context returns no
                        // CameraManager service.
                        if (cameraManager != null) Camera2Delegate(cameraManager) else null
                    }
                }
            }
            2 -> {
                val frame = p1 as FrameData
                val renderer = receiver as a_2
                // Only the call that switches this flag from false to true runs the one-time setup
                // below; later frames skip it.
                val firstFrame = renderer.d.compareAndSet(false, true)
                val preview: NativeVideoPreview = renderer.b
                val view: DataCaptureView = renderer.a
                if (firstFrame) {
                    val videoGeometry: NativeVideoGeometry = (view.c.b as NativeDataCaptureView).videoGeometry
                    val scale = renderer.c
                    // View size is the render size divided by the scale value, e.g. a 1080 by 1920
                    // surface with a scale of 2 gives 540 by 960.
                    videoGeometry.setViewSize(
                        Size2(
                            renderer.width / (scale.value as Number).toFloat(),
                            renderer.height / (scale.value as Number).toFloat()
                        )
                    )
                    // Frame size is taken from the first frame only, so later frames of another
                    // size keep the geometry set here.
                    videoGeometry.setFrameSize(frame.frameSize)
                    // Both shader formats are prepared up front because draw later picks one of
                    // them per frame from the texture target.
                    preview.prepareForFormat(NativePreviewShaderFormat.RGBA)
                    preview.prepareForFormat(NativePreviewShaderFormat.OES_EXTERNAL)
                    // Opaque black is set once and then serves as the clear colour for every later
                    // glClear.
                    GLES10.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
                }
                // Viewport and clear run on every frame, so a frame that skips the video below
                // still gets a cleared surface.
                GLES10.glViewport(0, 0, renderer.width, renderer.height)
                // Clears the color and depth buffers
                GLES10.glClear(17408)
                // Video is drawn only when the flag held in renderer.g is set and the frame
                // reports itself valid; the view's own draw after this block runs on every frame,
                // after the video, so it lands on top of it.
                if (renderer.g.get() && frame.isValid) {
                    val bindings = ArrayList<NativeTextureBinding>()
                    val binding = frame.textureBinding
                    bindings.add(binding)
                    preview.setTextureCoordinateTransformation(frame.textureTransform)
                    // 36197 is the external OES texture target
                    preview.draw(
                        if (binding.target == 36197) NativePreviewShaderFormat.OES_EXTERNAL
                        else NativePreviewShaderFormat.RGBA,
                        bindings,
                        (view.c.b as NativeDataCaptureView).videoGeometry
                    )
                }
                (view.c.b as NativeDataCaptureView).draw()
                Unit
            }
            // Kinds 3, 4, 5 and any other value behave the same: the argument is cast to String
            // and passed to the receiver's storeLog.
            3 -> {
                (receiver as LogSink).storeLog(p1 as String)
                Unit
            }
            4 -> {
                (receiver as LogSink).storeLog(p1 as String)
                Unit
            }
            5 -> {
                (receiver as LogSink).storeLog(p1 as String)
                Unit
            }
            else -> {
                (receiver as LogSink).storeLog(p1 as String)
                Unit
            }
        }
    }
}
