/*
 * Draws frames of an animated image onto a Canvas, either through an optional AnimationBackend or
 * through a BitmapFrameCache plus a frame renderer. When the backend flag is set, drawFrame asks
 * the backend for a bitmap and requests one if none is ready. Otherwise it walks a chain of frame
 * sources, recursing with the next stage number until one stage draws or the chain ends. destRect
 * and paint are shared by every draw path, the intrinsic size is read once in the constructor, and
 * frame count, loop count and durations are delegated to animationInformation.
 */
package app.animation2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect

import app.barcode4.ObjectHolder
import app.bitmap.PlatformBitmapFactory
import app.dispatch.AnimationBackendInterface

import app.backend.AnimationBackend
import app.backend.FrameListener

import G5.ImeVisibilityAnimator

import app.imageinfo.AnimatedImageInfo

import app.logging.FLog

import app.references.CloseableReference

class BitmapAnimationBackend: AnimationBackendInterface{
    val  platformBitmapFactory: PlatformBitmapFactory
    val bitmapFrameCache: BitmapFrameCache
    val  animationInformation: ObjectHolder
    val  bitmapFrameRenderer: ImeVisibilityAnimator
    /**
     * Filled by initCanvasSize; -1 can remain when the image reports -1 and destRect is null, and
     * stage 2 of drawFrame passes these sizes straight to createBitmap.
     */
    var intrinsicWidth: Int = 0
    var intrinsicHeight: Int = 0
    /**
     * When null, frames are drawn unscaled at the canvas origin; when set, every frame is scaled
     * to fill this rectangle.
     */
    var destRect: Rect? = null
    val  bitmapConfig = Bitmap.Config.ARGB_8888
    val  paint: Paint
    val  useAnimationBackend: Boolean
    val  animationBackend:  AnimationBackend?
    val  mFrameListener: FrameListener?

    constructor(
        platformBitmapFactory: PlatformBitmapFactory,
        bitmapFrameCache: BitmapFrameCache,
        animationInformation: ObjectHolder,
        bitmapFrameRenderer: ImeVisibilityAnimator,
        useAnimationBackend: Boolean,
        animationBackend: AnimationBackend?,
        mFrameListener: FrameListener?
    ){
        this.platformBitmapFactory = platformBitmapFactory
        this.bitmapFrameCache = bitmapFrameCache
        this.animationInformation = animationInformation
        this.bitmapFrameRenderer = bitmapFrameRenderer
        this.useAnimationBackend = useAnimationBackend
        this.animationBackend = animationBackend
        this.mFrameListener = mFrameListener
        paint = Paint(6)
        Path()
        Matrix()
        // Runs while destRect is still null, so here the -1 fallback in initCanvasSize yields -1.
        initCanvasSize()
    }
    fun reset() {
        // Only one store is touched: the backend when the flag is set, otherwise the frame cache.
        if(useAnimationBackend) animationBackend?.reset() else bitmapFrameCache.clear()
    }
    fun drawCachedFrame(frameNumber: Int, bitmapReference: CloseableReference<Bitmap>?, canvas: Canvas, origin: Int): Boolean {
        if (bitmapReference == null || !CloseableReference.isValid(bitmapReference)) return false
        val bitmap = bitmapReference.get()
        if (destRect == null) {
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
        } else {
            val width = destRect!!.width()
            val height = destRect!!.height()
            canvas.drawBitmap(bitmap, null, destRect!!, paint)
        }
        // Origin 3 is the fallback frame, which is not reported back to the cache; frames drawn by
        // stages 0 to 2 are passed to onFrameRendered when the cache is in use.
        if (origin != 3 && !useAnimationBackend) {
            bitmapFrameCache.onFrameRendered(frameNumber, bitmapReference)
        }
        return true
    }
    fun prepareFrame(frameNumber: Int, bitmapReference: CloseableReference<Bitmap>?): Boolean {
        if (bitmapReference == null || !bitmapReference.isValid()) return false
        val frameBitmap = bitmapReference.get()
        var ready = bitmapFrameRenderer.renderFrame(frameNumber, frameBitmap)
        // On a failed render the reference is closed here, and drawFrame also closes its own
        // reference after the attempt.
        if (!ready) CloseableReference.closeSafely(bitmapReference)
        return ready
    }

