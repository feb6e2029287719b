/*
 * Positions highlight views over barcode quadrilaterals and detaches annotations, acting as a
 * two-argument function whose branch is picked by kind. Box highlights are sized to at least their
 * minimum, centred and rotated to the barcode's top edge. Circle highlights get a square view plus
 * pulse colours, an outer size and an inner clip circle. The detach branch clears listeners,
 * removes the annotation view from the bound overlay and sets the paired highlight view's z to 1.
 * Both branches return Unit.
 */
package app.pelvodex.highlight

import android.graphics.Path
import android.widget.FrameLayout
import android.widget.ImageView
import app.scanner.AnnotationData
import app.scanner.AnnotationOverlay
import app.scanner.HighlightData
import kb.PelvoDexPopoverAnnotation
import kb.PelvoDexStatusIconAnnotation
import kb.PelvoDexViewModel
import colors.ColorTools
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeQuadrilateralUtils
import com.belritra.datacapture.core.internal.sdk.common.geometry.b_2
import com.belritra.datacapture.core.internal.sdk.common.geometry.e_2
import drawables.IconDrawables
import highlight.BoxHighlight
import highlight.CircleHighlight
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.acos
import numbers.FloatRanges

/**
 * Bound reference to the overlay: kind 0 lays a highlight view out over a barcode location,
 * any other kind detaches an annotation from the overlay.
 */
