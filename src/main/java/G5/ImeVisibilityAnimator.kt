/*
 * Animates the soft keyboard's bottom inset with a critically damped spring through a
 * WindowInsetsAnimationController, and also builds lazy-list measured items, fades an interaction
 * highlight circle, tracks press, focus and hover-style interactions, renders bitmap frames and
 * records scroll positions. Its untyped fields are cast to a different type by each method, so a
 * method works only when the fields hold the objects of its own role. The spring path goes from
 * startSpringAnimation to the thread's AnimationHandler and a Choreographer frame callback, and
 * release cancels that spring. The highlight path goes from handleInteraction animating
 * offsetState to drawWithAlpha reading it when drawing.
 */
package G5

import A.AnimatableValue
import A.Easing
import A.FloatStateFactory
import A.TweenSpec
import A2.CrashReportContext
import A7.CanvasStateUtils
import B2.InsetsControllerWrapper
import F.CancelStart
import F.FocusEnd
import F.FocusStart
import F.Interaction
import F.InteractionStart
import F.InteractionStop
import F.PressEnd
import F.PressStart
import Gg.InsetsGetter
import I.ItemScrollPositionHolder
import I.LazyMeasuredItem
import I.LazyMeasuredItemFactory
import I.LazyMeasuredProvider
import J.LazyListItemProvider
import J.LazyListItemSizes
import J.LazyListMeasureConfig
import J.LazyListMeasuredItemImpl
import J0.NodeDrawScope
import N9.DrawTransform
import Na.CallbackDispatcher
import Na.SpringUpdateListener
import Oe.SpringForce
import U1.AnimationFrameCallback
import U1.AnimationHandler
import U1.SpringAnimation
import W.InsetsAnimationDefaults
import W.InteractionAlphaValues
import app.barcode.util.BarcodeUtils
import app.recomposer.LazyScrollState
import app.barcode4.FrameCallbackProvider
import bg.FloatPropertyWrapper
import app.holder.ApplicationContextHolder as Preconditions
import d5.b_2 as FLog
import d5.b_2 as Log2
import app.math.MathUtils
import app.wrapper3.InsetsAnimationHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import s0.SizeUtils
import graphics.ColorAlphaUtils
import v0.DrawScope
import v0.DrawScopeHelper
import graphics.Insets2
import android.graphics.Bitmap
import android.os.Looper
import android.util.AndroidRuntimeException
import android.view.Choreographer
import android.view.WindowInsetsAnimationController

/**
 * Satisfies LazyMeasuredItemFactory through createMeasuredItem. The other methods are plain
 * members that reinterpret the shared fields.
 */
public class ImeVisibilityAnimator : LazyMeasuredItemFactory {

    // The fields are shared by the different roles of this class, so they stay untyped.
    var currentAnimation: Any? = null
    /**
     * In the insets role it marks the IME as shown at the start, which picks the start and end
     * insets. In drawing it turns on clipping. In createMeasuredItemFromSize it picks a fixed
     * width instead of a fixed height.
     */
    var isVisible: Boolean = false
    /**
     * Depending on the caller it holds an InsetsAnimationHolder, a LazyListItemProvider, a
     * function returning InteractionAlphaValues, or a LazyScrollState.
     */
    var controllerProvider: Any? = null
    /**
     * Read as an AnimatableValue alpha by the interaction methods, as a LazyMeasuredProvider when
     * measuring items, and as a LazyScrollState in optimizeOptOut.
     */
    var offsetState: Any? = null
    /**
     * Holds the list of active interactions for handleInteraction, LazyListItemSizes for
     * createMeasuredItemFromSize, and a CrashReportContext for renderFrame.
     */
    var interactions: Any? = null

    // Read by the spring's end listener (ui.animation.Animation): the running animation is
    // currentAnimation; the insets controller, the signal of a pending control request and the
    // IME's visibility when the animation began are set by whoever takes control of the insets.
    var animation: Any?
        get() = currentAnimation
        set(value) { currentAnimation = value }
    var controller: Any? = null
    var cancellationSignal: Any? = null
    var isImeShownAtStart: Boolean = false

    /**
     * Prepares the interaction-highlight role: offset state starting at 0 and an empty list that
     * handleInteraction appends starts to and removes them from.
     */
    constructor(isVisible: Boolean, controllerProvider: () -> Any?) {
        this.isVisible = isVisible
        this.controllerProvider = controllerProvider
        offsetState = FloatStateFactory.create(0.0f)
        interactions = ArrayList<Any?>()
    }

