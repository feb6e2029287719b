package app.camera5

import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.opengl.EGLSurface
import android.os.Handler
import android.os.HandlerThread
import android.view.Choreographer
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.module.ui.video.NativeCopiedCameraTexture
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The thread the camera preview is rendered on: it owns the EGL context ([eglCore]) and the camera's
 * SurfaceTexture ([cameraTexture]); [handler] ([RenderHandler]) runs the GL work on it, and each
 * camera frame is copied into a texture from [cameraTextures] by [FrameAvailableListener]. Each
 * display frame ([doFrame]) may draw the latest frame onto the attached output surface.
 */
class GlRenderThread : HandlerThread("GlRenderThread"), Choreographer.FrameCallback {

    /** Frame rate statistics: the timestamps recorded and the rate worked out from them. */
    class RateStats {
        val samples = ArrayDeque<Long>()

        @JvmField
        var rate: Double = 0.0

        @JvmField
        var hasRate: Boolean = false

        /** Keeps the last 30 timestamps (ns) and the rate they give, once there are two. */
        fun record(timestampNanos: Long, uptimeMillis: Long) {
            samples.addLast(timestampNanos)
            if (samples.size > 30) samples.removeFirst()
            if (samples.size >= 2) {
                val span = samples.last() - samples.first()
                if (span > 0) {
                    rate = (samples.size - 1) * 1_000_000_000.0 / span
                    hasRate = true
                }
            }
        }
    }

    /** Statistics of the camera frames and of the frames rendered. */
    class FramesMonitor {
        val frameStats = RateStats()
        val renderStats = RateStats()

        @JvmField
        var lastUpdateTime: Long = 0L

        fun update() {
            lastUpdateTime = android.os.SystemClock.uptimeMillis()
        }
    }

    /** The copies of camera frames: free ones to reuse, all made, the latest and the one in use. */
    class TextureCache(val factory: () -> NativeCopiedCameraTexture) {
        val freeTextures = ArrayList<NativeCopiedCameraTexture>()
        val allTextures = ArrayList<NativeCopiedCameraTexture>()

        @JvmField
        var latestTexture: NativeCopiedCameraTexture? = null

        @JvmField
        var textureInUse: NativeCopiedCameraTexture? = null
    }

    val isProcessingFrame = AtomicBoolean(false)
    val isReleased = AtomicBoolean(false)
    val isSurfaceAttached = AtomicBoolean(false)

    /** [isReleased] under the name some callers use. */
    val released: AtomicBoolean
        get() = isReleased

    /** Whether rendering is switched on. */
    @Volatile
    var enabled: Boolean = true

    var rotation: Int = 0
    var textureSize: Size2? = null
    var textureId: Int = 0
    var cameraTexture: SurfaceTexture? = null
    var outputTexture: SurfaceTexture? = null
    var eglCore: com.google.firebase.messaging.s? = null
    var eglSurface: EGLSurface? = null
    var choreographer: Choreographer? = null
    var doOnFrame: Any? = null
    var doOnFrameAvailable: Function0<*>? = null
    var needsRedraw: Boolean = false

    val transformMatrix = FloatArray(16)
    val matrixValues = FloatArray(9)
    val rotationMatrix = Matrix()
    val transformValues = ArrayList<Float>()

    val framesMonitor = FramesMonitor()
    val cameraTextures = TextureCache(CopiedCameraTextureCreator)

    /** Runs the GL work on this thread; made once the thread has started. */
    val handler: Handler by lazy { RenderHandler(this) }

    /** A one-line account of the thread's state, for trace reports. */
    fun threadState(): String =
        "released=${isReleased.get()} surfaceAttached=${isSurfaceAttached.get()} processingFrame=${isProcessingFrame.get()} texture=$textureId rotation=$rotation"

    /** Renders into [texture] from now on (message 6 swaps the EGL surface on this thread). */
    fun attachSurface(texture: SurfaceTexture?) {
        isSurfaceAttached.set(true)
        handler.sendMessage(handler.obtainMessage(6, texture))
    }

    /** Stops rendering into [texture], the output surface attached so far. */
    fun detachSurface(texture: SurfaceTexture?) {
        if (texture === outputTexture) {
            isSurfaceAttached.set(false)
            outputTexture = null
        }
    }

    /** A display frame: the frame is drawn by the GL code behind [doOnFrame]; none runs here. */
    override fun doFrame(frameTimeNanos: Long) {
        framesMonitor.renderStats.record(frameTimeNanos, android.os.SystemClock.uptimeMillis())
    }
}
