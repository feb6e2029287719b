/*
 * Builds and drives a floating camera preview that sits over a container view. It has a rounded
 * frame that holds a capture view with a barcode overlay, plus a header, a shadow, feedback and
 * cover layers, and four optional buttons for scanning, size, mode and torch. Its layout and
 * button choices come from the state manager, which holds the scan mode, the regular or expanded
 * size, the stored preview and regular positions, the torch and camera facing, and whether
 * scanning is on. show() builds a new capture view when the preview was not visible and then
 * refreshes every control; hide() fades the preview out through the shared fade animator, and
 * restoreIfHiding() can undo that fade. updatePosition() and updateSize() keep the preview inside
 * the container's margins, and updateSize() writes its target position back to the state before
 * animating, so a later updatePosition() returns to the same spot.
 */
package app.scanui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import app.animation.FadeAnimator
import app.camera.CameraWrapper
import app.context.DataCaptureContext as CaptureContext
import app.capturemode.ValroTixCaptureMode
import app.clicks.ViewClickListener
import app.colors.ColorConversions
import app.context.AppContextProvider
import app.controls.ButtonHolder
import app.defaults.MiniPreviewDefaults
import app.gestures.PreviewGestureHandler
import app.layout.ContainerSizes
import app.listeners.ParamsUpdateListener
import app.math.MathUtils
import app.orientation.OrientationUtils
import app.overlay.MiniPreviewDimens
import app.overlay.MiniPreviewOverlay
import app.overlay.OverlayImpl
import app.overlayviews.MiniPreviewOverlayView
import app.pair.ValuePair
import app.sizing.SizeToggleController
import app.sparkmode.ScanContainer
import app.sparkmode.ScanMode
import app.sparkmode.TargetScanMode
import app.valrotix.SparkScanner
import app.sparkstate.ScanModeListener
import app.sparkstate.ValroTixCameraManager
import app.sparkstate.ValroTixStateManager
import app.style.Brush as BrushStyle
import app.tasks.DispatchRunnable
import app.threading.ToastView
import app.util.ViewUtils
import com.facebook.react.devsupport.E_2
import com.belritra.datacapture.barcode.internal.module.ui.d_2
import com.belritra.datacapture.barcode.spark.internal.module.ui.NativeValroTixOverlay
import com.belritra.datacapture.barcode.spark.internal.module.ui.NativeValroTixOverlayStyle
import com.belritra.datacapture.barcode.spark.ui.ValroTixMiniPreviewSize
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.internal.sdk.source.NativeAndroidCamera
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.TorchState
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.LogoStyle
import com.belritra.datacapture.core.ui.orientation.DeviceOrientation
import java.lang.ref.WeakReference
import toastlayout.ToastViewAttacher

/**
 * Implements ScanModeListener so that mode changes switch the overlay's viewfinder on or off, and
 * passes itself to the size toggle as its ToolbarInfoProvider.
 */
