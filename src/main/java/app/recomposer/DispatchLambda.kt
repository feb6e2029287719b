/*
 * Packs many unrelated one-argument callbacks into one Function1 class. Each instance stores an
 * integer kind, a target and a captured value, and invoke switches on kind to cast those two
 * fields and its argument to the types that branch expects. Kind 0 finishes a Recomposer shutdown
 * and is created by EffectJobCompletionHandler. Other kinds refresh a dot overlay, forward a
 * surface texture to a handler, fill navigation options, swap lifecycle observers or place layout
 * nodes. A caller must pair each kind with the target, captured and argument types its branch
 * casts to, or invoke throws ClassCastException.
 */
package app.recomposer

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import com.belritra.datacapture.barcode.internal.module.find.ui.BarcodeFindDotView
import com.belritra.datacapture.barcode.internal.module.find.ui.r_2
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedPromise
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class DispatchLambda :
    Lambda<Any?>,
    Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke: values 0 through 24 have their own branches, and every other
     * value falls to the final else.
     */
    val kind: Int
    /**
     * Both this and captured are untyped, and each branch casts them, so their runtime types must
     * match the chosen kind.
     */
    val target: Any?
    val captured: Any?

    constructor(
        kind: Int,
        target: Any?,
        captured: Any?,
    ) : super(1) {
        this.kind = kind
        this.target = target
        this.captured = captured
    }

    /**
     * Fixes kind 4, with the cards view as target and the set deciding which rebuilt entries are
     * marked selected.
     */
    constructor(
        cardsView: com.belritra.datacapture.barcode.internal.module.find.ui.y_2,
        selected: Set<*>,
    ) : this(4, cardsView, selected)

    /**
     * Fixes kind 7, where the callback is stored as the captured value and later sent together
     * with the surface texture.
     */
    constructor(
        source: com.belritra.datacapture.core.internal.module.source.s,
        callback: Function1<*, *>,
    ) : this(7, source, callback as Lambda<*>)

    /**
     * Most kinds return Unit; kinds 12, 16, 17, 18 and 23 and the else branch return whatever
     * their last call produces.
     */
    override fun invoke(value: Any?): Any =
        when (this.kind) {
            // Here the argument is the throwable reported to this lambda, and captured is the
            // cause that EffectJobCompletionHandler received.
            0 -> {
                val throwable = value as Throwable?
                val recomposer = this.target as Recomposer
                val originalCause = this.captured as Throwable?

                synchronized(recomposer.lock) {
                    // The helper is called only when both throwables exist and the later one is
                    // not a CancellationException; a null on either side skips it.
                    if (originalCause != null && throwable != null && throwable !is CancellationException) {
                        com.facebook.imagepipeline.nativecode.b_2
                            .f(originalCause, throwable)
                    }
                    // Both writes happen under recomposer.lock, so code reading them under the
                    // same lock sees closeCause and ShutDown together.
                    recomposer.closeCause = originalCause
                    recomposer.stateFlow.l(null, RecomposerState.ShutDown)
                }
                Unit
            }

            // Records the value in the adapter state first, then forwards the same value to the
            // optional callback; a null callback just skips the notification.
            1 -> {
                val adapterState = this.target as AdapterState
                adapterState.x(value)
                val callback = this.captured as x.K_2?
                callback?.let { notify -> notify.d(value) }
                Unit
            }

            2 -> {
                val item = value as ad.d_2
                val owner = this.target as ad.d_2
                val captured = this.captured as ad.l_2

                owner.c.d(captured.b)
                Unit
            }

            // Calls the presenter's optional e with false, false, true; nothing happens when e is
            // null.
            3 -> {
                val host = value as ViewGroup
                val presenter = this.target as bc.t_2
                val parts = this.captured as bc.o_2

                presenter.e?.a(false, false, true)
                Unit
            }

            // Rebuilds the model's entries so each is marked selected exactly when its a is in the
            // captured set. For example, entries A and B with the set {B} become (A, false) and
            // (B, true).
            4 -> {
                val panel = value as fc.p_2
                val cardsView = this.target as com.belritra.datacapture.barcode.internal.module.find.ui.y_2
                val selectedFlags = this.captured as Set<zb.d_2>

                val model = cardsView.h

                model.b(
                    model.a_3.map {
                        fc.c_2(it.a, selectedFlags.contains(it.a))
                    },
                )

                // Runs after b, so both this call and the refresh of j below act on the rebuilt
                // entries.
                model.c(true, false)

                cardsView.j.f()
                Unit
            }

            // Reconciles the child views with a new list of dots. Existing children are sorted
            // into two pools by their e flag, each dot takes a pooled view of its kind or a new
            // one, and leftover pooled views are trimmed and hidden.
            5 -> {
                value as com.belritra.datacapture.barcode.internal.module.find.ui.i_2
                val dotsView = (this.target as com.belritra.datacapture.barcode.internal.module.find.ui.y_2).c
                val dots = this.captured as ArrayList<com.belritra.datacapture.barcode.internal.module.find.ui.A_2>

                dotsView.b = dots
                val flaggedDots = dotsView.d
                // The pools are fields of the dots view, so they are emptied before refilling to
                // keep views from an earlier call out of them.
                flaggedDots.clear()
                val unflaggedDots = dotsView.c
                unflaggedDots.clear()

                // Sort the existing children into the two reuse pools
                for (index in 0 until dotsView.childCount) {
                    val child = dotsView.getChildAt(index) as BarcodeFindDotView
                    if (child.e) {
                        flaggedDots.addLast(child)
                    } else {
                        unflaggedDots.addLast(child)
                    }
                }

                for (dot in dots) {
                    val dotView =
                        if (dot.b == null) {
                            flaggedDots.removeFirstOrNull() as BarcodeFindDotView?
                                ?: BarcodeFindDotView(dotsView.context).also { created ->
                                    created.setOnClickListener(Jb.a_2(24, dotsView))
                                    dotsView.addView(created)
                                    // A new view is switched to flagged and updated with argument
                                    // 0 only if it is not already flagged.
                                    if (!created.e) {
                                        created.e = true
                                        v1.d_2.z(created, r_2(created, 0))
                                    }
                                }
                        } else {
                            unflaggedDots.removeFirstOrNull() as BarcodeFindDotView?
                                ?: BarcodeFindDotView(dotsView.context).also { created ->
                                    created.setOnClickListener(Jb.a_2(24, dotsView))
                                    dotsView.addView(created)
                                    // A new unflagged view starts d only while the dots view's g
                                    // is set.
                                    if (dotsView.g) {
                                        created.d.start()
                                    }
                                }
                        }
                    // Pooled views may have been hidden by an earlier call, so every used view is
                    // made visible again.
                    dotView.visibility = View.VISIBLE

                    // A reused view may carry the other flag state; the flag and the argument-0
                    // update are applied only on a change.
                    val flagged = dot.b == null
                    if (flagged != dotView.e) {
                        dotView.e = flagged
                        v1.d_2.z(dotView, r_2(dotView, 0))
                    }

                    val color = dotsView.e
                    val paint = dotView.a
                    // The color is written only when it differs, so the two-entry array built with
                    // arguments 0 and 230 is rebuilt only then. Only unflagged views get the
                    // argument-2 update here; flagged ones get argument 1 when paint c changes
                    // below.
                    if (color != paint.color) {
                        paint.color = color
                        val colors = intArrayOf(q5.a_2.g(color, 0), q5.a_2.g(color, 230))
                        dotView.d.b(colors)
                        if (!dotView.e) {
                            v1.d_2.z(dotView, r_2(dotView, 2))
                        }
                    }

                    val flaggedColor = dotsView.f
                    val flaggedPaint = dotView.c
                    if (flaggedColor != flaggedPaint.color) {
                        flaggedPaint.color = flaggedColor
                        if (dotView.e) {
                            v1.d_2.z(dotView, r_2(dotView, 1))
                        }
                    }

                    // Subtracts half of E_2.g() from each coordinate; for example, a value of 40
                    // and an x of 100 give translationX 80.
                    val position = dot.a
                    dotView.translationX = position.x - com.facebook.react.devsupport.E_2.g() / 2.0f
                    dotView.translationY = position.y - com.facebook.react.devsupport.E_2.g() / 2.0f
                    // Stores the dot as the tag so the view can be mapped back to its dot, and
                    // builds the content description from dot.c.
                    dotView.tag = dot
                    dotView.contentDescription = dotsView.context.getString(2131887010, dot.c)
                }

                // Keep at most two spare views per pool and hide the remaining spares
                while (unflaggedDots.size > 2) {
                    dotsView.removeView(unflaggedDots.removeLast() as View)
                }
                while (flaggedDots.size > 2) {
                    dotsView.removeView(flaggedDots.removeLast() as View)
                }
                for (spare in unflaggedDots) {
                    (spare as BarcodeFindDotView).visibility = View.GONE
                }
                for (spare in flaggedDots) {
                    (spare as BarcodeFindDotView).visibility = View.GONE
                }
                unflaggedDots.clear()
                flaggedDots.clear()
                Unit
            }

            // Computes the larger of n() and l() divided by the smaller, converted to Float before
            // dividing. So 1920 and 1080 give about 1.78 in either order, not 1. The ratio is
            // passed to the callback, then ref.b is cleared.
            6 -> {
                val input = value as oe.b_2
                val ratioCallback = this.target as ad.o_2
                val ref = this.captured as H6.d_2
                val image = input.a()

                val width = image.n()

                val height = image.l()

                val ratio =
                    kotlin.math
                        .max(height, width)
                        .toFloat() /
                        kotlin.math
                            .min(height, width)

                ratioCallback.invoke(ratio)
                ref.b = null
                Unit
            }

            // Sends the surface texture and the captured callback as one Pair in a message with
            // what 1 to the source's handler e; nothing is sent when e is null.
            7 -> {
                val surfaceTexture = value as SurfaceTexture
                val callback = this.target as com.belritra.datacapture.core.internal.module.source.s
                val parts = this.captured as Lambda<*>

                val message = Pair(surfaceTexture, parts)

                val handler = callback.e
                handler?.sendMessage(handler.obtainMessage(1, message))

                Unit
            }

            // Converts the numeric argument to Float, maps it through the captured function to a
            // dc.a_2, and applies that to the target view through C0.c_2.c.
            8 -> {
                val average = (value as Number).toFloat()
                val size = (this.captured as barcodecount.ui.J_2).invoke(average) as dc.a_2

                C0.c_2.c(this.target as View, size)
                Unit
            }

            // Passes the promise to eh.a_2.Q together with a K0.x0_2 built from the flag, the
            // pending request, the promise and 5.
            9 -> {
                val shouldHandle = value as Boolean

                val request = this.captured as app.camera6.PendingCameraRequest
                val promise = this.target as NativeWrappedPromise

                eh.a_2.Q(promise, K0.x0_2(shouldHandle, request, promise, 5))
                Unit
            }

            // The combining call is made on the argument, so the argument node comes first and the
            // captured node second before the result becomes the modifier.
            10 -> {
                val node2 = value as m0.p_2
                val node1 = this.captured as m0.p_2

                val composedNode = node2.l(node1)

                (this.target as LayoutNode).setModifier(composedNode)
                Unit
            }

            // Builds the drawable from the target bitmap and the factor read from he.a_2.e at call
            // time, then sets it on the captured view.
            11 -> {
                value as he.a_2
                val bitmap = this.target as Bitmap
                val factor = (he.a_2.e.value as Number).toFloat()
                val drawable =
                    ne.f_2(
                        bitmap,
                        factor,
                    )
                (this.captured as he.a_2).setImageDrawable(drawable)
                Unit
            }

            // Sets the captured position provider before calling i(), and returns the new i1.f_2
            // object.
            12 -> {
                val result = value as DisposableScope?
                val view = this.target as i1.t_2
                view.setPositionProvider(captured as i1.v_2)
                view.i()
                i1.f_2()
            }

            // Removes the captured child view from the target container.
            13 -> {
                value as app.pelvodex.anchor.AnchoredViewContainer
                (this.target as app.pelvodex.anchor.AnchoredViewContainer).removeView(this.captured as View)
                Unit
            }

            // Whatever the cause, including null, the pending callback is removed from context.c,
            // so a post that has not yet run is dropped.
            14 -> {
                val cause = value as Throwable?
                val context = this.target as kh.e_2
                val callback = this.captured as kh.d_2

                context.c.removeCallbacks(callback)
                Unit
            }

            // Seeds a d_2 with -1 for a and b, passes it through o3.b_2.g, and copies the results
            // into the builder's g and h; values g leaves alone stay at -1.
            15 -> {
                val options = value as o3.N_2
                val destination = this.target as o3.D_2

                val anim = o3.d_2()
                anim.a = -1
                anim.b = -1
                o3.b_2.g.invoke(anim)

                val builder = options.a

                builder.g = anim.a
                builder.h = anim.b

                // Set popUpTo unless the current destination is part of the target's hierarchy
                if (destination is o3.F_2) {
                    val controller = this.captured as o3.J_2
                    // The id comes from the last element of the chain that starts at the graph and
                    // follows o3.b_2.m until it returns null. For example, graph to child to leaf
                    // yields leaf's f.
                    if (o3.A_2.b(destination).none { it == controller.g()?.b }) {
                        val graph = controller.i()
                        val id = (generateSequence<Any>(graph, o3.b_2.m).last() as o3.D_2).f
                        options.d = id
                        // The value f is set false, then overwritten with popUpTo.a once o3.b_2.h
                        // has filled the popUpTo builder.
                        options.f = false
                        val popUpTo = o3.b0_2()
                        o3.b_2.h.invoke(popUpTo)
                        options.f = popUpTo.a
                        options.g = popUpTo.b
                    }
                }
                Unit
            }

            // Moves the controller's observer from the previous lifecycle owner to the new one.
            // When the owner is unchanged the swap is skipped, so the observer is not added twice;
            // a null previous owner skips the removal.
            16 -> {
                value as DisposableScope?
                val controller = this.target as o3.J_2
                val owner = this.captured as androidx.lifecycle.C_2
                if (owner != controller.o) {
                    val previousOwner = controller.o
                    val observer = controller.s_2
                    previousOwner?.lifecycle?.c(observer)
                    controller.o = owner
                    owner.lifecycle.a(observer)
                }
                A.I0_2(1)
            }

            17 -> {
                value as DisposableScope?
                A.T(11, this.target as ComposerState, this.captured as p3.i_2)
            }

            // A null transaction falls back to q3.H_2.f for the states and null for the previous
            // value. Target ordinals 0, 1 and 2 pass 6, 5 and 3 to H_2.a, and any other ordinal
            // throws G3.c_2(0).
            18 -> {
                val transaction = value as q3.l_2?
                val states = transaction?.d ?: q3.H_2.f
                val previous = transaction?.e

                val updated =
                    when ((this.target as q3.I_2).ordinal) {
                        0 -> q3.H_2.a(states, 6)
                        1 -> q3.H_2.a(states, 5)
                        2 -> q3.H_2.a(states, 3)
                        else -> throw G3.c_2(0)
                    }

                q3.M_2.a(
                    this.captured as q3.M_2,
                    transaction,
                    updated,
                    previous,
                )
            }

            // Whatever the cause, the captured value is passed to the target's f.
            19 -> {
                val cause = value as Throwable?
                (this.target as sh.d_2)
                    .f(this.captured)
                Unit
            }

            // Kinds 20 and 21 both call S_2.j with the argument and target; they differ only in
            // the third value, captured.n here and captured.y in kind 21.
            20 -> {
                val placeable = value as androidx.compose.ui.layout.S_2
                val size = (this.captured as t0.m).n
                androidx.compose.ui.layout.S_2
                    .j(
                        placeable,
                        this.target as androidx.compose.ui.layout.T,
                        size,
                    )
                Unit
            }

            21 -> {
                androidx.compose.ui.layout.S_2
                    .j(
                        value as androidx.compose.ui.layout.S_2,
                        this.target as androidx.compose.ui.layout.T,
                        (this.captured as t0.U).y,
                    )
                Unit
            }

            // Refreshes p1.c with p1.a() before passing the flag on, so the captured function runs
            // after c holds the new value.
            22 -> {
                val booleanValue = value as Boolean

                val p1 = this.target as t7.a_2
                val p2 = this.captured as Function1<Boolean, Unit>

                p1.c.setValue(p1.a())

                p2.invoke(booleanValue)

                Unit
            }

            // Adds the captured observer to the lifecycle immediately and returns the A.T object
            // built with 12 from the same lifecycle and observer.
            23 -> {
                value as DisposableScope
                val lifecycle = this.target as androidx.lifecycle.t_2
                val observer = this.captured as androidx.lifecycle.A_2

                lifecycle.a(observer)
                A.T(12, lifecycle, observer)
            }

            // Calls S_2.a with the scope and target, then places the target at the origin (0, 0)
            // combined by e1.h_2.d with its apparent-to-real offset. The value read from
            // captured.c.e() is passed as the third placement argument.
            24 -> {
                val scope = value as androidx.compose.ui.layout.S_2
                val raw = (this.captured as z.w_2).c.e()
                val observer1 = this.target as androidx.compose.ui.layout.T
                val origin =
                    com.facebook.imagepipeline.nativecode.b_2
                        .c(0, 0)

                androidx.compose.ui.layout.S_2
                    .a(
                        scope,
                        observer1,
                    )
                androidx.compose.ui.layout.T
                    .`_access$placeAt_f8xVGno_2`(
                        observer1,
                        e1.h_2.d(
                            origin,
                            androidx.compose.ui.layout.T
                                .`_access$getApparentToRealOffset_nOcc_ac`(observer1),
                        ),
                        raw,
                        null,
                    )
                Unit
            }

            else -> {
                // Looks up placements for the transform's a() and c() keys, and a missing entry
                // counts as offset 0L. When the captured holder has a spec, it is invoked with
                // both offsets. If there is no spec or it returns null, the result of
                // A.f_2.k(0.0f, 7, null) is returned.
                val transform = value as A.D0_2

                val state = this.target as z.o_2

                val fromKey = transform.a()

                val placements = state.e

                val fromPlacement = placements.b(fromKey) as ComposerState?

                val fromOffset =
                    if (fromPlacement != null) {
                        (fromPlacement.value as e1.j_2).a
                    } else {
                        0L
                    }

                val toPlacement = placements.b(transform.c()) as ComposerState?

                val toOffset =
                    if (toPlacement != null) {
                        (toPlacement.value as e1.j_2).a
                    } else {
                        0L
                    }

                val specHolder = (this.captured as z.m).b.value as z.U?

                specHolder
                    ?.let {
                        it.a.invoke(
                            e1.j_2(fromOffset),
                            e1.j_2(toOffset),
                        ) as A.F_2?
                    }
                    ?: A.f_2.k(0.0f, 7, null)
            }
        }
}
