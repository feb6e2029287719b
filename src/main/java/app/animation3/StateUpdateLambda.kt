/*
 * Applies one of six actions to a single argument, chosen by caseId: writing a derived value into
 * the captured state, calling a function stored in it, or drawing a line styled by it. Only case 3
 * tolerates a null state, through a safe call; every other case dereferences it with !!.
 */
package app.animation3

import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.choice.ChoiceSpec
import app.common.UnitMarker
import app.draw.CanvasScope
import app.geometry.PackedOffset
import app.geometry.SizeMath
import app.lambdas.StrokeSpec
import app.node.NodeDrawScope
import app.packing.OffsetPacking
import app.recomposer.BooleanState
import kotlin.jvm.internal.Lambda

/** One-argument lambda body shared by several state callbacks; [caseId] selects the behaviour. */
class StateUpdateLambda(
    @JvmField val state: BooleanState?,
    @JvmField val caseId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val done = UnitMarker.INSTANCE
        val holder = state
        return when (caseId) {
            // Returns the Float produced by the stored function, whereas the other cases return
            // the shared done marker.
            0 -> {
                val floatValue = (p1 as Number).toFloat()
                (holder!!.value as Function1<Any?, Any?>).invoke(floatValue) as Float
            }
            1 -> {
                // A copy is stored, so later changes to the passed Configuration do not alter the
                // stored value.
                val configuration = Configuration(p1 as Configuration)
                AndroidCompositionLocals_androidKt.a
                holder!!.value = configuration
                done
            }
            2 -> {
                val choice = p1 as ChoiceSpec
                holder!!.value = if (choice.selected) choice.selectedValue else choice.defaultValue
                done
            }
            3 -> {
                val list = p1 as List<*>
                holder?.value = list
                done
            }
            4 -> {
                val offset = (p1 as PackedOffset).packed
                (holder!!.value as Function1<Any?, Any?>).invoke(PackedOffset(offset))
                done
            }
            else -> {
                // Content is drawn first so that the line is painted over it. Example: a height of
                // 100 px and a 4 px stroke give y 98, so the line covers 96 to 100 along the
                // bottom edge.
                val scope = p1 as NodeDrawScope
                scope.drawContent()
                val strokeWidth = scope.toPx((holder!!.value as StrokeSpec).width)
                val canvas = scope.canvasScope
                // Line along the bottom edge, centred on the stroke width
                val y = SizeMath.getHeight(canvas.size) - strokeWidth / 2
                CanvasScope.drawLine(
                    scope,
                    (holder.value as StrokeSpec).brush,
                    OffsetPacking.pack(0.0f, y),
                    OffsetPacking.pack(SizeMath.getWidth(canvas.size), y),
                    strokeWidth,
                    0.0f,
                    496
                )
                done
            }
        }
    }
}
