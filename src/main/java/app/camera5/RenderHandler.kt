/*
 * Handles messages for one of four modes, chosen by the constructor, against a target held only
 * weakly, so any message that arrives after the target is collected is dropped. Mode 0 runs the
 * GlRenderThread's GL lifecycle on its looper. Message 5 creates the EGL state and the camera
 * texture with its frame listener, and 1 applies a SurfaceTextureData to them, so 5 must come
 * first. Message 6 swaps the output surface, 3 and 4 schedule Choreographer frame callbacks, and 2
 * tears everything down and sets isReleased. Mode 1 forwards camera preview work to a delegate,
 * mode 2 passes byte arrays to a pool, and mode 3 forwards dialog button clicks and dismissals.
 */
package app.camera5

import android.content.DialogInterface
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES
import android.opengl.GLES20
import android.os.Handler
import android.os.Message
import app.logging.ExceptionLogger
import app.reporting.TraceReporter
import app.tracing.TracePoint
import com.google.firebase.messaging.s
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.module.source.x_2
import java.io.IOException
import java.lang.ref.WeakReference

class RenderHandler : Handler {

    // Selects which kind of target this handler serves
    val mode: Int
    /**
     * Every constructor assigns this, so it is never left uninitialised.
     */
    lateinit var target: WeakReference<Any?>

    /**
     * Mode 3 starts with an empty target until one is assigned.
     */
    constructor() : super() {
        mode = 3
        target = WeakReference<Any?>(null)
    }

    /**
     * Only this constructor binds to a given looper, so render messages run on the render thread;
     * the others use the looper of the thread that creates the handler.
     */
    constructor(parent: GlRenderThread) : super(parent.looper) {
        this.mode = 0
        target = WeakReference<Any?>(parent)
    }

    constructor(delegate: com.belritra.datacapture.core.internal.module.source.s) : super() {
        this.mode = 1
        target = WeakReference<Any?>(delegate)
    }

    constructor(pool: x_2) : super() {
        this.mode = 2
        target = WeakReference<Any?>(pool)
    }