class HighlightBinder(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        var path: Path? = null
        when (kind) {
            0 -> {
                // Arguments are cast without checks, so any other argument types throw
                // ClassCastException.
                val quadrilateral = p1 as Quadrilateral
                val highlightData = p2 as HighlightData
                val highlight = highlightData.highlight
                val view = highlightData.view
                if (highlight is BoxHighlight) {
                    // Each side takes the quad's measure but never drops below the minimum, then
                    // is truncated. For example, a width of 30.7 with minWidth 50 gives 50, and
                    // 80.7 gives 80.
                    val width = FloatRanges.coerceAtLeast(
                        NativeQuadrilateralUtils.quadGetWidth(quadrilateral),
                        (BoxHighlight.minWidth.value as Number).toFloat(),
                    ).toInt()
                    val height = FloatRanges.coerceAtLeast(
                        NativeQuadrilateralUtils.quadGetHeight(quadrilateral),
                        (BoxHighlight.minHeight.value as Number).toFloat(),
                    ).toInt()
                    // Existing layout params are reused so their other settings survive; fresh
                    // params are made only when none exist.
                    val layoutParams = view.layoutParams ?: FrameLayout.LayoutParams(0, 0)
                    layoutParams.width = width
                    layoutParams.height = height
                    view.layoutParams = layoutParams
                    // Subtracting half the size centres the view on the point from
                    // b_2.g(quadrilateral).
                    view.x = b_2.g(quadrilateral).x - width / 2.0f
                    view.y = b_2.g(quadrilateral).y - height / 2.0f
                    view.background = highlight.background
                    val icon = highlight.icon
                    if (icon != null) {
                        // The !! makes a missing icon child throw, whereas the circle branch skips
                        // it.
                        view.findViewById<ImageView>(2131362426)!!
                            .setImageDrawable(IconDrawables.toDrawable(icon, highlight.context))
                    }
                    val topLeft = quadrilateral.topLeft
                    val topRight = quadrilateral.topRight
                    // Align the view with the direction of the barcode's top edge.
                    val direction = e_2(topLeft, topRight).a()
                    val dy = direction.b
                    val dx = direction.a
                    // acos only yields 0 to 180 degrees, so the sign of dy picks the side. For
                    // example, dx 0 and dy 1 give 90, while dx 0 and dy -1 give -90.
                    view.rotation = ((if (dy >= 0.0f) acos(dx) else -acos(dx)) * 180.0 / Math.PI).toFloat()
                } else if (highlight is CircleHighlight) {
                    // Height copies width, which keeps the circle view square at the truncated
                    // highlight size.
                    val layoutParams = view.layoutParams ?: FrameLayout.LayoutParams(-2, -2)
                    layoutParams.width = highlight.size.toInt()
                    layoutParams.height = layoutParams.width
                    view.layoutParams = layoutParams
                    view.x = b_2.g(quadrilateral).x - layoutParams.width / 2.0f
                    view.y = b_2.g(quadrilateral).y - layoutParams.height / 2.0f
                    val pulseView = highlight.pulseView
                    if (pulseView != null) {
                        // The stops are two copies of the brush colour with alpha 0, followed by
                        // the brush colour unchanged.
                        val pulseColors = IntArray(3)
                        val color = highlight.brush.color
                        pulseColors[0] = ColorTools.withAlpha(color, 0)
                        pulseColors[1] = ColorTools.withAlpha(color, 0)
                        pulseColors[2] = color
                        pulseView.setColors(pulseColors)
                        pulseView.invalidate()
                    }
                    val sizedPulseView = highlight.pulseView
                    if (sizedPulseView != null) {
                        // Outer size is the circle size plus pulseExtraSize; for example, 40 plus
                        // 20 gives 60. The pulse view is resized only when this value changes.
                        val outerSize = (highlight.size + (CircleHighlight.pulseExtraSize.value as Number).toInt()).toInt()
                        if (sizedPulseView.outerSize != outerSize) {
                            sizedPulseView.outerSize = outerSize
                            sizedPulseView.layoutParams.width = outerSize
                            sizedPulseView.layoutParams.height = outerSize
                        }
                    }
                    val clippedPulseView = highlight.pulseView
                    if (clippedPulseView != null) {
                        val innerSize = highlight.size.toInt()
                        // The clip is rebuilt only when the inner size changes. It runs after the
                        // outer size update above, so the centre uses the new outer size. An inner
                        // size of 0 sets clipPath to null.
                        if (clippedPulseView.innerSize != innerSize) {
                            clippedPulseView.innerSize = innerSize
                            val outer = clippedPulseView.outerSize
                            if (innerSize != 0) {
                                path = Path()
                                // The circle sits at the centre of the outer square with a radius
                                // of half the inner size, using integer halving. For example,
                                // outer 60 and inner 41 give centre 30 and radius 20.
                                val center = (outer / 2).toFloat()
                                path.addCircle(center, center, (innerSize / 2).toFloat(), Path.Direction.CW)
                            }
                            clippedPulseView.clipPath = path
                        }
                    }
                    view.background = highlight.background
                    val icon = highlight.icon
                    if (icon != null) {
                        val iconView = view.findViewById<ImageView>(2131362414)
                        if (iconView != null) {
                            iconView.setImageDrawable(icon.createDrawable(iconView.context))
                            val iconParams = iconView.layoutParams
                            // The icon takes half the circle size; for example, 40 gives 20 by 20.
                            iconParams.width = (highlight.size / 2).toInt()
                            iconParams.height = iconParams.width
                            iconView.layoutParams = iconParams
                        }
                    }
                }
            }
            else -> {
                val annotationData = p1 as AnnotationData
                // A null highlightData only skips the final z change.
                val highlightData = p2 as HighlightData?
                val overlay = receiver as AnnotationOverlay
                val annotation = annotationData.annotation
                // Only these three annotation types have their listener cleared. Others are
                // removed from the overlay with their listeners intact.
                if (annotation is PelvoDexViewModel) {
                    annotation.listener = null
                } else if (annotation is PelvoDexPopoverAnnotation) {
                    annotation.clickListener = null
                } else if (annotation is PelvoDexStatusIconAnnotation) {
                    annotation.clickListener = null
                }
                overlay.removeView(annotationData.view)
                highlightData?.view?.z = 1.0f
            }
        }
        return Unit
    }
}
