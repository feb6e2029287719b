/*
 * Packs three unrelated one-argument behaviours into one callable object. The constructor used
 * fixes kind and gives the shared factor, target and argument fields their meaning, and invoke
 * switches on kind. Kind 0 takes a frame time, advances an AnimationSession toward zero and passes
 * the consumed delta to a callback. Kind 1 draws the node content and then a shifted, mirrored
 * path. Kind 2 normalises zoom levels, applies a requested level and registers a zoom observer
 * once.
 */
package app.animation3

import androidx.compose.ui.graphics.Canvas
import app.animation.AnimationVector
import app.canvas.CanvasState
import app.context.DrawingContext
import app.geometry.PackedOffset
import app.layout.NodeDrawScope
import app.math.MathUtils
import app.observe.Observers
import app.paint.PaintBrush
import app.paint.PathShape
import app.transform.DrawingTransform
import com.belritra.datacapture.barcode.internal.module.find.ui.FindZoomAction
import com.belritra.datacapture.barcode.internal.module.find.ui.FindZoomController
import kotlin.jvm.internal.Lambda

/**
 * Shared one-argument callback; [kind] selects an animation frame step (0),
 * a transformed path draw (1) or a zoom level update (2).
 */
class AnimationStepLambda : Lambda<Unit>, Function1<Any?, Unit> {
    /**
     * Set to 0, 1 or 2 by the constructors; invoke sends every value other than 0 and 1 to the
     * zoom branch.
     */
    @JvmField val kind: Int
    /**
     * Time scale for kind 0, horizontal translation for kind 1, requested zoom level for kind 2.
     */
    @JvmField val factor: Float
    @JvmField val target: Any?
    @JvmField val argument: Any?

    constructor(factor: Float, path: PathShape, brush: PaintBrush) : super(1) {
        kind = 1
        this.factor = factor
        target = path
        argument = brush
    }

    constructor(session: AnimationSession, factor: Float, onDelta: (Float) -> Unit) : super(1) {
        kind = 0
        target = session
        this.factor = factor
        argument = onDelta
    }

    constructor(controller: FindZoomController, zoomLevels: List<Float>, factor: Float) : super(1) {
        kind = 2
        target = controller
        argument = zoomLevels
        this.factor = factor
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val frameTime = (p1 as Number).toLong()
                val session = target as AnimationSession
                // Long.MIN_VALUE means no frame has been seen yet, so the first frame becomes the
                // baseline and its elapsed time is zero.
                if (session.lastFrameTime == Long.MIN_VALUE) {
                    session.lastFrameTime = frameTime
                }
                val startValue = session.value
                val initial = AnimationVector(startValue)
                val scale = factor
                val zero = AnimationSession.ZERO
                val playTime: Long
                // A zero scale would divide by zero, so play time jumps to the spec's full
                // duration and the animation ends in this one step.
                if (scale == 0.0f) {
                    val start = AnimationVector(startValue)
                    playTime = session.spec.durationOf(start, zero, session.velocity)
                } else {
                    // Example: frames 32 ms apart with scale 2 give a play time of 16.
                    playTime = MathUtils.round((frameTime - session.lastFrameTime) / scale)
                }
                // The spec restarts from the current value and velocity on each frame, so play
                // time counts only from the previous frame.
                val newValue = (session.spec.valueAt(playTime, initial, zero, session.velocity) as AnimationVector).value
                session.velocity = session.spec.velocityAt(playTime, initial, zero, session.velocity) as AnimationVector
                session.lastFrameTime = frameTime
                // Old value minus new: a value falling from 10 to 6 passes 4 to the callback.
                val delta = session.value - newValue
                session.value = newValue
                @Suppress("UNCHECKED_CAST")
                (argument as (Float) -> Unit).invoke(delta)
            }
            1 -> {
                val scope = p1 as NodeDrawScope
                // Content is drawn first so the path is painted on top of it.
                scope.drawContent()
                val offset = factor
                val path = target as PathShape
                val brush = argument as PaintBrush
                val canvasScope = scope.canvasScope
                val context = canvasScope.drawContext
                // The size is captured so that the finally block can restore both the canvas and
                // its size.
                val previousSize = context.currentSize()
                context.canvas().save()
                try {
                    val transform = context.transform as DrawingTransform
                    transform.translate(offset, 0.0f)
                    val canvas: Canvas = (transform.context as DrawingContext).canvas()
                    // Wrapping the mirror in translations by the zero offset makes the origin its
                    // pivot.
                    canvas.translate(PackedOffset.x(0L), PackedOffset.y(0L))
                    canvas.mirror()
                    canvas.translate(-PackedOffset.x(0L), -PackedOffset.y(0L))
                    canvasScope.drawShape(path, brush)
                } finally {
                    // Runs even when drawing throws, keeping the save above balanced.
                    CanvasState.restore(context, previousSize)
                }
            }
            else -> {
                val controller = target as FindZoomController
                val zoomState = controller.zoomState
                @Suppress("UNCHECKED_CAST")
                val zoomLevels = argument as List<Float>
                // Duplicates are dropped and the rest sorted, e.g. [2, 1, 2] becomes [1, 2].
                zoomState.levels = zoomLevels.distinct().sorted()
                val current = zoomState.level
                val requested = factor
                // Listeners are notified only when the level actually changes.
                if (current != requested) {
                    zoomState.level = requested
                    zoomState.notifyChanged()
                }
                // The flag keeps repeated invocations from registering a second observer on the
                // same controller.
                if (!controller.zoomObserverAdded) {
                    controller.zoomObserverAdded = true
                    val action = FindZoomAction(controller, 8)
                    Observers.observe(controller.zoomState, action)
                }
            }
        }
    }
}
