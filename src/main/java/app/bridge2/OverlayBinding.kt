/*
 * Implements a three-argument function reference whose behavior is chosen by kind. Kind 0 starts a
 * drag-and-drop from a Compose view, measuring text with the screen density and the user's font
 * scale. Kind 1 attaches a click listener to a tracked barcode's annotation, sets the z order of
 * its view and adds that view to the annotation overlay. Every other kind refreshes and positions
 * an existing annotation view against a quadrilateral. It uses the rotated bounds of the previous
 * view when that view is laid out, clears the annotation's change flags once they are applied, and
 * reveals an INVISIBLE view only after a successful placement.
 */
package app.bridge2

import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.compose.ui.platform.AndroidComposeView
import anchoring.AnchorMapper
import annotations.BarcodeCheckInfoAnnotation
import kb.PelvoDexPopoverAnnotation
import kb.PelvoDexStatusIconAnnotation
import kb.ViewVisibilityRunnable
import app.actionmenu.ActionButton
import app.actionmenu.ActionMenu
import app.actionmenu.Orientation
import app.animation3.MultiTaskLambda
import app.check.ui.CheckOverlayView
import app.check.ui.ClickListener
import app.scanner.AnnotationOverlay
import app.scanner.HighlightData
import app.scanner.HighlightEntry
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeQuadrilateralUtils
import density.TextScale
import drawables.IconDrawables
import measure.TextMeasure
import placement.AnchorLayout
import app.pelvodex.popover.PopoverAnchorPoint as PopoverAnchor
import positioning.ViewPositioner
import size.SizeUtils
import statusicon.Side
import statusview.StatusIconDimens
import statusview.StatusIconView
import db.TrackedBarcode
import kotlin.jvm.internal.FunctionReferenceImpl