class ValroTixMiniPreview(
    context: Context,
    val dataCaptureContext: CaptureContext,
    valroTix: SparkScanner,
    val stateManager: ValroTixStateManager,
    val cameraManager: ValroTixCameraManager
) : RelativeLayout(context), ScanModeListener, ToolbarInfoProvider {

    /**
     * Must be assigned before updatePosition() or an animated updateSize() runs, because both
     * measure the space it offers; reading it earlier throws, as with any unset lateinit property.
     */
    lateinit var container: ScanContainer
    /**
     * Null until the first show(), and replaced by a new view each time the preview turns visible.
     */
    var dataCaptureView: DataCaptureView? = null

    /**
     * The controller reaches the preview through weak references, so it does not keep the view
     * alive. parentRef starts empty, and while it stays empty updateSize() cannot compute a target
     * size. Clicks on the button created here go to the controller.
     */
    val sizeToggle: SizeToggleController = SizeToggleController().also { controller ->
        controller.containerRef = WeakReference(this)
        controller.toolbarInfoRef = WeakReference(this)
        controller.parentRef = WeakReference<ViewGroup>(null)
        val button: View = RegularMiniPreview(this.context, 0)
        button.setOnClickListener(ViewClickListener(3, controller))
        controller.button = button
    }
    /**
     * Each holder keeps a button and a weak reference to the group it belongs in; the update
     * methods for each button read that reference to add, raise or remove the button.
     */
    val scanButton = ButtonHolder(this, 8)
    val gestureHandler = PreviewGestureHandler(this)
    val modeButton = ButtonHolder(this, 6)
    val torchButton = ButtonHolder(this, 7)
    /**
     * hide() stores its fade animator here and show() clears it, and restoreIfHiding() uses that
     * to tell whether a fade-out is pending; the animated flag picks the fade timing.
     */
    val fadeAnimator = FadeAnimator(this)
    val toastAttacher = ToastViewAttacher(this, ToastView(context, 0))
    val header = PreviewHeaderView(context, stateManager)
    /**
     * The frame clips its children to the rounded outline of its transparent background, so the
     * capture view that show() adds gets the same corners; its id anchors the bottom edges of the
     * scan and size toggle buttons.
     */
    val previewFrame: PreviewFrameLayout = PreviewFrameLayout(context).also { frame ->
        val drawable = GradientDrawable()
        drawable.setCornerRadius(MiniPreviewDimens.cornerRadius.value.toFloat())
        drawable.setShape(GradientDrawable.RECTANGLE)
        drawable.setColor(0)
        frame.background = drawable
        frame.id = MiniPreviewDimens.previewFrameId
        frame.clipToOutline = true
    }
    val positionController = PositionController(this, stateManager)
    /**
     * Created once and moved from one capture view to the next by show(); the cast requires the
     * scanner's capture mode to be a ValroTixCaptureMode, or construction fails.
     */
    val scanOverlay = MiniPreviewOverlay(
        valroTix.captureMode as ValroTixCaptureMode,
        NativeValroTixOverlayStyle.FRAME
    )
    /**
     * Starts fully transparent and GONE, so it takes no space and draws nothing until it is made
     * visible and faded in.
     */
    val feedbackOverlay: MiniPreviewOverlayView = MiniPreviewOverlayView(context, 2).also { view ->
        val drawable = GradientDrawable()
        drawable.setCornerRadius(MiniPreviewDimens.cornerRadius.value.toFloat())
        drawable.setShape(GradientDrawable.RECTANGLE)
        drawable.setColor(MiniPreviewDimens.feedbackColor)
        view.background = drawable
        view.alpha = 0.0f
        view.visibility = View.GONE
    }
    /**
     * Stays GONE until showCoverOverlay() brings it to the front.
     */
    val coverOverlay: MiniPreviewOverlayView = MiniPreviewOverlayView(context, 1).also { view ->
        val drawable = GradientDrawable()
        drawable.setCornerRadius(MiniPreviewDimens.cornerRadius.value.toFloat())
        drawable.setShape(GradientDrawable.RECTANGLE)
        drawable.setColor(MiniPreviewDimens.coverColor)
        view.background = drawable
        view.visibility = View.GONE
    }
    val shadowView: d_2 = d_2(context).also { view ->
        view.d = MiniPreviewDimens.cornerRadius.value.toFloat()
        view.requestLayout()
    }

    /**
     * The setter converts the fill and stroke colors to native form and pushes them to the overlay
     * before storing the field, so if a cast fails the old brush stays stored.
     */
    var brush: BrushStyle = MiniPreviewDefaults.brush
        set(value) {
            val impl = scanOverlay.impl as OverlayImpl
            val nativeBrush = NativeBrush(
                ColorConversions.toNativeColor(value.fillColor),
                ColorConversions.toNativeColor(value.strokeColor),
                value.strokeWidth
            )
            (impl.nativeOverlay as NativeValroTixOverlay).setBrushForRecognizedBarcodes(nativeBrush)
            field = value
        }
    /**
     * The four visibility flags are read only when the matching update method runs, so changing a
     * flag has no effect until updateControls() or that method is called.
     */
    var scanButtonVisible: Boolean = MiniPreviewDefaults.scanButtonVisible
    var sizeToggleVisible: Boolean = MiniPreviewDefaults.sizeToggleVisible
    var modeButtonVisible: Boolean = MiniPreviewDefaults.modeButtonVisible
    var torchButtonVisible: Boolean = MiniPreviewDefaults.torchButtonVisible
    /**
     * Kept so that updatePosition() can end a running size animation.
     */
    private var sizeAnimator: AnimatorSet? = null

    /**
     * The preview starts INVISIBLE, so hide() does nothing before the first show(), and the first
     * show() builds the capture view.
     */
    init {
        val drawable = GradientDrawable()
        drawable.setCornerRadius(MiniPreviewDimens.cornerRadius.value.toFloat())
        drawable.setShape(GradientDrawable.RECTANGLE)
        background = drawable
        // Lets children draw past the preview's own bounds.
        setClipChildren(false)
        // Keeps every child view from taking focus.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        visibility = View.INVISIBLE
        // Elevation is kept on the shadow view rather than on the preview itself; getElevation()
        // and setElevation() also forward to it.
        shadowView.elevation = MiniPreviewDimens.elevation.value.toFloat()
        // The viewfinder is drawn only in a target scan mode, the same rule that onModeChanged()
        // and show() apply.
        val drawViewFinder = stateManager.currentMode() is TargetScanMode
        val impl = scanOverlay.impl as OverlayImpl
        (impl.nativeOverlay as NativeValroTixOverlay).setShouldDrawViewFinder(drawViewFinder)
        // The initial brush is pushed to the overlay directly, the setter only runs on later changes.
        val initialBrush = brush
        val nativeBrush = NativeBrush(
            ColorConversions.toNativeColor(initialBrush.fillColor),
            ColorConversions.toNativeColor(initialBrush.strokeColor),
            initialBrush.strokeWidth
        )
        (impl.nativeOverlay as NativeValroTixOverlay).setBrushForRecognizedBarcodes(nativeBrush)
    }

    /**
     * Fades the preview out; the end action is wrapped so that it runs when the fade finishes.
     */
    fun hide() {
        // The preview is already hidden or was never shown, so there is nothing to fade.
        if (visibility == View.INVISIBLE) {
            return
        }
        val endAction = MiniPreviewCallback(this, 0)
        val fade = fadeAnimator
        // With animated set, the fade waits 500 ms and then runs for 500 ms, about one second in
        // all; otherwise both times are zero and the end action follows at once.
        fade.animator = (fade.view as ValroTixMiniPreview).animate()
            .alpha(0.0f)
            .setDuration(if (fade.animated) 500L else 0L)
            .setStartDelay(if (fade.animated) 500L else 0L)
            .setInterpolator(LinearInterpolator())
            .withEndAction(DispatchRunnable(8, fade, endAction))
        // The flag is reset after each hide, so the next hide() is instant unless
        // restoreIfHiding() sets the flag again.
        fade.animated = false
    }

    /**
     * Only the new mode decides the viewfinder; the previous mode is ignored.
     */
    override fun onModeChanged(previousMode: ScanMode, newMode: ScanMode) {
        val drawViewFinder = newMode is TargetScanMode
        ((scanOverlay.impl as OverlayImpl).nativeOverlay as NativeValroTixOverlay).setShouldDrawViewFinder(drawViewFinder)
    }

    /**
     * Places the preview either at its stored position, pulled back inside the margins, or at a
     * default corner that depends on orientation.
     */
    fun updatePosition() {
        val state = stateManager
        // Nothing moves while the container reports a zero or negative size, for example before it
        // has been laid out.
        val size = ContainerSizes.availableSize(container, state.isFullScreen())
        val height = size.height
        val width = size.width
        if (width > 0 && height > 0) {
            val position: PointF
            // Both stored coordinates must be positive; a 0 on either axis counts as no stored
            // position and leads to the default corner.
            if (state.previewX() > 0.0f && state.previewY() > 0.0f) {
                // Keep the stored position, but inside the container's margins.
                val currentWidth = (layoutParams as ViewGroup.MarginLayoutParams).width
                val currentHeight = (layoutParams as ViewGroup.MarginLayoutParams).height
                val calculator = positionController.calculator as PositionCalculator
                val storedX = calculator.stateManager.previewX()
                val storedY = calculator.stateManager.previewY()
                val horizontalMargin = MiniPreviewDimens.horizontalMargin
                // Example: a container 400 wide, a preview 100 wide and a margin of 16 give an x
                // range of 16 to 284, so a stored x of 350 becomes 284.
                val clampedX = MathUtils.clamp(
                    storedX,
                    horizontalMargin.value.toInt() + 0.0f,
                    width.toFloat() - currentWidth - horizontalMargin.value.toInt()
                )
                val verticalMargin = MiniPreviewDimens.verticalMargin
                val clampedY = MathUtils.clamp(
                    storedY,
                    verticalMargin.value.toInt() + 0.0f,
                    height.toFloat() - currentHeight - verticalMargin.value.toInt()
                )
                position = PointF(clampedX, clampedY)
            } else {
                // The default corner comes from the current display rotation.
                val orientation: DeviceOrientation =
                    OrientationUtils.fromRotation(E_2.q(AppContextProvider.get()))
                // Portrait puts the preview in the top right, landscape left in the bottom right
                // and landscape right in the top left; for example, a width of 400, a preview of
                // 100 and a margin of 16 give x = 284.
                position = when (orientation) {
                    DeviceOrientation.PORTRAIT_UPSIDE_DOWN, DeviceOrientation.PORTRAIT -> {
                        val defaultX = (size.width - (layoutParams as ViewGroup.MarginLayoutParams).width).toFloat() -
                            MiniPreviewDimens.horizontalMargin.value.toInt()
                        val defaultY = MiniPreviewDimens.verticalMargin.value.toInt().toFloat()
                        PointF(defaultX, defaultY)
                    }
                    DeviceOrientation.LANDSCAPE_LEFT -> {
                        val defaultX = (size.width - (layoutParams as ViewGroup.MarginLayoutParams).width).toFloat() -
                            MiniPreviewDimens.horizontalMargin.value.toInt()
                        val defaultY = (size.height - (layoutParams as ViewGroup.MarginLayoutParams).height).toFloat() -
                            MiniPreviewDimens.verticalMargin.value.toInt()
                        PointF(defaultX, defaultY)
                    }
                    DeviceOrientation.LANDSCAPE_RIGHT -> {
                        val defaultX = MiniPreviewDimens.horizontalMargin.value.toInt().toFloat()
                        val defaultY = MiniPreviewDimens.verticalMargin.value.toInt().toFloat()
                        PointF(defaultX, defaultY)
                    }
                }
                // The default spot is saved as the regular position only at regular size, and
                // updateSize() uses it when shrinking back; the stored preview position is not
                // written here.
                if (state.miniPreviewSize == ValroTixMiniPreviewSize.REGULAR) {
                    state.updateRegularX(position.x)
                    state.updateRegularY(position.y)
                }
            }
            // A running size animation would otherwise keep writing x and y over the position
            // set here.
            sizeAnimator?.let { if (it.isRunning) it.end() }
            // Setting x and y moves the view through its translation and leaves its layout params
            // untouched.
            x = position.x
            y = position.y
        }
    }

    /**
     * Shows the mode button in the top right corner of its holder's group, or removes it; the
     * three update methods below follow the same add, raise or remove pattern.
     */
    fun updateModeButton() {
        val visible = modeButtonVisible
        val holder = modeButton
        if (visible) {
            // If the group was never set or has been collected, nothing happens.
            val group = (holder.parentRef as WeakReference<*>).get() as RelativeLayout?
            if (group != null) {
                val button: View = holder.button as RegularMiniPreview
                // A button that is already attached is only raised above its siblings, so repeated
                // calls never add it twice.
                if (ViewUtils.isChildOf(button, group)) {
                    button.bringToFront()
                } else {
                    val buttonSize = MiniPreviewDimens.buttonSize
                    val params = RelativeLayout.LayoutParams(buttonSize.value.toInt(), buttonSize.value.toInt())
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    // The button is a square of buttonSize pinned to the group's top right corner.
                    group.addView(button, params)
                }
            }
        } else {
            val group = (holder.parentRef as WeakReference<*>).get() as RelativeLayout?
            group?.removeView(holder.button as RegularMiniPreview)
        }
    }

    /**
     * Unlike the other three buttons, the size toggle is placed inside the preview itself, reached
     * through containerRef, at the left edge level with the bottom of the preview frame.
     */
    fun updateSizeToggleButton() {
        val visible = sizeToggleVisible
        val controller = sizeToggle
        if (visible) {
            val group = (controller.containerRef as WeakReference<*>).get() as ViewGroup?
            if (group != null) {
                val button: View = controller.button as RegularMiniPreview
                if (ViewUtils.isChildOf(button, group)) {
                    button.bringToFront()
                } else {
                    val buttonSize = MiniPreviewDimens.buttonSize
                    val params = RelativeLayout.LayoutParams(buttonSize.value.toInt(), buttonSize.value.toInt())
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    // ALIGN_BOTTOM with the frame's id lines the button up with the frame's bottom
                    // edge.
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, MiniPreviewDimens.previewFrameId)
                    group.addView(button, params)
                }
            }
        } else {
            val group = (controller.containerRef as WeakReference<*>).get() as ViewGroup?
            group?.removeView(controller.button as RegularMiniPreview)
        }
    }

    /**
     * The torch button appears only when the camera does not face the user, torchButtonVisible is
     * on and the torch is not in AUTO, and then only if the camera reports a torch.
     */
    fun updateTorchButton() {
        val state = stateManager
        val visible: Boolean
        if (state.cameraPosition() != CameraPosition.USER_FACING && torchButtonVisible &&
            state.torchState() != TorchState.AUTO
        ) {
            val manager = cameraManager
            val camera: CameraWrapper? = manager.camera
            // Without a camera yet the button is shown as well.
            visible = camera != null && (camera.source.nativeCamera as NativeAndroidCamera).isTorchAvailable() ||
                manager.camera == null
        } else {
            visible = false
        }
        val holder = torchButton
        // Placed in the top left corner of the holder's group.
        if (visible) {
            val group = (holder.parentRef as WeakReference<*>).get() as RelativeLayout?
            if (group != null) {
                val button: View = holder.button as RegularMiniPreview
                if (ViewUtils.isChildOf(button, group)) {
                    button.bringToFront()
                } else {
                    val buttonSize = MiniPreviewDimens.buttonSize
                    val params = RelativeLayout.LayoutParams(buttonSize.value.toInt(), buttonSize.value.toInt())
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    group.addView(button, params)
                }
            }
        } else {
            val group = (holder.parentRef as WeakReference<*>).get() as RelativeLayout?
            group?.removeView(holder.button as RegularMiniPreview)
        }
    }

    /**
     * The scan button sits at the right edge, level with the bottom of the preview frame.
     */
    fun updateScanButton() {
        val visible = scanButtonVisible
        val holder = scanButton
        if (visible) {
            val group = (holder.parentRef as WeakReference<*>).get() as RelativeLayout?
            if (group != null) {
                val button: View = holder.button as RegularMiniPreview
                if (ViewUtils.isChildOf(button, group)) {
                    button.bringToFront()
                } else {
                    val buttonSize = MiniPreviewDimens.buttonSize
                    val params = RelativeLayout.LayoutParams(buttonSize.value.toInt(), buttonSize.value.toInt())
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, MiniPreviewDimens.previewFrameId)
                    group.addView(button, params)
                }
            }
        } else {
            val group = (holder.parentRef as WeakReference<*>).get() as RelativeLayout?
            group?.removeView(holder.button as RegularMiniPreview)
        }
    }

    /**
     * Reports the shadow view's elevation, the same value that setElevation() writes.
     */
    override fun getElevation(): Float {
        return shadowView.elevation
    }

    /**
     * The header is refreshed first, so shouldShow() reflects the new state.
     */
    fun updateHeader() {
        header.update()
        val shouldShow = header.shouldShow()
        header.visibility = if (!shouldShow) View.GONE else View.VISIBLE
        val params = previewFrame.layoutParams as? RelativeLayout.LayoutParams
        // Example: a corner radius of 16 gives the frame a bottom margin of -16 while the header
        // shows, and 0 otherwise.
        if (params != null) {
            // The preview frame slides under the header's rounded corners.
            params.bottomMargin = if (header.shouldShow()) {
                -MiniPreviewDimens.cornerRadius.value.toFloat().toInt()
            } else {
                0
            }
        }
    }

    /**
     * Sets the preview's width and height for its current regular or expanded size; the animated
     * path also moves the preview so it stays inside the container.
     */
    fun updateSize(animated: Boolean) {
        val controller = sizeToggle
        val state = stateManager
        // Without animation only the width and height in the layout params are written; the
        // position and stored state are left alone.
        if (!animated) {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            val miniPreviewSize = state.miniPreviewSize
            val fullScreen = state.isFullScreen()
            // With an empty parentRef the size stays as it is.
            val group = (controller.parentRef as WeakReference<*>).get() as ViewGroup?
            if (group != null) {
                val dimensions = when (miniPreviewSize) {
                    ValroTixMiniPreviewSize.EXPANDED -> SizeToggleController.expandedSize(group, fullScreen)
                    ValroTixMiniPreviewSize.REGULAR -> controller.regularSize(group, fullScreen)
                }
                // Both members of the returned pair are cast to Number and truncated to whole
                // pixels.
                val newWidth = (dimensions.first as Number).toInt()
                val newHeight = (dimensions.second as Number).toInt()
                params.width = newWidth
                params.height = newHeight
            }
            return
        }
        // The animated path needs the container, because it clamps the new position to the
        // container's space.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        val miniPreviewSize = state.miniPreviewSize
        val fullScreen = state.isFullScreen()
        val group = (controller.parentRef as WeakReference<*>).get() as ViewGroup?
        val sizes = if (group == null) {
            // With no parent both sizes are -1, so the width and height animators have nothing to
            // change.
            ValuePair(Size(-1, -1), Size(-1, -1))
        } else {
            val current = Size(params.width, params.height)
            val dimensions = when (miniPreviewSize) {
                ValroTixMiniPreviewSize.EXPANDED -> SizeToggleController.expandedSize(group, fullScreen)
                ValroTixMiniPreviewSize.REGULAR -> controller.regularSize(group, fullScreen)
            }
            val newWidth = (dimensions.first as Number).toInt()
            val newHeight = (dimensions.second as Number).toInt()
            ValuePair(current, Size(newWidth, newHeight))
        }
        val containerSize = ContainerSizes.availableSize(container, state.isFullScreen())
        val height = containerSize.height
        val width = containerSize.width
        val calculator = positionController.calculator as PositionCalculator
        val currentSize = sizes.first as Size
        val nextSize = sizes.second as Size
        val verticalMargin = MiniPreviewDimens.verticalMargin
        val minY = verticalMargin.value.toInt() + 0.0f
        val horizontalMargin = MiniPreviewDimens.horizontalMargin
        val minX = horizontalMargin.value.toInt() + 0.0f
        val maxX = width.toFloat() - nextSize.width - horizontalMargin.value.toInt()
        val maxY = height.toFloat() - nextSize.height - verticalMargin.value.toInt()
        // Only the width decides whether the preview counts as growing.
        val growing = nextSize.width > currentSize.width
        val positionState = calculator.stateManager
        val view = calculator.view
        // A positive stored position is used in place of the view's current x and y.
        val startX = if (positionState.previewX() > 0.0f) positionState.previewX() else view.x
        val startY = if (positionState.previewY() > 0.0f) positionState.previewY() else view.y
        // Growing keeps the right edge in place unless that would push the preview past the left margin;
        // shrinking goes back to the stored regular position when there is one.
        val offsetX = if (growing &&
            startX - (nextSize.width - currentSize.width) - horizontalMargin.value.toInt() < 0.0f
        ) {
            // Example: growing from 100 to 200 at x = 50 with a margin of 16 gives 50 - 100 - 16 <
            // 0, so x is not shifted and only the clamp below applies.
            0
        } else if (!growing && positionState.regularX() > 0.0f) {
            (positionState.regularX() - startX).toInt()
        } else {
            // Example: growing from 100 to 200 at x = 284 shifts x by -100 to 184, keeping the
            // right edge at 384; shrinking from 200 to 100 with no stored regular x shifts x by
            // +100, and with a stored regular x of 284 from x = 184 it also lands on 284.
            currentSize.width - nextSize.width
        }
        // y changes only when shrinking to a stored regular y; growing keeps the top edge where it
        // is.
        val offsetY = if (!growing && positionState.regularY() > 0.0f) {
            (positionState.regularY() - startY).toInt()
        } else {
            0
        }
        // Both coordinates are clamped to margins computed from the new size; for example, a
        // container 800 high, a new height of 300 and a margin of 16 allow y from 16 to 484.
        val newY = MathUtils.clamp(startY + offsetY, minY, maxY)
        val newX = MathUtils.clamp(startX + offsetX, minX, maxX)
        // The target is stored before the animation starts, so the state already holds the final
        // position during the 500 ms animation.
        positionState.updatePreviewX(newX)
        positionState.updatePreviewY(newY)
        val position = PointF(newX, newY)
        val targetParams = layoutParams as ViewGroup.MarginLayoutParams
        val endAction = MiniPreviewCallback(this, 2)
        val fade = fadeAnimator
        // Width and height are animated as ints and handed, with the preview's layout params, to
        // the update listeners; the width listener also gets the fade animator.
        val widthListener = AnimatorUpdateHandler(0, targetParams, fade)
        val widthAnimator = ValueAnimator.ofInt(currentSize.width, nextSize.width)
        widthAnimator.addUpdateListener(widthListener)
        val heightListener = ParamsUpdateListener(1, targetParams)
        val heightAnimator = ValueAnimator.ofInt(currentSize.height, nextSize.height)
        heightAnimator.addUpdateListener(heightListener)
        val target = fade.view as ValroTixMiniPreview
        // An ObjectAnimator given a single value starts from the property's current value, so the
        // preview glides from where it is to the clamped target.
        val xAnimator = ObjectAnimator.ofFloat(target, "x", position.x)
        val yAnimator = ObjectAnimator.ofFloat(target, "y", position.y)
        val set = AnimatorSet()
        // All four animators share the set's 500 ms duration and accelerate-decelerate
        // interpolator.
        set.playTogether(widthAnimator, heightAnimator, xAnimator, yAnimator)
        set.setInterpolator(AccelerateDecelerateInterpolator())
        set.setDuration(500L)
        // The cleanup listener receives both value animators and the end callback for when the set
        // finishes.
        set.addListener(AnimatorCleanupListener(widthAnimator, heightAnimator, endAction))
        // Stored before start, so updatePosition() can end this set while it runs.
        sizeAnimator = set
        set.start()
    }

    /**
     * Brought to the front first, so the cover draws above its siblings.
     */
    fun showCoverOverlay() {
        val overlayView: View = coverOverlay
        overlayView.bringToFront()
        overlayView.visibility = View.VISIBLE
    }

    /**
     * Lays out every control again, then gives each button a state-list icon that matches the
     * current state.
     */
    fun updateControls() {
        // The button updaters run in this order, so within a shared parent a button raised later
        // draws over one raised earlier.
        updateHeader()
        updateScanButton()
        updateSizeToggleButton()
        updateModeButton()
        updateTorchButton()
        val state = stateManager
        val scanning = state.isScanning
        val scanSize = state.miniPreviewSize
        val scanButtonView = scanButton.button as RegularMiniPreview
        val scanContext = scanButtonView.previewContext
        // The scan icon pair depends on whether scanning is on.
        val scanDrawable = if (scanning) {
            StateListDrawable().apply {
                // The pressed state is added before the empty state set, because a
                // StateListDrawable uses the first matching entry and the empty set matches every
                // state.
                addState(intArrayOf(android.R.attr.state_pressed), scanContext.getDrawable(2131231330))
                addState(IntArray(0), scanContext.getDrawable(2131231329))
            }
        } else {
            StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_pressed), scanContext.getDrawable(2131231332))
                addState(IntArray(0), scanContext.getDrawable(2131231331))
            }
        }
        scanButtonView.previewImage.setImageDrawable(scanDrawable)
        scanButtonView.applyPreviewSize(scanSize)

        val modeSize = state.miniPreviewSize
        val locked = state.controlsLocked
        val modeButtonView = modeButton.button as RegularMiniPreview
        val modeContext = modeButtonView.context
        // The mode icon has a third entry: pressed, then enabled, then the empty set, which is the
        // icon a disabled button shows.
        val modeDrawable = StateListDrawable()
        modeDrawable.addState(intArrayOf(android.R.attr.state_pressed), modeContext.getDrawable(2131231297))
        modeDrawable.addState(intArrayOf(android.R.attr.state_enabled), modeContext.getDrawable(2131231295))
        modeDrawable.addState(IntArray(0), modeContext.getDrawable(2131231296))
        modeButtonView.previewImage.setImageDrawable(modeDrawable)
        modeButtonView.applyPreviewSize(modeSize)
        // Locked controls disable the mode button, which switches it to its last icon and stops
        // its clicks.
        modeButtonView.isEnabled = !locked

        val torchSize = state.miniPreviewSize
        val torchState = state.torchState()
        val torchButtonView = torchButton.button as RegularMiniPreview
        val torchContext = torchButtonView.context
        // Only TorchState.ON gets the first icon pair; every other torch state uses the second
        // pair.
        val torchDrawable = when (torchState) {
            TorchState.ON -> StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_pressed), torchContext.getDrawable(2131231305))
                addState(IntArray(0), torchContext.getDrawable(2131231304))
            }
            else -> StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_pressed), torchContext.getDrawable(2131231303))
                addState(IntArray(0), torchContext.getDrawable(2131231302))
            }
        }
        torchButtonView.previewImage.setImageDrawable(torchDrawable)
        torchButtonView.applyPreviewSize(torchSize)

        val toggleSize = state.miniPreviewSize
        val toggleButton = sizeToggle.button as RegularMiniPreview
        val toggleContext = toggleButton.previewContext
        // The toggle icon follows the current size, regular or expanded.
        val toggleDrawable = when (toggleSize) {
            ValroTixMiniPreviewSize.EXPANDED -> StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_pressed), toggleContext.getDrawable(2131231345))
                addState(IntArray(0), toggleContext.getDrawable(2131231343))
            }
            ValroTixMiniPreviewSize.REGULAR -> StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_pressed), toggleContext.getDrawable(2131231348))
                addState(IntArray(0), toggleContext.getDrawable(2131231346))
            }
        }
        toggleButton.previewImage.setImageDrawable(toggleDrawable)
        toggleButton.applyPreviewSize(toggleSize)
    }

    /**
     * Cancels a pending fade and makes the preview opaque before anything else; a cancelled
     * ViewPropertyAnimator does not run its end action, so the hide's callback is dropped.
     */
    fun show() {
        val fade = fadeAnimator
        (fade.animator as ViewPropertyAnimator?)?.cancel()
        (fade.view as ValroTixMiniPreview).alpha = 1.0f
        fade.animator = null
        // Visibility is read before it changes, so the capture view is rebuilt only when the
        // preview moves into VISIBLE.
        val currentVisibility = visibility
        val overlay = scanOverlay
        if (currentVisibility != View.VISIBLE) {
            // A fresh capture view is created each time the preview becomes visible.
            val current = dataCaptureView
            val frame: ViewGroup = previewFrame
            // The overlay is detached from the old view before that view leaves the frame, so it
            // is never attached to two views at once.
            if (current != null) {
                current.removeOverlay(overlay)
                frame.removeView(current)
            }
            val view = DataCaptureView.newInstance(this.context, dataCaptureContext)
            // Zoom gestures are turned off on the preview, and -1 layout sizes make the new view
            // fill the frame.
            view.setZoomGesture(null)
            view.layoutParams = RelativeLayout.LayoutParams(-1, -1)
            view.setLogoStyle(LogoStyle.MINIMAL)
            view.setLogoAnchor(Anchor.BOTTOM_CENTER)
            dataCaptureView = view
            // The overlay is added only after the new view is in the frame.
            frame.addView(view, RelativeLayout.LayoutParams(-1, -1))
            dataCaptureView?.addOverlay(overlay)
            visibility = View.VISIBLE
        }
        // Controls and the viewfinder flag are refreshed on every show(), whether or not the
        // preview was already visible.
        updateControls()
        val drawViewFinder = stateManager.currentMode() is TargetScanMode
        ((overlay.impl as OverlayImpl).nativeOverlay as NativeValroTixOverlay).setShouldDrawViewFinder(drawViewFinder)
    }

    /**
     * Acts only while a hide fade is stored: it makes the preview opaque again, makes the next
     * hide() animated and runs the callback at once.
     */
    fun restoreIfHiding() {
        val action = MiniPreviewCallback(this, 1)
        val fade = fadeAnimator
        if ((fade.animator as ViewPropertyAnimator?) != null) {
            (fade.view as ValroTixMiniPreview).alpha = 1.0f
            fade.animated = true
            action.invoke()
        }
    }

    /** Before the camera zooms: a pending fade-out is called off, so the preview stays up. */
    fun prepareZoomChange() {
        restoreIfHiding()
    }

    /** After the camera zoom was queued: the controls show the new zoom. */
    fun finishZoomChange() {
        updateControls()
    }

    /**
     * The preview's own elevation stays unchanged; only the shadow view is raised or lowered.
     */
    override fun setElevation(elevation: Float) {
        shadowView.elevation = elevation
    }
}
