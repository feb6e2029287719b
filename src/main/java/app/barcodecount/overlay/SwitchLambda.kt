/*
 * Packs many small deferred actions into one Function0 whose invoke switches on kind and casts
 * target and arg to the types that branch needs. The generic constructor accepts any kind, while
 * the three typed constructors fix kind at 12, 18 and 20. Branches return Unit, true, a new
 * GestureDetector, a possibly null controller or a built descriptor, so a caller must know which
 * kind it created. Every kind not listed, including 25 and above, reaches the enum descriptor
 * branch.
 */
package app.barcodecount.overlay

import K0.W0_2
import K0.u0_2
import K0.x0_2

import X.h2_2
import X.i2_2
import X.j2_2
import X.l2_2
import X.v1_2
import X.w0_2

import Y.D_2
import Y.G_2
import Y.H_2
import Y.s

import app.recomposer.ElementReceiver
import app.recomposer.MutableFloatState
import app.recomposer.ElementRecorder

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.GestureDetector
import android.view.View
import android.view.accessibility.AccessibilityManager

import barcodecount.ui.J_2

import com.facebook.react.devsupport.w_2
import app.bridge4.ViewBridge
import com.belritra.datacapture.barcode.internal.module.find.serialization.a_2
import com.belritra.datacapture.core.internal.module.https.NativeHttpsResponse
import com.belritra.datacapture.core.ui.DataCaptureView

import java.io.IOException
import java.io.InputStream
import java.net.UnknownServiceException

import javax.net.ssl.HttpsURLConnection

import kotlin.Function0
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import kotlin.text.Charsets

import kotlinx.coroutines.launch

import x.K_2
import x.V

import yh.W_2
import yh.u_2

/**
 * Deferred action whose work is selected by [kind]; [target] and [arg] are the captured values.
 */
class SwitchLambda : Lambda<Any?>, Function0<Any?> {

    val kind: Int
    val target: Any?
    val arg: Any?

    constructor(kind: Int, target: Any?, arg: Any?) : super(0) {
        this.kind = kind; this.target = target; this.arg = arg
    }

    constructor(p: fc.p_2, function: Function0<*>) : super(0) {
        kind = 12; target = p; arg = function
    }

    constructor(d: me.d_2, function: Function0<*>) : super(0) {
        kind = 18; target = d; arg = function
    }