    override fun handleMessage(message: Message) {
        when (mode) {
            0 -> {
                // Returns without work if the render thread has been collected.
                val renderThread: GlRenderThread = target.get() as GlRenderThread? ?: return
                when (message.what) {
                    1 -> {
                        val surfaceTextureData = message.obj as SurfaceTextureData
                        // For example, a SurfaceTextureData of 1280 by 720 gives Size2(1280f,
                        // 720f).
                        renderThread.textureSize = Size2(
                            surfaceTextureData.width.toFloat(),
                            surfaceTextureData.height.toFloat()
                        )
                        renderThread.rotation = surfaceTextureData.rotation
                        renderThread.eglCore?.w()
                        // The callback gets the camera texture only if message 5 has created one.
                        renderThread.cameraTexture?.let(surfaceTextureData.surfaceCallback)
                        renderThread.threadState()
                        val tracePoint = TracePoint()
                        TraceReporter.current().report(tracePoint)
                    }

                    2 -> {
                        // Texture GL resources are released here, before the context is destroyed
                        // further down.
                        renderThread.cameraTextures.let { creator ->
                            creator.freeTextures.clear()
                            creator.allTextures.forEach { it.releaseGlResources() }
                            creator.allTextures.clear()
                            creator.latestTexture = null
                            creator.textureInUse = null
                        }
                        renderThread.framesMonitor.let { framesMonitor ->
                            synchronized(framesMonitor) {
                                framesMonitor.renderStats.samples.clear()
                                framesMonitor.renderStats.rate = 0.0
                                framesMonitor.renderStats.hasRate = false
                                framesMonitor.frameStats.samples.clear()
                                framesMonitor.frameStats.rate = 0.0
                                framesMonitor.frameStats.hasRate = false
                                framesMonitor.lastUpdateTime = 0L
                            }
                        }
                        renderThread.isProcessingFrame.set(false)
                        // The listener is detached before release so that no further frame
                        // callbacks reach the torn-down state.
                        renderThread.cameraTexture?.setOnFrameAvailableListener(null)
                        renderThread.cameraTexture?.release()
                        renderThread.cameraTexture = null
                        // Destroys the EGL surface, if there is one, and then the context, on the
                        // core's display.
                        renderThread.eglCore?.let { eglContext ->
                            val display = eglContext.a as EGLDisplay
                            (eglContext.d as EGLSurface?)?.let { glSurface ->
                                EGL14.eglDestroySurface(display, glSurface)
                            }
                            EGL14.eglDestroyContext(display, eglContext.b as EGLContext)
                        }
                        renderThread.eglCore = null
                        // Once this is set, the frame listener and RenderTask skip their work.
                        renderThread.isReleased.set(true)
                        renderThread.threadState()
                        val tracePoint = TracePoint()
                        TraceReporter.current().report(tracePoint)
                    }

                    5 -> {
                        // Clears the released state so that frames are processed again after a
                        // teardown.
                        renderThread.isReleased.set(false)
                        renderThread.eglCore = s(5).apply { w() }
                        val tex = IntArray(1)
                        // Camera frames need the external OES target, set here to linear filtering
                        // and edge clamping.
                        GLES20.glGenTextures(1, tex, 0)
                        GLES20.glBindTexture(GL_TEXTURE_EXTERNAL_OES, tex[0])
                        GLES20.glTexParameteri(
                            GL_TEXTURE_EXTERNAL_OES,
                            GLES20.GL_TEXTURE_MIN_FILTER,
                            GLES20.GL_LINEAR
                        )
                        GLES20.glTexParameteri(
                            GL_TEXTURE_EXTERNAL_OES,
                            GLES20.GL_TEXTURE_MAG_FILTER,
                            GLES20.GL_LINEAR
                        )
                        GLES20.glTexParameteri(
                            GL_TEXTURE_EXTERNAL_OES,
                            GLES20.GL_TEXTURE_WRAP_S,
                            GLES20.GL_CLAMP_TO_EDGE
                        )
                        GLES20.glTexParameteri(
                            GL_TEXTURE_EXTERNAL_OES,
                            GLES20.GL_TEXTURE_WRAP_T,
                            GLES20.GL_CLAMP_TO_EDGE
                        )
                        renderThread.textureId = tex[0]
                        // A new frame listener is attached each time the GL state is set up.
                        renderThread.cameraTexture = SurfaceTexture(renderThread.textureId)
                        renderThread.cameraTexture?.setOnFrameAvailableListener(
                            FrameAvailableListener(renderThread)
                        )
                        renderThread.threadState()
                        val tracePoint = TracePoint()
                        TraceReporter.current().report(tracePoint)
                    }

                    6 -> {
                        val texture = message.obj as SurfaceTexture
                        // The message is ignored, and the texture is not kept, until a RenderTask
                        // has attached a surface.
                        if (renderThread.isSurfaceAttached.get()) {
                            renderThread.eglCore?.let {
                                val eglSurface = renderThread.eglSurface
                                if (eglSurface != null) {
                                    // The old EGL surface is destroyed before a new one is made
                                    // for the given texture.
                                    EGL14.eglDestroySurface(it.a as EGLDisplay, eglSurface)
                                    s.u("destroySurface")
                                }
                            }

                            renderThread.eglCore?.w()
                            renderThread.eglSurface = renderThread.eglCore?.t(texture)
                            renderThread.outputTexture = texture
                        }
                    }

                    3 -> {
                        // The render thread itself is the frame callback.
                        renderThread.choreographer?.postFrameCallback(renderThread)
                    }

                    4 -> {
                        renderThread.choreographer?.let {
                            // The object must be a boxed Long holding a delay in milliseconds; for
                            // example, 16 posts the callback after about 16 ms.
                            val rate = message.obj as Long
                            it.postFrameCallbackDelayed(renderThread, rate)
                        }
                    }
                }
            }

            1 -> {
                val delegate: com.belritra.datacapture.core.internal.module.source.s =
                    target.get() as com.belritra.datacapture.core.internal.module.source.s? ?: return
                when (message.what) {
                    1 -> {
                        // The object must be a Pair of a SurfaceTexture and a result callback.
                        val keyValue = message.obj as Pair<*, *>
                        val surface = keyValue.first as SurfaceTexture
                        val callback = keyValue.second as (Boolean) -> Unit
                        val jvmError = delegate.d

                        // A missing camera or a failed call yields false, and the callback is
                        // always called once with the result.
                        val success = (jvmError.a_3 as Camera?)?.let { camera ->
                            try {
                                camera.setPreviewTexture(surface)
                                camera.setDisplayOrientation(0)
                                true
                            } catch (e: IOException) {
                                e.printStackTrace()
                                false
                            } catch (e: RuntimeException) {
                                ExceptionLogger.logException(
                                    "Either the Camera object has been released or a hardware or other low-level error occurred",
                                    e
                                )
                                false
                            }
                        } ?: false

                        callback(success)
                    }

                    2 -> {
                        delegate.h(true)
                        val callback = message.obj as (Boolean) -> Unit
                        com.belritra.datacapture.core.internal.module.source.s.f(delegate, callback)
                    }

                    3 -> {
                        delegate.h(false)
                        val callback = message.obj as (Boolean) -> Unit
                        com.belritra.datacapture.core.internal.module.source.s.f(delegate, callback)
                        delegate.e?.let {
                            // Message 3 also posts what=4 to the delegate's handler 2000 ms later,
                            // which reaches the branch below.
                            it.sendMessageDelayed(it.obtainMessage(4), 2000L)
                        }
                    }

                    4 -> {
                        delegate.n()
                    }
                }
            }

            2 -> {
                val pool: x_2 = target.get() as x_2? ?: return
                // The object must be a ByteArray.
                pool.a(message.obj as ByteArray)
            }

            else -> {
                when (message.what) {
                    -1, -2, -3 -> (message.obj as DialogInterface.OnClickListener).onClick(
                        target.get() as DialogInterface?,
                        message.what
                    )

                    // What 1 dismisses the dialog carried in the object.
                    1 -> (message.obj as DialogInterface).dismiss()
                }
            }
        }
    }
}
