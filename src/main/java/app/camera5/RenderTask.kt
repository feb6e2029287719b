/*
 * Runs one deferred operation whose arguments are stored untyped and cast back in run, so the kind
 * must match what the constructor stored. Kind 0, set only by the first constructor, attaches an
 * output surface to a GlRenderThread and installs its frame callbacks. Other kinds pass a
 * load-error event, with the stored arguments, to a listener reached through the owner or carried
 * in surface.
 */
package app.camera5

import android.graphics.SurfaceTexture
import android.util.Pair
import android.view.Choreographer
import app.animation.LoadData
import app.camera4.CameraFunctionRef
import app.dispatch.CipherUtils
import app.loading.BarcodeSelectionSettings
import app.loading.LoadEventListener
import mediasource.PeriodId as UriPatternRoute
import app.dalnobex.DeferredCallback
import com.belritra.datacapture.core.internal.module.ui.d_2
import com.belritra.datacapture.core.internal.module.ui.e_2
import java.io.IOException
import java.io.Serializable
import measurement.BinsModel

/**
 * Runs one of several queued operations; [kind] selects which one.
 */
class RenderTask : Runnable {

    /**
     * The second constructor takes any kind; a 0 there would cast its owner to GlRenderThread.
     */
    val kind: Int
    val owner: Any?
    val surface: Any?
    val doOnFrame: Any?
    val doOnFrameAvailable: Any?
    val needsRedraw: Boolean
    /**
     * Serializable is the common type of the two things this field holds.
     */
    val setNeedsRedrawListener: Serializable

    constructor(
        owner: GlRenderThread,
        surface: SurfaceTexture,
        doOnFrame: CameraFunctionRef,
        doOnFrameAvailable: d_2,
        needsRedraw: Boolean,
        setNeedsRedrawListener: e_2
    ) {
        this.kind = 0
        this.owner = owner
        this.surface = surface
        this.doOnFrame = doOnFrame
        this.doOnFrameAvailable = doOnFrameAvailable
        this.needsRedraw = needsRedraw
        this.setNeedsRedrawListener = setNeedsRedrawListener
    }

    constructor(
        owner: Any?,
        surface: Any?,
        doOnFrame: BarcodeSelectionSettings,
        doOnFrameAvailable: LoadData,
        setNeedsRedrawListener: IOException,
        needsRedraw: Boolean,
        kind: Int
    ) {
        this.kind = kind
        this.owner = owner
        this.surface = surface
        this.doOnFrame = doOnFrame
        this.doOnFrameAvailable = doOnFrameAvailable
        this.setNeedsRedrawListener = setNeedsRedrawListener
        this.needsRedraw = needsRedraw
    }

    override fun run() {
        when (kind) {
            0 -> {
                val renderThread = (owner as GlRenderThread)
                // Does nothing after a release message has torn the thread down.
                if (!renderThread.isReleased.get()) {
                    // Any current output texture is detached before the new surface is attached.
                    renderThread.outputTexture?.let(
                        renderThread::detachSurface
                    )
                    // Choreographer.getInstance needs a thread with a Looper and binds to that
                    // thread, so this must run on the render thread.
                    renderThread.choreographer = Choreographer.getInstance()
                    renderThread.eglCore?.w()
                    renderThread.eglSurface =
                        renderThread.eglCore?.t(surface as SurfaceTexture)
                    renderThread.outputTexture = surface as SurfaceTexture
                    // Marks a surface as attached, which lets message 6 replace it later.
                    renderThread.isSurfaceAttached.set(true)
                    renderThread.choreographer?.postFrameCallback(renderThread)
                    renderThread.doOnFrame = doOnFrame as CameraFunctionRef
                    renderThread.needsRedraw = needsRedraw
                    // The redraw listener is invoked only when needsRedraw is true.
                    if (renderThread.needsRedraw) {
                        (setNeedsRedrawListener as e_2).invoke(renderThread)
                    }
                    renderThread.doOnFrameAvailable = (doOnFrameAvailable as d_2)
                }
            }

            1 -> {
                ((owner as BinsModel).callback as DeferredCallback).listener.onLoadError(
                    (surface as Pair<*, *>).first as Int,
                    surface.second as UriPatternRoute,
                    doOnFrame as BarcodeSelectionSettings,
                    doOnFrameAvailable as LoadData,
                    setNeedsRedrawListener as IOException,
                    needsRedraw
                )
            }

            else -> {
                // Index and route come from the owner rather than from surface.
                val dispatcher = owner as CipherUtils
                (surface as LoadEventListener).onLoadError(
                    dispatcher.index,
                    dispatcher.route,
                    doOnFrame as BarcodeSelectionSettings,
                    doOnFrameAvailable as LoadData,
                    setNeedsRedrawListener as IOException,
                    needsRedraw
                )
            }
        }
    }
}