    constructor(n: o3.n_2, l: o3.l_2, z: Boolean) : super(0) {
        kind = 20; target = n; arg = l
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Each call builds a new detector around the listener the view already holds;
                // kinds 1 and 17 do the same for a layout and for me.d_2.
                val listener = (arg as TouchTargetView).gestureListener
                val context = target as Context
                return GestureDetector(context, listener)
            }
            1 -> {
                val listener = (arg as TouchTargetLayout).gestureListener
                val context = target as Context
                return GestureDetector(context, listener)
            }
            2 -> {
                (target as x0_2).run()
                if ("PrimaryNotEditable" == "PrimaryEditable") {
                    val controller = arg as W0_2?
                    if (controller != null) {
                        (controller as u0_2).b()
                    }
                }
                // Returns true whatever target.run() did.
                return true
            }
            3 -> {
                val sheetState = target as h2_2
                @Suppress("UNCHECKED_CAST")
                if ((sheetState.b.d as Function1<i2_2, Boolean>).invoke(i2_2.PartiallyExpanded)) {
                    (arg as oh.f_2).launch(block = v1_2(sheetState, null))
                }
                return true
            }
            4 -> {
                val holder = arg as w0_2
                val current = holder.a
                val key = target as j2_2
                // Matching the current key does nothing; otherwise entries are removed and the
                // scope's owner is called, if both exist.
                if (key != current) {
                    holder.b.removeAll(l2_2(key, 1))
                    val scope = holder.c
                    if (scope != null) {
                        val owner = scope.b
                        if (owner != null) owner.a(scope, null)
                    }
                }
                return Unit
            }
            5 -> {
                val listener = target as G_2
                val accessibilityManager = arg as AccessibilityManager
                accessibilityManager.removeAccessibilityStateChangeListener(listener)
                listener.b?.let {
                    accessibilityManager.removeTouchExplorationStateChangeListener(it)
                }
                // The third listener is removed only on API 33 or higher, after the two older
                // listener types.
                if (Build.VERSION.SDK_INT >= 33) {
                    listener.c?.let {
                        D_2.b(accessibilityManager, F1.c_2.i(it))
                    }
                }
                return Unit
            }
            6 -> {
                val anchored = target as c4.q_2
                val state = anchored.n as s
                val anchors: H_2 = anchored.f()
                val value = arg
                val offset = anchors.c(value)
                // A NaN offset skips the two state writes and w(null), but v(value) below still
                // runs, so the value is recorded in both cases.
                if (!offset.isNaN()) {
                    val owner = state.a
                    (owner.j as MutableFloatState).f(offset)
                    (owner.k as MutableFloatState).f(0.0f)
                    anchored.w(null)
                }
                anchored.v(value)
                return Unit
            }
            7 -> {
                val task = target as Yd.d_2
                task.g = Yd.j_2.d
                task.d()
                val connectionHolder = task.c
                // This lookup sits outside the catch-all below, so a failure here is thrown to the
                // caller as Yd.a_2 instead of being passed to task.a.
                val responseCode = try {
                    ((connectionHolder.c as Lazy<*>).value as HttpsURLConnection).responseCode
                } catch (e: IOException) {
                    throw Yd.a_2(e)
                }
                try {
                    val inputStream: InputStream
                    // 2xx codes read the body stream, and any other code, such as 404, reads the
                    // error stream; task.g takes a different state before each.
                    if (responseCode in 200..299) {
                        task.g = Yd.j_2.f
                        task.d()
                        inputStream = try {
                            ((connectionHolder.c as Lazy<*>).value as HttpsURLConnection).inputStream
                        } catch (e: UnknownServiceException) {
                            throw Yd.a_2(e)
                        } catch (e: IOException) {
                            throw Yd.a_2(e)
                        }
                    } else {
                        task.g = Yd.j_2.e
                        task.d()
                        inputStream = try {
                            ((connectionHolder.c as Lazy<*>).value as HttpsURLConnection).errorStream
                        } catch (e: UnknownServiceException) {
                            throw Yd.a_2(e)
                        } catch (e: IOException) {
                            throw Yd.a_2(e)
                        }
                    }
                    // use closes the stream even when reading fails.
                    val bytes = inputStream.use { it.readBytes() }
                    @Suppress("UNCHECKED_CAST")
                    val headers = arg as HashMap<String, String>
                    val response = NativeHttpsResponse(responseCode, headers, bytes)
                    task.g = Yd.o_2(response)
                    task.d()
                } catch (e: Throwable) {
                    // Any failure from opening, reading or building the response, including the
                    // wrapped Yd.a_2, is handed to task.a instead of thrown.
                    task.a(e)
                }
                return Unit
            }
            8 -> {
                val notifier = (target as Z3.d_2).a
                val listener = arg as Z3.b_2
                synchronized(notifier.c) {
                    // notifier.l() runs only when this removal actually emptied the set; removing
                    // a listener that is absent changes nothing.
                    if ((notifier.e as LinkedHashSet<*>).remove(listener) && (notifier.e as LinkedHashSet<*>).isEmpty()) {
                        notifier.l()
                    }
                }
                return Unit
            }
            9 -> {
                // walks the occupied slots of the set's metadata groups
                val set: V = target as K_2
                val elements = set.b
                val metadata = set.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Each metadata long packs eight one-byte slots. A group is skipped only
                        // when every byte has its high bit set and its low bit clear, meaning none
                        // is occupied.
                        if ((((slot.inv() shl 7) and slot) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for every group before lastIndex and 7 for the group at
                            // lastIndex. E.g. with three metadata longs, lastIndex is 1: (0 -
                            // 1).inv() is 0, so group 0 scans 8 bytes; (1 - 1).inv() is -1, whose
                            // ushr 31 is 1, so group 1 scans 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A byte below 128 has its high bit clear and counts as occupied;
                                // slot j of group i maps to element index i * 8 + j.
                                if ((0xffL and slot) < 128L) {
                                    val element = elements[(i shl 3) + j]
                                    ((arg as ElementReceiver) as ElementRecorder).record(element)
                                }
                                slot = slot shr 8
                            }
                            // Only the last group has count 7, so this ends the walk there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                return Unit
            }
            10 -> {
                val component = target as J_2
                val context = ((arg as s5.b_2).c as DataCaptureView).context
                val controller = component.invoke(context) as Pe.b_2?
                if (controller != null) {
                    val style = controller.a_3
                    val bitmap = b8.f_2.i(2131231183)
                    // Each of the four bitmaps is compared with its cached field, and style.c is
                    // notified only for the ones that changed. The first pair goes with style.a
                    // and the second pair with style.b, with false and true marking each pair's
                    // two entries.
                    val areEqual = bitmap == (style.d as Bitmap?)
                    val first = style.a as Ke.a_2
                    if (!areEqual) {
                        style.d = bitmap
                        (style.c as bd.m?)?.v(first, bitmap, false)
                    }
                    val bitmap1 = b8.f_2.i(2131231184)
                    if (bitmap1 != (style.e as Bitmap?)) {
                        style.e = bitmap1
                        (style.c as bd.m?)?.v(first, bitmap1, true)
                    }
                    val bitmap2 = b8.f_2.i(2131231185)
                    val areEqual1 = bitmap2 == (style.f as Bitmap?)
                    val second = style.b as Ke.a_2
                    if (!areEqual1) {
                        style.f = bitmap2
                        (style.c as bd.m?)?.v(second, bitmap2, false)
                    }
                    val bitmap3 = b8.f_2.i(2131231186)
                    if (bitmap3 != (style.g as Bitmap?)) {
                        style.g = bitmap3
                        (style.c as bd.m?)?.v(second, bitmap3, true)
                    }
                }
                // Null when the component yields no controller, in which case no bitmaps are
                // touched.
                return controller
            }
            11 -> {
                val service = (target as Cb.f_2) as B2.d_2
                val foundItems = arg as Set<*>
                val emitter = service.b as ag.a_2
                val list = foundItems.map {
                    // Each item's a is re-decoded from its own bytes as UTF-8, and the list is
                    // sent under the key foundItems.
                    String((it as zb.d_2).a.toByteArray(), Charsets.UTF_8)
                }
                emitter.a("BarcodeFindViewUiListener.onFinishButtonTapped", mutableMapOf("foundItems" to list))
                return Unit
            }
            12 -> {
                val target_3 = target as fc.p_2
                // e is set and the view hidden before the callback runs, so the callback already
                // sees that state.
                target_3.e = true
                target_3.b.visibility = View.INVISIBLE
                (arg as Function0<*>).invoke()
                return Unit
            }
            13 -> {
                (target as gb.a_2).p(arg as Ab.a_2)
                return Unit
            }
            14 -> {
                // The check handler's view update, queued before its view was made.
                val bridge = target as ViewBridge
                // Nothing happens while the bridge has no view.
                bridge.view?.let { bridge.viewDeserializer.M(it, arg as String) }
                return Unit
            }
            15 -> {
                val view = (target as lf.c_2).q
                if (view != null) {
                    val callback = jb.h_2(
                        1, view, vb.d_2::class.java, "onHardwareKeyEvent",
                        "onHardwareKeyEvent(Lcom/belritra/datacapture/barcode/hardwarebutton/HardwareKeyEvent;)V",
                        0, 3
                    )
                    // Skipped when q is null.
                    q5.a_2.B(view, arg as Int?, callback)
                }
                return Unit
            }
            16 -> {
                val component_4 = target as lf.c_2
                val handler = component_4.q
                if (handler != null) {
                    val event = arg as fe.b_2
                    // The event is posted to q rather than handled here, and it is dropped when q
                    // is null.
                    handler.post(w_2(28, component_4, event))
                }
                return Unit
            }
            17 -> {
                val listener = (arg as me.d_2).e
                val context_2 = target as Context
                return GestureDetector(context_2, listener)
            }
            18 -> {
                (target as me.d_2).visibility = View.INVISIBLE
                (arg as Function0<*>).invoke()
                return Unit
            }
            19 -> {
                (target as app.pick2.LanraTecListener).publishTrackedObjects(arg as com.belritra.datacapture.barcode.internal.module.pick.capture.c_2)
                return Unit
            }
            20 -> {
                val item = arg as o3.l_2
                (target as o3.n_2).d(item)
                return Unit
            }
            21 -> {
                (target as p3.o_2).e(arg as o3.l_2, false)
                return Unit
            }
            22 -> {
                (target as pf.c_2).o?.f(arg as Ab.a_2)
                return Unit
            }
            23 -> {
                (target as q0.b_2).q.invoke(arg as q0.c_2)
                return Unit
            }
            24 -> {
                val filter = a_2(3)
                (target as uf.b_2).r(arg as String, filter)
                return Unit
            }
            else -> {
                val serializer = target as yh.v_2
                @Suppress("UNCHECKED_CAST")
                val values = serializer.c as Array<Enum<*>>
                // The descriptor is sized to the enum's value count and receives each constant's
                // name in declaration order, each with false.
                val descriptor: W_2 = u_2(arg as String, values.size)
                for (value in values) {
                    descriptor.j(value.name, false)
                }
                return descriptor
            }
        }
    }
}