    /**
     * Leaves every field null or false, so the caller must assign the fields a method casts before
     * calling it.
     */
    constructor()

    /**
     * The initialValue argument is applied as the spring's starting velocity, not its position.
     * Values flow out through the CallbackDispatcher setter, and the start value is read through
     * the InsetsGetter on the controller.
     */
    fun startSpringAnimation(show: Boolean, initialValue: Float?) {
        val controller = controllerProvider as InsetsAnimationHolder?
            ?: throw IllegalStateException("Controller should not be null")
        val setter = CallbackDispatcher(0, this)
        val getter = InsetsGetter(2, controller)
        val wrapper = controller.controller as InsetsControllerWrapper
        // The spring's target is the bottom inset of either the fully shown or the fully hidden
        // IME state.
        val targetBottom = if (show) {
            Insets2.toCompatInsets((wrapper.platformController as WindowInsetsAnimationController).shownStateInsets).bottom.toFloat()
        } else {
            Insets2.toCompatInsets((wrapper.platformController as WindowInsetsAnimationController).hiddenStateInsets).bottom.toFloat()
        }
        val valueHolder = FloatPropertyWrapper(7, getter, setter)
        val springAnimation: SpringAnimation
        // A NaN target gets no force here, so the null check below installs SpringForce(1) in its
        // place.
        if (targetBottom.isNaN()) {
            springAnimation = SpringAnimation(valueHolder)
            springAnimation.spring = null
            springAnimation.pendingPosition = Float.MAX_VALUE
        } else {
            springAnimation = SpringAnimation(valueHolder)
            springAnimation.spring = null
            springAnimation.pendingPosition = Float.MAX_VALUE
            springAnimation.spring = SpringForce(targetBottom, 1)
        }
        if (springAnimation.spring == null) {
            springAnimation.spring = SpringForce(1)
        }
        val spring = springAnimation.spring
        // Damping ratio 1 is critical damping (no overshoot), and sqrt(1500) is about 38.7 rad/s.
        // Clearing initialized after each change makes the spring rederive its coefficients.
        spring.dampingRatio = 1.0
        spring.initialized = false
        spring.naturalFrequency = Math.sqrt(1500.0)
        spring.initialized = false
        if (initialValue != null) {
            springAnimation.velocity = initialValue
        }
        val listener = SpringUpdateListener(this)
        val updateListeners = springAnimation.updateListeners
        // The check keeps a repeated call from registering the same listener twice.
        if (!updateListeners.contains(listener)) {
            updateListeners.add(listener)
        }
        val springForce = springAnimation.spring
            ?: throw UnsupportedOperationException("Incomplete SpringAnimation: Either final position or a spring force needs to be set.")

        // The final position must lie between the animation's minValue and Float.MAX_VALUE,
        // otherwise the start is rejected.
        val finalPosition = springForce.finalPosition.toFloat().toDouble()

        if (finalPosition > Float.MAX_VALUE) {
            throw UnsupportedOperationException("Final position of the spring cannot be greater than the max value.")
        }

        val minValue = springAnimation.minValue
        if (finalPosition < minValue) {
            throw UnsupportedOperationException("Final position of the spring cannot be less than the min value.")
        }
        // Both thresholds derive from 0.75 of the minimum visible change.
        springForce.valueThreshold = Math.abs((springAnimation.minVisibleChange * 0.75f).toDouble())
        // For example, a minVisibleChange of 1 gives a value threshold of 0.75 and a velocity
        // threshold of 0.75 × 62.5 = 46.875.
        springForce.velocityThreshold = springForce.valueThreshold * 62.5
        // The frame callback is posted to this thread's Choreographer, so only the main looper is
        // accepted.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw AndroidRuntimeException("Animations may only be started on the main thread")
        }
        val running = springAnimation.running
        if (!running && !running) {
            // Setting running before registration means a second start of the same animation skips
            // this block.
            springAnimation.running = true
            // The start value is read through the getter
            val startValue = ((((springAnimation.property.holder as FloatPropertyWrapper).getter) as InsetsGetter).invoke() as Number).toFloat()
            springAnimation.value = startValue
            // A start value outside [minValue, Float.MAX_VALUE] throws after running has already
            // been set to true.
            if (startValue > Float.MAX_VALUE || startValue < minValue) {
                throw IllegalArgumentException("Starting value need to be in between min value and max value")
            }
            // Each thread lazily gets its own AnimationHandler that holds the running animations.
            val handlerLocal = AnimationHandler.threadLocalHandler
            if (handlerLocal.get() == null) {
                handlerLocal.set(AnimationHandler())
            }
            val handler = handlerLocal.get() as AnimationHandler
            val animationCallbacks = handler.animationCallbacks
            // The first registered animation schedules the next frame
            if (animationCallbacks.size == 0) {
                // The frame provider wrapping the handler's dispatcher is created on first use
                // only.
                if (handler.provider == null) {
                    handler.provider = FrameCallbackProvider(handler.callbackDispatcher)
                }
                val provider = handler.provider
                val frameCallback = provider.frameCallback as AnimationFrameCallback
                (provider.choreographer as Choreographer).postFrameCallback(frameCallback)
            }
            // The check prevents the same animation from being stepped twice per frame.
            if (!animationCallbacks.contains(springAnimation)) {
                animationCallbacks.add(springAnimation)
            }
        }
        // Keeping the spring here lets release cancel it later.
        this.currentAnimation = springAnimation
    }

    /**
     * Takes the key and content type from the item provider, measures placeables from offsetState
     * under the given constraints, and copies layout settings from the LazyListMeasureConfig held
     * in currentAnimation. displayDivider and scrollOffset are passed through unchanged.
     */
    override fun createMeasuredItem(
        index: Int, displayDivider: Int, scrollOffset: Int, constraints: Long
    ): LazyMeasuredItem {
        val itemProvider = controllerProvider as LazyListItemProvider
        val key = itemProvider.getKey(index)
        val contentType = itemProvider.content.getContentType(index)
        val placeables = (this.offsetState as LazyMeasuredProvider).getPlaceables(index, constraints)
        val config = currentAnimation as LazyListMeasureConfig
        val isVertical = config.isVertical
        val itemAnimator = config.state.itemAnimator
        val beforeContentPadding = config.beforeContentPadding
        val afterContentPadding = config.afterContentPadding
        val mainAxisSpacing = config.mainAxisSpacing
        return LazyListMeasuredItemImpl(
            index,
            key,
            placeables,
            isVertical,
            mainAxisSpacing,
            displayDivider,
            scrollOffset,
            beforeContentPadding,
            afterContentPadding,
            contentType,
            itemAnimator,
            constraints,
        )
    }

    /**
     * The alpha comes from offsetState, and nothing is drawn while it is 0 or below.
     */
    fun drawWithAlpha(drawScope: DrawScope, radius: Float, color: Long) {
        val alpha = ((this.offsetState as AnimatableValue).currentValue() as Number).toFloat()
        if (alpha > 0.0f) {
            val alphaColor = ColorAlphaUtils.copyWithAlpha(color, alpha)
            if (this.isVisible) {
                // When isVisible is set, the circle is clipped to the canvas bounds. The canvas is
                // saved first and restored in finally, so a throwing draw does not leave the clip
                // or size changed.
                val canvasScope = (drawScope as NodeDrawScope).canvasScope
                val width = SizeUtils.width(canvasScope.size())
                val height = SizeUtils.height(canvasScope.size())
                val drawContext = canvasScope.drawContext
                val previousSize = drawContext.packedSize()
                drawContext.canvas().save()
                try {
                    // Clip to the drawing area before drawing
                    (drawContext.transform as DrawTransform).clipRect(0.0f, 0.0f, width, height, 1)
                    DrawScopeHelper.drawCircle(drawScope, alphaColor, radius, 0L, 124)
                } finally {
                    CanvasStateUtils.restore(drawContext, previousSize)
                }
            } else {
                DrawScopeHelper.drawCircle(drawScope, alphaColor, radius, 0L, 124)
            }
        }
    }

    /**
     * Measures an item that spans several lanes, given as a packed [start, end) range, and fixes
     * the cross-axis size from the stored lane sizes and positions.
     */
    fun createMeasuredItemFromSize(index: Int, span: Long): LazyListMeasuredItemImpl {
        val itemProvider = controllerProvider as LazyListItemProvider
        val key = itemProvider.getKey(index)
        val contentType = itemProvider.content.getContentType(index)
        val itemSizes = interactions as LazyListItemSizes
        val sizes = itemSizes.sizes
        val count = sizes.size
        // The span packs the start in its upper and the end in its lower 32 bits
        val requestedStart = (span shr 32).toInt()
        // A start beyond the last lane is clamped to the last index.
        var start = count - 1
        if (requestedStart <= start) {
            start = requestedStart
        }
        // The size is end minus the requested start, capped by the lanes left after the clamped
        // start. For example, with 4 lanes and span start 2, end 6, the size 4 is cut to 2.
        var size = (span and 0xffffffffL).toInt() - requestedStart
        val remaining = count - start
        if (size > remaining) {
            size = remaining
        }
        val mainAxisSize: Int
        // A multi-lane span measures from the first lane's position to the far edge of its last
        // lane. With positions 0,100,200,300 and sizes of 100 each, start 2 and size 2 give 300 +
        // 100 − 200 = 200.
        if (size == 1) {
            mainAxisSize = sizes[start]
        } else {
            val positions = itemSizes.positions
            val startPosition = positions[start]
            val last = start + size - 1
            mainAxisSize = positions[last] + sizes[last] - startPosition
        }
        val constraints: Long
        // When isVisible is set the span fixes the width and leaves the height unbounded.
        // Otherwise it fixes the height and leaves the width unbounded. A negative size throws
        // before the constraints are built.
        if (isVisible) {
            if (mainAxisSize < 0) {
                Preconditions.throwIllegalArgument("width($mainAxisSize) must be >= 0")
            }
            constraints = BarcodeUtils.createConstraints(mainAxisSize, mainAxisSize, 0, Int.MAX_VALUE)
        } else {
            if (mainAxisSize < 0) {
                Preconditions.throwIllegalArgument("height($mainAxisSize) must be >= 0")
            }
            constraints = BarcodeUtils.createConstraints(0, Int.MAX_VALUE, mainAxisSize, mainAxisSize)
        }

        val placeables = (this.offsetState as LazyMeasuredProvider).getPlaceables(index, constraints)
        val config = currentAnimation as LazyListMeasureConfig
        val isVertical = config.isVertical
        val itemAnimator = config.state.itemAnimator
        val beforeContentPadding = config.beforeContentPadding
        val afterContentPadding = config.afterContentPadding
        val mainAxisSpacing = config.mainAxisSpacing

        return LazyListMeasuredItemImpl(
            index,
            key,
            placeables,
            isVertical,
            mainAxisSpacing,
            start,
            size,
            beforeContentPadding,
            afterContentPadding,
            contentType,
            itemAnimator,
            constraints,
        )
    }

    /**
     * Valid only while an insets controller is held. A null holder throws IllegalStateException.
     */
    fun getCurrentInsetsBottom(): Int {
        val controller = this.controllerProvider as InsetsAnimationHolder?
            ?: throw IllegalStateException(
                "Current WindowInsetsAnimationController is null.This should only be called if " + "isAnimationInProgress() returns true"
            )
        return controller.currentInsets().bottom
    }

    /**
     * Start-type interactions are added to the list, and each end or cancel removes its matching
     * start. The highlight then animates toward the state of the most recent interaction still
     * active.
     */
    fun handleInteraction(interaction: Interaction, scope: CoroutineScope) {
        val isStartInteraction = interaction is InteractionStart
        val interactions = this.interactions as ArrayList<Any?>
        if (isStartInteraction) {
            interactions.add(interaction)
        } else if (interaction is InteractionStop) {
            interactions.remove(interaction.start)
        } else if (interaction is PressStart) {
            interactions.add(interaction)
        } else if (interaction is PressEnd) {
            interactions.remove(interaction.start)
        } else if (interaction is FocusStart) {
            interactions.add(interaction)
        } else if (interaction is FocusEnd) {
            interactions.remove(interaction.start)
        } else {
            // Any other interaction type returns early and changes neither the list nor the alpha.
            if (interaction !is CancelStart) {
                return
            }
            interactions.remove(interaction.start)
        }

        // currentAnimation records the interaction last shown, so the alpha is animated only when
        // the newest active one changes.
        val lastInteraction = interactions.lastOrNull() as Interaction?
        if (currentAnimation as Interaction? != lastInteraction) {
            if (lastInteraction != null) {
                val alphaValues = (controllerProvider as Function0<*>).invoke() as InteractionAlphaValues
                // The target alpha depends on the incoming interaction's type. An end event that
                // leaves another interaction active gets 0.
                val targetAlpha = if (isStartInteraction) {
                    alphaValues.interactionAlpha
                } else if (interaction is PressStart) {
                    alphaValues.pressAlpha
                } else if (interaction is FocusStart) {
                    alphaValues.focusAlpha
                } else {
                    0.0f
                }
                var animSpec = InsetsAnimationDefaults.defaultSpec
                // A press or focus as the newest active interaction gets a 45 ms linear tween.
                // Others use the default spec.
                if (lastInteraction !is InteractionStart) {
                    if (lastInteraction is PressStart) {
                        animSpec = TweenSpec(45, Easing.linear, 2)
                    } else if (lastInteraction is FocusStart) {
                        animSpec = TweenSpec(45, Easing.linear, 2)
                    }
                }
                scope.launch {
                    (offsetState as AnimatableValue).animateTo(targetAlpha, animSpec)
                }
            } else {
                // With no interaction left, the alpha fades to 0, taking 150 ms linearly when the
                // last shown was a focus.
                val previousInteraction = currentAnimation as Interaction?
                val animSpec =
                    if (previousInteraction !is InteractionStart && previousInteraction !is PressStart && previousInteraction is FocusStart) {
                        TweenSpec(150, Easing.linear, 2)
                    } else {
                        InsetsAnimationDefaults.defaultSpec
                    }
                scope.launch {
                    (offsetState as AnimatableValue).animateTo(0.0f, animSpec)
                }
            }
            this.currentAnimation = lastInteraction
        }
    }

    /**
     * Sets the IME inset to the requested bottom value, limited by the hidden and shown bottoms,
     * and returns how far the current inset differs from the applied value.
     */
    fun applyInsetsOffset(value: Int): Int {
        val controller = this.controllerProvider as InsetsAnimationHolder?
            ?: throw IllegalStateException(
                "Current WindowInsetsAnimationController is null.This should only be called if " + "isAnimationInProgress() returns true"
            )
        val wrapper = controller.controller as InsetsControllerWrapper
        val hiddenInsets =
            Insets2.toCompatInsets((wrapper.platformController as WindowInsetsAnimationController).hiddenStateInsets)
        val shownInsets =
            Insets2.toCompatInsets((wrapper.platformController as WindowInsetsAnimationController).shownStateInsets)

        val isVisible = this.isVisible
        val hiddenBottom = hiddenInsets.bottom
        val shownBottom = shownInsets.bottom
        val startInsets = if (isVisible) shownBottom else hiddenBottom
        val endInsets = if (isVisible) hiddenBottom else shownBottom

        // For example, with hidden 0, shown 800 and isVisible true (start 800, end 0), an applied
        // 200 gives a fraction of (200 − 800) / (0 − 800) = 0.75. A current bottom of 300 then
        // returns 100.
        val currentInsets = MathUtils.clamp(value, hiddenBottom, shownBottom)
        val offsetDifference: Int = controller.currentInsets().bottom - currentInsets
        val insets = Insets2.of(0, 0, 0, currentInsets).toPlatformInsets()
        (wrapper.platformController as WindowInsetsAnimationController).setInsetsAndAlpha(
            insets, 1.0f,
            (currentInsets - startInsets).toFloat() / (endInsets - startInsets).toFloat()
        )
        return offsetDifference
    }

    /**
     * Returns false instead of throwing when the frame cannot be rendered with an
     * IllegalStateException. The failure is logged at priority 6 (Log.ERROR) only when that level
     * is loggable, and other exceptions still propagate.
     */
    fun renderFrame(frameNumber: Int, targetBitmap: Bitmap): Boolean {
        return try {
            (this.interactions as CrashReportContext).renderFrame(frameNumber, targetBitmap)
            true
        } catch (e: IllegalStateException) {
            if (FLog.logger.isLoggable(6)) {
                Log2.log(
                    ImeVisibilityAnimator::class.java.simpleName,
                    6,
                    "Rendering of frame unsuccessful. Frame number: " + "$frameNumber",
                    e
                )
            }
            false
        }
    }

    /**
     * Cancels the running spring before dropping it, so no further frame callbacks drive the
     * cleared state. The interaction list is left as it is.
     */
    fun release() {
        controllerProvider = null
        offsetState = null
        isVisible = false
        val animation = this.currentAnimation as SpringAnimation?
        if (animation != null) {
            animation.cancel()
        }
        this.currentAnimation = null
    }

    /**
     * Writes the first visible index to the scroll state and position holder, and the offset to
     * offsetState. The index is checked before any write, so a negative index changes nothing.
     */
    fun optimizeOptOut(index: Int, scrollOffset: Int) {
        require(index >= 0) { "Index should be non-negative ($index)" }
        (controllerProvider as LazyScrollState).setIntValue(index)
        (this.currentAnimation as ItemScrollPositionHolder).update(index)
        (this.offsetState as LazyScrollState).setIntValue(scrollOffset)
    }
}
