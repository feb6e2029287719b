/*
 * Implements a mutable property reference bound to one receiver, where get and set switch on
 * accessorType to reach a property on one of several receiver types. The superclass keeps the
 * receiver, owner, name and signature for reflection, but access happens by direct cast, so a
 * receiver that does not match accessorType throws ClassCastException. Most setter branches write
 * or call through every time. Indexes 4 and 5 write only when the value changes and then post a
 * follow-up action.
 */
package app.bridge2

import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import app.recomposer.BooleanState
import barcodeannotations.AnnotationListener
import kb.PelvoDexViewModel
import com.belritra.datacapture.core.common.geometry.Anchor
import dispatch.UiPoster
import layers.LazyViewLayer
import units.Direction
import kotlin.jvm.internal.MutablePropertyReference0Impl

class ReceiverPropertyRef(
    flags: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    val accessorType: Int,
) : MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {

    /**
     * Builds the index 1 reference to BooleanState's value, with flags 0.
     */
    constructor(receiver: Any?) : this(0, receiver, BooleanState::class.java, "value", "getValue()Ljava/lang/Object;", 1)

    /**
     * Several indexes read the same member of the same receiver type. Any index other than 0 to
     * 14, negative ones included, falls to the PelvoDexViewModel branch.
     */
    override fun get(): Any? =
        when (accessorType) {
            // The getter reads the direction through getLayoutDirection_2, while the matching
            // setter goes through the static r helper.
            0 -> (this.receiver as AndroidComposeView).getLayoutDirection_2()
            1 -> (this.receiver as BooleanState).getValue()
            2 -> (this.receiver as LazyViewLayer).view
            // Several indexes read the same field: p for 3, 8, 9 and 14; x for 7 and 10; o for 11
            // and 13; and the view for 2, 6 and 12.
            3 -> (this.receiver as com.belritra.datacapture.barcode.internal.module.find.ui.y_2).p
            4 -> (this.receiver as com.belritra.datacapture.barcode.internal.module.find.ui.y_2).n
            5 -> (this.receiver as com.belritra.datacapture.barcode.internal.module.find.ui.y_2).m
            6 -> (this.receiver as LazyViewLayer).view
            7 -> (this.receiver as com.belritra.datacapture.barcode.internal.module.find.ui.y_2).x
            8 -> (this.receiver as com.belritra.datacapture.barcode.internal.module.find.ui.y_2).p
            9 -> (this.receiver as com.belritra.datacapture.barcode.internal.module.find.ui.y_2).p
            10 -> (this.receiver as com.belritra.datacapture.barcode.internal.module.find.ui.y_2).x
            11 -> (this.receiver as com.belritra.datacapture.barcode.internal.module.find.ui.y_2).o
            12 -> (this.receiver as LazyViewLayer).view
            13 -> (this.receiver as com.belritra.datacapture.barcode.internal.module.find.ui.y_2).o
            14 -> (this.receiver as com.belritra.datacapture.barcode.internal.module.find.ui.y_2).p
            else -> (this.receiver as PelvoDexViewModel).annotationListener
        }

    /**
     * Setters follow the getter's index mapping, so for example 3, 8, 9 and 14 all call d. A null
     * value fails the non-null casts to Boolean, View or Anchor.
     */
    override fun set(value: Any?) {
        when (accessorType) {
            0 -> AndroidComposeView.r(this.receiver as AndroidComposeView, value as Direction)
            1 -> (this.receiver as BooleanState).setValue(value)
            2 -> (this.receiver as LazyViewLayer).view = value as View
            3 -> (this.receiver as com.belritra.datacapture.barcode.internal.module.find.ui.y_2).d(value as Boolean)
            4 -> {
                val target = this.receiver as com.belritra.datacapture.barcode.internal.module.find.ui.y_2
                val enabled = value as Boolean
                // Equal values post nothing; going from false to true stores true and posts an a_2
                // built with tag 5 to the e field through UiPoster.
                if (target.n != enabled) {
                    target.n = enabled
                    val action = com.belritra.datacapture.barcode.internal.module.find.ui.a_2(target, 5)
                    UiPoster.post(target.e, action)
                }
            }

            5 -> {
                val target = this.receiver as com.belritra.datacapture.barcode.internal.module.find.ui.y_2
                val enabled = value as Boolean
                // This follows the same pattern as index 4 but uses field m, tag 8 and the i field
                // as the post target, so only a real change is stored and posted.
                if (target.m != enabled) {
                    target.m = enabled
                    val action = com.belritra.datacapture.barcode.internal.module.find.ui.a_2(target, 8)
                    UiPoster.post(target.i, action)
                }
            }

            6 -> (this.receiver as LazyViewLayer).view = value as View
            7 -> (this.receiver as com.belritra.datacapture.barcode.internal.module.find.ui.y_2).a(value as Anchor)
            8 -> (this.receiver as com.belritra.datacapture.barcode.internal.module.find.ui.y_2).d(value as Boolean)
            9 -> (this.receiver as com.belritra.datacapture.barcode.internal.module.find.ui.y_2).d(value as Boolean)
            10 -> (this.receiver as com.belritra.datacapture.barcode.internal.module.find.ui.y_2).a(value as Anchor)
            11 -> (this.receiver as com.belritra.datacapture.barcode.internal.module.find.ui.y_2).e(value as Boolean)
            12 -> (this.receiver as LazyViewLayer).view = value as View
            13 -> (this.receiver as com.belritra.datacapture.barcode.internal.module.find.ui.y_2).e(value as Boolean)
            14 -> (this.receiver as com.belritra.datacapture.barcode.internal.module.find.ui.y_2).d(value as Boolean)
            else -> (this.receiver as PelvoDexViewModel).annotationListener = value as AnnotationListener
        }
    }
}