    fun initCanvasSize(){
        // The cast throws ClassCastException if offsetState is not an AnimatedImageInfo.
        intrinsicWidth = (bitmapFrameRenderer.offsetState as AnimatedImageInfo).animatedImage.getWidth()
        if (intrinsicWidth==-1) {
            intrinsicWidth = destRect?.width() ?: -1
        }
        intrinsicHeight = (bitmapFrameRenderer.offsetState as AnimatedImageInfo).animatedImage.getHeight()
        if (intrinsicHeight==-1) {
            intrinsicHeight = destRect?.height() ?: -1
        }
    }
    override val loopCount: Int
        get() = animationInformation.size

    override fun getFrameDurationMs(frameNumber: Int): Int {
        return animationInformation.getOffset(frameNumber)
    }

    override val frameCount: Int
        get() = animationInformation.count

    // Tries the cached frame, a reused bitmap, a new bitmap and the fallback frame in turn.
    fun drawFrame(canvas: Canvas, frameNumber: Int, bounds: Int): Boolean {
        // Holds the current stage's reference so that both the normal path and the exception path
        // can close it.
        var res: CloseableReference<Bitmap>? = null
        var drawStatus = false
        var nextBounds = -1
        try{
            if(useAnimationBackend) {
                res = animationBackend?.getFrame(frameNumber, canvas.width, canvas.height)
                if (res != null && res.isValid()) {
                    val bitmap = res.get()
                    if (destRect == null) {
                        canvas.drawBitmap(bitmap, 0f, 0f, paint)
                    } else {
                        val width = destRect!!.width()
                        val height = destRect!!.height()
                        canvas.drawBitmap(bitmap, null, destRect!!, paint)
                    }
                    drawStatus = true
                } else {
                    // Nothing is drawn on this call, and with nextBounds still -1 drawFrame
                    // returns false.
                    animationBackend?.requestFrame(canvas.width, canvas.height)
                }
            } else {
                when(bounds){
                    0->{
                        // Example: a cache miss at stage 0 makes drawCachedFrame return false, so
                        // the call recurses with stage 1, then 2, then 3; stage 3 sets nextBounds
                        // to -1 and ends the chain.
                        res = bitmapFrameCache.getCachedFrame(frameNumber)
                        drawStatus = drawCachedFrame(frameNumber,res,canvas,0)
                        nextBounds = 1
                    }
                    1-> {
                        res = bitmapFrameCache.nextFrame
                        drawStatus = prepareFrame(frameNumber, res) && drawCachedFrame(frameNumber, res, canvas, 1)
                        nextBounds = 2
                    }
                    2->{
                        res = try {
                            platformBitmapFactory.createBitmap(intrinsicWidth, intrinsicHeight, bitmapConfig)
                        } catch (re: RuntimeException) {
                            FLog.log(BitmapAnimationBackend::class.java, "Failed to create frame bitmap", re)
                            // A failed allocation returns false at once, so the fallback-frame
                            // stage is not tried.
                            return false
                        }
                        drawStatus = prepareFrame(frameNumber, res) && drawCachedFrame(frameNumber, res, canvas, 2)
                        nextBounds = 3
                    }
                    3->{
                        res = bitmapFrameCache.getFallbackFrame()
                        drawStatus = drawCachedFrame(frameNumber,res,canvas,3)
                        nextBounds = -1
                    }
                    else -> return false
                }
            }
        } catch (t: Throwable) {
            CloseableReference.closeSafely(res)
            // Closing before rethrowing keeps the reference from staying open when a draw or
            // render throws.
            throw t
        }
        CloseableReference.closeSafely(res)
        // The reference is closed before recursing, so each stage opens and releases its own
        // bitmap.
        return if (!drawStatus && nextBounds != -1) drawFrame(canvas, frameNumber, nextBounds) else drawStatus
    }

}