// One class for three bound function references, selected by kind
class OverlayBinding(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Arguments are cast without checks, so a call whose types do not match its kind throws
     * ClassCastException, and every kind other than 0 or 1 goes to the update branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 needs a null first argument; any other value throws before anything is read.
            if (p1 != null) throw ClassCastException()
            val size = (p2 as SizeUtils).packedValue
            val block = p3 as Function1<*, *>
            val view = receiver as AndroidComposeView
            val resources = view.context.resources
            // TextScale pairs display density with font scale, so measurement follows both the
            // screen and the user's text size setting.
            val scale = TextScale(resources.displayMetrics.density, resources.configuration.fontScale)
            // Whatever start returns becomes the result of invoke for kind 0.
            DragAndDropStarter.start(view, null, TextMeasure(scale, size, block))
        }
        1 -> {
            val barcode = p1 as TrackedBarcode
            val entry = p2 as HighlightEntry
            val builder = p3 as HighlightData?
            val overlay = receiver as AnnotationOverlay
            val annotation = entry.annotation
            // One listener instance is shared by all three annotation types; any other annotation
            // type gets no listener, but its view is still added.
            val listener = MultiTaskLambda(overlay, barcode, entry, 13)
            when (annotation) {
                is BarcodeCheckInfoAnnotation -> annotation.clickListener = listener
                is PelvoDexPopoverAnnotation -> annotation.clickListener = listener
                is PelvoDexStatusIconAnnotation -> annotation.clickListener = listener
            }
            val annotationView = entry.view
            // Popovers are drawn above the view they replace
            if (annotation is PelvoDexPopoverAnnotation) {
                // The resulting order is popover at 12, previous view lowered to 4, and every
                // non-popover annotation view at 2, so the lowered view still sits above ordinary
                // annotations.
                annotationView.z = 12f
                builder?.view?.z = 4f
            } else {
                annotationView.z = 2f
            }
            overlay.addView(annotationView)
            Unit
        }
        else -> {
            // quad is a var because the previous view's rotated bounds replace it in each update
            // case when those bounds exist.
            var quad = p1 as Quadrilateral
            val entry = p2 as HighlightEntry
            val builder = p3 as HighlightData?
            receiver as AnnotationOverlay
            val annotation = entry.annotation
            val previousView = builder?.view
            // Bounds of the previous view, rotated with it around their center
            val rotatedLocation = if (previousView != null && previousView.parent != null &&
                previousView.isAttachedToWindow && previousView.width > 0 && previousView.height > 0
            ) {
                // This is reached only when the previous view has a parent, is attached and is at
                // least 1x1; otherwise rotatedLocation is null and the incoming quad is used.
                val left = previousView.x
                val right = previousView.x + previousView.width
                val top = previousView.y
                val bottom = previousView.y + previousView.height
                // Corners run clockwise from the top left, so x=10, y=20, width=100, height=50
                // gives (10,20), (110,20), (110,70), (10,70).
                val bounds = Quadrilateral(Point(left, top), Point(right, top), Point(right, bottom), Point(left, bottom))
                val pivot = com.belritra.datacapture.core.internal.sdk.common.geometry.b_2.g(bounds)
                // View.rotation is in degrees, so it is converted to radians, with 90 becoming
                // about 1.5708.
                val radians = Math.toRadians(previousView.rotation.toDouble())
                Quadrilateral(
                    com.belritra.datacapture.core.common.geometry.a_2.e(bounds.topLeft, pivot, radians),
                    com.belritra.datacapture.core.common.geometry.a_2.e(bounds.topRight, pivot, radians),
                    com.belritra.datacapture.core.common.geometry.a_2.e(bounds.bottomRight, pivot, radians),
                    com.belritra.datacapture.core.common.geometry.a_2.e(bounds.bottomLeft, pivot, radians),
                )
            } else {
                null
            }
            val view = entry.view
            when (annotation) {
                is BarcodeCheckInfoAnnotation -> {
                    val infoView = view as CheckOverlayView
                    // refresh receives the four change flags, which are cleared further down
                    // whether or not placement succeeds, so each change is applied only once.
                    infoView.refresh(
                        annotation.headerChanged, annotation.bodyChanged,
                        annotation.footerChanged, annotation.styleChanged,
                    )
                    if (rotatedLocation != null) quad = rotatedLocation
                    // The vertices are reordered by position before becoming the view's location.
                    val ordered = NativeQuadrilateralUtils.quadOrderVerticesByPosition(quad)
                    val anchor = annotation.anchor
                    // This stays true only when the view is measured and has a FrameLayout parent,
                    // and it decides whether the view may be shown.
                    var positioned = true
                    val width = infoView.width.toFloat()
                    val height = infoView.height.toFloat()
                    // A zero or negative size means the view is not measured yet, so placement
                    // waits for a later call.
                    if (!(width <= 0f) && !(height <= 0f)) {
                        infoView.size = Size2(width, height)
                        infoView.location = ordered
                        infoView.anchor = anchor
                        val layout = infoView.parent as? FrameLayout
                        if (layout != null) {
                            // The view is placed first, then its indicator is aligned to the same
                            // anchor.
                            infoView.positioner.place(infoView, layout)
                            val indicator = infoView.indicator
                            AnchorLayout.applyAnchor(indicator, AnchorMapper.toAnchor(anchor))
                            val indicatorAnchor = AnchorMapper.toAnchor(anchor)
                            // Only the four edge-center anchors are accepted, for example
                            // TOP_CENTER giving TOP|CENTER_HORIZONTAL; any other anchor throws
                            // after the view has already been placed.
                            val gravity = when (indicatorAnchor) {
                                Anchor.TOP_CENTER -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
                                Anchor.BOTTOM_CENTER -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                                Anchor.CENTER_LEFT -> Gravity.START or Gravity.CENTER_VERTICAL
                                Anchor.CENTER_RIGHT -> Gravity.END or Gravity.CENTER_VERTICAL
                                else -> throw IllegalArgumentException("Unsupported anchor: $indicatorAnchor")
                            }
                            // The indicator must have FrameLayout params, and reassigning them
                            // makes the new gravity take effect.
                            val params = indicator.layoutParams as FrameLayout.LayoutParams
                            params.gravity = gravity
                            indicator.layoutParams = params
                            AnchorLayout.applyAnchorMargins(indicator, AnchorMapper.toAnchor(anchor))
                        } else {
                            positioned = false
                        }
                    } else {
                        positioned = false
                    }
                    annotation.headerChanged = false
                    annotation.bodyChanged = false
                    annotation.footerChanged = false
                    annotation.styleChanged = false
                    // Only INVISIBLE becomes VISIBLE, so a GONE view stays gone and an unplaced
                    // view stays hidden until a later call places it.
                    if (infoView.visibility == View.INVISIBLE && positioned) {
                        infoView.visibility = View.VISIBLE
                    }
                }
                is PelvoDexStatusIconAnnotation -> {
                    // A view that is not a StatusIconView causes this annotation to be skipped
                    // entirely.
                    val statusView = view as? StatusIconView
                    if (statusView != null) {
                        val label = statusView.label
                        // Child order and layout rules are rebuilt only when the anchor changed,
                        // and the flag is cleared before the rebuild.
                        if (annotation.anchorChanged) {
                            annotation.anchorChanged = false
                            val side = annotation.anchor
                            val showsIndicator = annotation.showsIndicator
                            val iconView = label.iconView
                            val textView = label.textView
                            // The text goes before the icon when anchored to the right
                            if (side == Side.RIGHT) {
                                // Removing all children before re-adding them ensures each child
                                // appears exactly once in the new order.
                                label.removeAllViews()
                                label.addView(textView)
                                label.addView(iconView)
                                textView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                            } else {
                                label.removeAllViews()
                                label.addView(iconView)
                                label.addView(textView)
                                textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                            }
                            val params = label.layoutParams as RelativeLayout.LayoutParams
                            // Both old rules are removed so the previous side's rule cannot
                            // remain, and when the indicator is hidden, neither rule is added
                            // back.
                            params.removeRule(RelativeLayout.RIGHT_OF)
                            params.removeRule(RelativeLayout.ALIGN_PARENT_START)
                            if (showsIndicator) {
                                // The margin is half the gap between outer and inner size, so
                                // outer 24 and inner 16 give 4.
                                val margin = (StatusIconDimens.outerSize - StatusIconDimens.innerSize) / 2f
                                when (side) {
                                    Side.LEFT -> {
                                        // LEFT places the label to the right of the sibling with
                                        // this id, offset by the margin.
                                        params.addRule(RelativeLayout.RIGHT_OF, 2131362430)
                                        params.leftMargin = margin.toInt()
                                    }
                                    Side.RIGHT -> {
                                        params.addRule(RelativeLayout.ALIGN_PARENT_START)
                                        params.rightMargin = margin.toInt()
                                    }
                                    else -> {}
                                }
                                label.layoutParams = params
                            }
                        }
                        // Content and colors are reapplied on every call, whatever the value of
                        // anchorChanged.
                        val showsIndicator = annotation.showsIndicator
                        val icon = annotation.icon
                        val text = annotation.text
                        val textColor = annotation.textColor
                        val backgroundColor = annotation.backgroundColor
                        (label.background as? GradientDrawable)?.setColor(backgroundColor)
                        label.iconView.setImageDrawable(IconDrawables.create(icon, label.context))
                        label.textView.text = text
                        label.textView.setTextColor(textColor)
                        val indicator = statusView.indicator
                        indicator.visibility = if (!showsIndicator) View.GONE else View.VISIBLE
                        // SRC_IN tints the indicator with the label's background color so the two
                        // match.
                        indicator.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
                        val height = if (showsIndicator) {
                            StatusIconDimens.heightWithIndicator
                        } else {
                            StatusIconDimens.heightWithoutIndicator
                        }
                        // Fresh params are built on each call, with wrap-content width and a
                        // height that depends on whether the indicator shows.
                        statusView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, height)
                        if (rotatedLocation != null) quad = rotatedLocation
                        val ordered = NativeQuadrilateralUtils.quadOrderVerticesByPosition(quad)
                        // placeAt reports whether placement succeeded, and that result gates
                        // showing the view.
                        val positioned = statusView.placeAt(ordered, annotation.anchor)
                        if (statusView.visibility == View.INVISIBLE && positioned) {
                            // Visibility is changed through a posted runnable rather than set
                            // inline, unlike the info view branch.
                            view.post(ViewVisibilityRunnable(view as ViewGroup, 1))
                        }
                    }
                }
                is PelvoDexPopoverAnnotation -> {
                    if (annotation.anchorChanged) {
                        annotation.anchorChanged = false
                        val holder = annotation.viewHolder
                        val anchor = annotation.anchor
                        val menu = holder.content as ActionMenu
                        // Top and bottom anchors give a vertical menu, and left and right anchors
                        // give a horizontal one.
                        val orientation = when (anchor) {
                            PopoverAnchor.TOP, PopoverAnchor.BOTTOM -> Orientation.VERTICAL
                            PopoverAnchor.LEFT, PopoverAnchor.RIGHT -> Orientation.HORIZONTAL
                        }
                        menu.applyOrientation(orientation)
                    }
                    val holder = annotation.viewHolder
                    if (rotatedLocation != null) quad = rotatedLocation
                    val isInteractive = annotation.isInteractive
                    val anchor = annotation.anchor
                    var positioned = false
                    // The popover is placed only once it is parented and measured; otherwise
                    // positioned stays false and it stays hidden.
                    if (view.parent != null) {
                        val width = view.width
                        val height = view.height
                        if (width > 0 && height > 0) {
                            val menu = holder.content as ActionMenu
                            // Interactivity is touched only when it changes, and turning it off
                            // clears both the foreground and the click listener.
                            if (menu.isInteractive != isInteractive) {
                                menu.isInteractive = isInteractive
                                if (isInteractive) {
                                    android.support.v4.media.session.b_2.q(menu)
                                    menu.setOnClickListener(ClickListener(8, menu))
                                } else {
                                    menu.foreground = null
                                    menu.setOnClickListener(null)
                                }
                            }
                            holder.anchor = anchor
                            // Unlike the other two types, the popover gets quad without vertex
                            // reordering.
                            holder.location = quad
                            holder.size = com.belritra.datacapture.core.common.geometry.a_2.b(width, height)
                            // Here the parent must be a FrameLayout, because this cast is not a
                            // safe cast as in the info branch.
                            val layout = view.parent as FrameLayout
                            (holder.positioner as ViewPositioner).place(view, layout)
                            positioned = true
                        }
                    }
                    // Button settings are rebuilt only when buttonsChanged is set, and each is
                    // matched to a menu button by buttonId, skipping ids that have no button.
                    if (annotation.buttonsChanged) {
                        annotation.buttonsChanged = false
                        val buttonsHolder = annotation.viewHolder
                        val settings = annotation.buttons.mapIndexed { index, button ->
                            button.toSettings(index, annotation.config, annotation.isInteractive)
                        }
                        val menu = buttonsHolder.content as ActionMenu
                        for (item in settings) {
                            (menu.buttons[item.buttonId] as ActionButton?)?.update(item)
                        }
                    }
                    // This shows the popover only after a successful placement in this same call.
                    if (view.visibility == View.INVISIBLE && positioned) {
                        view.post(ViewVisibilityRunnable(view as ViewGroup, 0))
                    }
                }
            }
            // The update branch returns Unit for every annotation type, and annotation types not
            // listed here are left untouched.
            Unit
        }
    }
}
