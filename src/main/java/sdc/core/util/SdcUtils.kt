/*
 * Gathers stateless helpers in the companion object of an abstract class whose instance side only
 * declares callbacks and equality checks for subclasses to implement. The helpers read fields from
 * native and org.json values, name table triggers, parse animation keyframes, convert anchors and
 * colors, choose image sample sizes, read integers from streams, wire Compose state and view
 * models, build reflection proxies, check and copy byte buffers, search view trees, offset
 * ellipsized text lines, and fall back when polymorphic serialization finds no serializer. The
 * companion holds only private constants, so each helper works from its arguments alone and they
 * can be called in any order.
 */
package sdc.core.util

import A.J0_2
import Ah.B_2
import B.B0_2
import B.G0_2
import C.j_2
import E3.c_2
import H4.l_2
import K0.V
import N7.i_2
import R4.f_2
import R4.p_2
import T4.g_2
import Uh.o_2
import We.e_2
import app.recomposer.Composer
import app.recomposer.ComposerImpl
import android.content.Context
import callbacks.ResultCallback2
import datacapture.errors.CaptureException
import android.content.res.TypedArray
import android.database.sqlite.SQLiteDatabase
import android.graphics.Paint
import android.text.Layout
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.m0_2
import androidx.lifecycle.s0_2
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.internal.module.serialization.NativeEnumSerializer
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.ui.DataCaptureView
import e4.h_2
import i0.n_2
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Locale
import org.json.JSONObject
import app.interop.helpers.ColorConverter
import yh.U

@Suppress("ktlint", "detekt")
abstract class SdcUtils {
    /**
     * The clock reading is discarded; this constructor stores nothing.
     */
    constructor() {
        System.currentTimeMillis()
    }

    /**
     * The marker is neither stored nor read, so both constructors leave an instance in the same
     * state.
     */
    constructor(marker: Int)

    /**
     * No helper in this class calls these abstract members; subclasses supply them and other code
     * invokes them.
     */
    abstract fun onPairChanged(
        listener: h_2,
        pair: h_2,
    )

    abstract fun onThreadEvent(
        h: h_2,
        cookie: Thread,
    )

    /**
     * Each isEqual method returns whether its last two arguments count as equal under the first,
     * as the subclass decides.
     */
    abstract fun isEqualOrdered(
        pair: e4.i_2,
        pair1: e4.d_2,
        pair2: e4.d_2,
    ): Boolean

    abstract fun isEqualValue(
        pair: e4.i_2,
        pair1: Any?,
        pair2: Any?,
    ): Boolean

    abstract fun isEqualNode(
        pair: e4.i_2,
        pair1: h_2,
        pair2: h_2,
    ): Boolean

    companion object {
        /**
         * The context a mode of the given type is added to: the current one of the manager, made
         * if there is none yet (null when it cannot be made).
         */
        @JvmStatic
        fun contextForMode(captureContext: app.capture.CaptureContextBase, modeType: String): app.context.DataCaptureContext? =
            captureContext.getOrCreateContext()

        /**
         * The receiver is parsed again on every call; a missing "type" key falls back to an empty
         * string.
         */
        @JvmStatic
        fun String.getJsonType(): String {
            val json = NativeJsonValue.fromString(this)
            return json.getStringForKeyOrDefault("type", "")
        }

        /**
         * Parses the receiver and returns false when "hasStatusProvider" is absent.
         */
        @JvmStatic
        fun String.parseHasStatusProvider(): Boolean {
            val json = NativeJsonValue.fromString(this)
            return json.getBoolForKeyOrDefault("hasStatusProvider", false)
        }

        /**
         * A missing key and a key mapped to JSON null both give null, so callers need no separate
         * has or isNull check.
         */
        @JvmStatic
        fun JSONObject.getStringOrNull(key: String): String? {
            return if (!has(key) || isNull(key)) {
                null
            } else {
                getString(key)
            }
        }

        /**
         * For table "user" and type "INSERT" this gives
         * `room_table_modification_trigger_user_INSERT`, with the backticks included so the name
         * can be quoted as a single identifier in SQL.
         */
        @JvmStatic
        fun buildTriggerName(tableName: String, triggerType: String): String {
            return "`room_table_modification_trigger_${tableName}_$triggerType`"
        }

        /**
         * The holder acts as a one-entry cache keyed by the database instance.
         */
        @JvmStatic
        fun obtainCachedHelper(refHolder: i_2, db: SQLiteDatabase): c_2 {
            // The cached helper is reused only when its database equals db; otherwise a new helper
            // replaces it in refHolder.a, which also covers the empty holder on first use.
            val cached = refHolder.a as c_2?
            return if (cached != null && cached.a == db) cached else c_2(db).also { refHolder.a = it }
        }

        /**
         * Passes 1.0f as the factor and f_2.b as the value parser, and wraps the keyframe list
         * with the constant 0.
         */
        @JvmStatic
        fun parseUnscaledAnimatable(reader: S4.c_2, composition: l_2): N4.a_2 {
            return N4.a_2(0, p_2.a(reader, composition, 1.0f, f_2.b, false))
        }

        /**
         * The factor is g_2.c() only when scaled is true and 1.0f otherwise; the wrapper constant
         * is 2.
         */
        @JvmStatic
        fun parseOptionallyScaledAnimatable(reader: S4.b_2, composition: l_2, scaled: Boolean): N4.b_2 {
            return N4.b_2(2, p_2.a(reader, composition, if (scaled) g_2.c() else 1.0f, f_2.c, false))
        }

        /**
         * Parses keyframes and, where start and end values have a different number of positions,
         * rebuilds both values on the sorted union of their positions.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun parseMergedStopsAnimatable(reader: S4.c_2, composition: l_2, stopCount: Int): N4.a_2 {
            // stopCount is set on the parser before p_2.a receives it, so the value is in place
            // for the whole parse.
            val parser = D5.d_2(3)
            parser.b = stopCount
            // The list is changed in place and wrapped as it is, so each slot must hold a U4.a_2
            // keyframe.
            val list = p_2.a(reader, composition, 1.0f, parser, false) as ArrayList<Any?>
            for (i in 0 until list.size) {
                var keyframe = list[i] as U4.a_2<*>
                val start = keyframe.b as O4.c_2?
                val end = keyframe.c as O4.c_2?
                if (start != null && end != null) {
                    val startPositions = start.a
                    val endPositions = end.a
                    // Keyframes with a null start or end, or with equally long position arrays,
                    // are written back unchanged.
                    if (startPositions.size != endPositions.size) {
                        val total = startPositions.size + endPositions.size
                        val merged = FloatArray(total)
                        System.arraycopy(startPositions, 0, merged, 0, startPositions.size)
                        System.arraycopy(endPositions, 0, merged, startPositions.size, endPositions.size)
                        // Sorting first puts equal positions next to each other, which the
                        // single-pass dedupe below relies on.
                        merged.sort()
                        // Drop duplicates in place, keeping the sorted order.
                        var last = Float.NaN
                        // last starts as NaN, which compares unequal to every float, so the first
                        // sorted position is always kept. Example: start positions [0, 0.5, 1] and
                        // end positions [0, 1] merge to [0, 0, 0.5, 1, 1], and the pass leaves [0,
                        // 0.5, 1] with count 3.
                        var count = 0
                        for (j in 0 until total) {
                            val position = merged[j]
                            if (position != last) {
                                merged[count] = position
                                count++
                                last = merged[j]
                            }
                        }
                        // Only the first count entries hold unique positions; the rest of merged
                        // is leftover data.
                        val unique = merged.copyOfRange(0, count)
                        keyframe = U4.a_2(start.b(unique), end.b(unique))
                    }
                }
                // Writes every slot back, replaced or not, so the returned list holds the final
                // keyframes.
                list[i] = keyframe
            }
            return N4.a_2(1, list)
        }

        @JvmStatic
        fun parseUnscaledBaseAnimatable(reader: S4.b_2, composition: l_2): N4.a_2 {
            return N4.a_2(2, p_2.a(reader, composition, 1.0f, f_2.d, false))
        }

        @JvmStatic
        fun parseScaledAnimatable(reader: S4.c_2, composition: l_2): N4.a_2 {
            return N4.a_2(3, p_2.a(reader, composition, g_2.c(), f_2.f, true))
        }

        /**
         * Passes the fixed string "0", the throwable's message, which may be null, and null to i.
         */
        @JvmStatic
        fun Tf.a_2.reportFailure(throwable: Throwable) {
            this.i("0", throwable.message, null)
        }

        /**
         * Throws only when the mode and the view both have a context and the two native contexts
         * differ; if either side is null, the check passes.
         */
        @JvmStatic
        fun checkSameDataCaptureContext(
            mode: ld.f_2,
            dataCaptureView: com.belritra.datacapture.core.ui.DataCaptureView?,
            lazyMessage: () -> Any
        ) {
            val modeContext = mode.a()
            val viewContext = dataCaptureView?.dataCaptureContext

            // Native contexts are compared with equals after unwrapping both through a.b.
            if (
                modeContext != null &&
                viewContext != null &&
                modeContext.a.b as NativeDataCaptureContext !=
                    viewContext.a.b as NativeDataCaptureContext
            ) {
                // lazyMessage runs only on a mismatch, so building the message costs nothing on
                // the normal path.
                val message: Any = lazyMessage()
                throw IllegalStateException(message.toString())
            }
        }

        /**
         * Only four entries map to an anchor; any other switch-map value throws G3.c_2(0).
         */
        @JvmStatic
        fun toAnchorFromLb(anchor: lb.a_2): Anchor {
            return when (Ib.a_2.`$SwitchMap$lb$a_2`[anchor.ordinal]) {
                1 -> Anchor.TOP_CENTER
                2 -> Anchor.BOTTOM_CENTER
                3 -> Anchor.CENTER_LEFT
                4 -> Anchor.CENTER_RIGHT
                else -> throw G3.c_2(0)
            }
        }

        /**
         * Same four-way mapping as toAnchorFromLb, read through the switch map for nb.a_2.
         */
        @JvmStatic
        fun toAnchorFromNb(anchor: nb.a_2): Anchor {
            return when (Ib.a_2.`$SwitchMap$nb$a_2`[anchor.ordinal]) {
                1 -> Anchor.TOP_CENTER
                2 -> Anchor.BOTTOM_CENTER
                3 -> Anchor.CENTER_LEFT
                4 -> Anchor.CENTER_RIGHT
                else -> throw G3.c_2(0)
            }
        }

        /**
         * %08X always gives eight digits, negative values included, so both substrings are in
         * range.
         */
        @JvmStatic
        fun formatArgbHex(colorInt: Int): String {
            val formatted = String.format(Locale.getDefault(), "%08X", colorInt)
            val colorPart = formatted.substring(2)
            val alphaPart = formatted.substring(0, 2)
            // Moves alpha from the front to the end: 0x80FF0000 formats as "80FF0000" and returns
            // "#FF000080".
            return "#$colorPart$alphaPart"
        }

        /**
         * Returns 1 for an image that fails a6.i_2.v. Otherwise it derives a target ratio, picks a
         * sample size for that ratio, then enlarges it until the larger side fits the size cap.
         */
        @JvmStatic
        fun calculateSampleSize(
            rotationOptions: V5.e_2,
            resizeOptions: V5.d_2?,
            encodedImage: a6.i_2,
            maxBitmapSize: Int
        ): Int {
            // Each read of an image field below follows a call to D(); keep that pairing when
            // adding reads.
            if (!a6.i_2.v(encodedImage)) {
                return 1
            }
            check(a6.i_2.v(encodedImage))

            // The rotation angle only matters when valid resize options and image dimensions are known;
            // otherwise the ratio stays at 1.
            var ratio = 1f
            // Without positive requested sizes and a nonzero width and height, ratio stays 1 and
            // the first search never runs.
            if (resizeOptions != null && resizeOptions.b > 0 && resizeOptions.a > 0) {
                encodedImage.D()
                if (encodedImage.e != 0) {
                    encodedImage.D()
                    if (encodedImage.f != 0) {
                        val requestedWidth = resizeOptions.a
                        val requestedHeight = resizeOptions.b
                        var rotationAngle = 0
                        // When rotation is honoured, an angle other than 0, 90, 180 or 270 makes
                        // check throw IllegalStateException.
                        if (rotationOptions.a()) {
                            encodedImage.D()
                            rotationAngle = encodedImage.c
                            check(rotationAngle == 0 || rotationAngle == 90 || rotationAngle == 180 || rotationAngle == 270)
                        }

                        // At 90 or 270 degrees width and height swap, so the requested size is
                        // compared with the rotated image.
                        val imageRotated = rotationAngle == 90 || rotationAngle == 270
                        encodedImage.D()
                        val imageWidth = if (imageRotated) encodedImage.f else encodedImage.e
                        encodedImage.D()
                        val imageHeight = if (imageRotated) encodedImage.e else encodedImage.f
                        val widthRatio = requestedWidth.toFloat() / imageWidth
                        val heightRatio = requestedHeight.toFloat() / imageHeight
                        // The logging below runs only when d5.a_2.a.a(2) is true, so the format
                        // string is not built otherwise.
                        ratio = d7.a_2.j(widthRatio, heightRatio)
                        if (d5.a_2.a.a(2)) {
                            d5.b_2.b(
                                2,
                                "DownsampleUtil",
                                String.format(
                                    null as Locale?,
                                    "Downsample - Specified size: %dx%d, image size: %dx%d ratio: %.1f x %.1f, ratio: %.3f",
                                    requestedWidth,
                                    requestedHeight,
                                    imageWidth,
                                    imageHeight,
                                    widthRatio,
                                    heightRatio,
                                    ratio,
                                ),
                            )
                        }
                    }
                }
            }

            var sampleSize = 1
            encodedImage.D()
            // Images whose b is N5.b_2.a only take power-of-two sizes; all others take any
            // integer.
            if (encodedImage.b === N5.b_2.a) {
                // Power-of-two sample sizes
                if (!(ratio > 0.6666667f)) {
                    sampleSize = 2
                    while (true) {
                        val next = sampleSize * 2
                        val scale = 1.0 / next
                        // Stops once 4/3 of 1/next is at or below ratio. For ratio 0.3: next 4
                        // gives 0.333, above 0.3, so sampleSize becomes 4; next 8 gives 0.167, so
                        // 4 is returned.
                        if (MAX_IO_RATIO_FOR_JND * scale + scale <= ratio) {
                            break
                        }
                        sampleSize = next
                    }
                }
            } else if (!(ratio > 0.6666667f)) {
                var divisor = 2
                while (true) {
                    val d = divisor.toDouble()
                    // Stops at the first divisor d where 1/(3(d²−d)) + 1/d is at or below ratio,
                    // and uses d−1. For ratio 0.3: d=2 gives 0.667, d=3 gives 0.389, d=4 gives
                    // 0.278, so the result is 3.
                    if (1.0 / (Math.pow(d, 2.0) - d) * MAX_IO_RATIO_FOR_JND + 1.0 / d <= ratio) {
                        sampleSize = divisor - 1
                        break
                    }
                    divisor++
                }
            }

            // Increase the sample size until the larger side fits into the maximum size.
            encodedImage.D()
            val height = encodedImage.f
            encodedImage.D()
            val maxDimension = Math.max(height, encodedImage.e)
            // With resize options the cap is the fixed 2048; without them it is the caller's
            // maxBitmapSize.
            val maxSize = if (resizeOptions != null) DEFAULT_MAX_BITMAP_DIMENSION.toFloat() else maxBitmapSize.toFloat()
            // Integer division: a 5000-pixel side with a non-power-of-two image goes 1→2→3, since
            // 5000/2=2500 still exceeds 2048 but 5000/3=1666 does not.
            while (maxDimension / sampleSize > maxSize) {
                encodedImage.D()
                if (encodedImage.b === N5.b_2.a) {
                    sampleSize *= 2
                } else {
                    sampleSize++
                }
            }
            return sampleSize
        }

        /**
         * One third, used as the weight in both sample-size searches above.
         */
        private const val MAX_IO_RATIO_FOR_JND = 0.33333334f

        /**
         * Size cap that applies whenever resize options are given.
         */
        private const val DEFAULT_MAX_BITMAP_DIMENSION = 2048

        /**
         * Zero bytes returns 0 without reading. Little-endian bytes 0x01, 0x02 give 0x0201;
         * big-endian gives 0x0102.
         */
        @JvmStatic
        fun readInt(stream: InputStream, bytes: Int, isLittleEndian: Boolean): Int {
            var result = 0
            for (i in 0 until bytes) {
                val readByte = stream.read()
                // Running out of input mid-value throws, and any bytes already read stay consumed.
                if (readByte == -1) {
                    throw IOException("no more bytes")
                }
                if (isLittleEndian) {
                    result = result or ((readByte and 0xFF) shl (i * 8))
                } else {
                    result = result shl 8 // we want to keep shifting even if this is the last byte
                    result = result or (readByte and 0xFF)
                }
            }
            return result
        }

        /**
         * The cast fails with ClassCastException for any other Gf.b_2 implementation.
         */
        @JvmStatic
        fun getInitializedMode(
            dataCaptureContext: Gf.b_2,
            modeType: String
        ): ld.b_2? {
            val dataCaptureContextImpl = dataCaptureContext as Gf.a_2
            val context = dataCaptureContextImpl.b()
            // A missing context is only logged; null is returned, and callers must handle it.
            if (context == null) {
                val message = "Unable to add the $modeType to the DataCaptureContext, " +
                    "the context is not yet initialized."
                Log.e("sdc-frameworks", message)
            }
            return context
        }

        /**
         * The style goes through a.a_2.O before reaching the native serializer.
         */
        @JvmStatic
        fun rectangularStyleToString(style: e_2): String {
            return NativeEnumSerializer.rectangularViewfinderStyleToString(a.a_2.O(style))
        }

        /**
         * Each call builds a fresh LinkedHashMap, so drawing data never shares its map and keeps
         * insertion order.
         */
        @JvmStatic
        fun createDrawingData(
            container: com.belritra.datacapture.barcode.internal.module.pick.ui.PickHighlightContainer,
            quadrilateralMapper: (Any?) -> Any?,
            drawSettings: c4.l_2
        ): rc.b_2 {
            return rc.b_2(
                container,
                H6.d_2(quadrilateralMapper, drawSettings),
                LinkedHashMap()
            )
        }

        /** Remembers a saveable [G0_2] whose initial value comes from [defaultMask]. */
        @JvmStatic
        fun rememberBottomSheetState(
            changedFlags: Int,
            composer: Composer,
            defaultMask: Int
        ): G0_2 {
            // Bit 1 of defaultMask set starts the state at 0; otherwise it starts at
            // Int.MAX_VALUE.
            val initial = if ((defaultMask and 1) != 0) 0 else Int.MAX_VALUE
            val inputs = arrayOfNulls<Any>(0)
            val saver = G0_2.i
            val composerImpl = composer as ComposerImpl
            // The factory is treated as changed when the flags leave the question open and
            // d(initial) reports a change, or when the flags already mark it changed.
            val changed =
                (((changedFlags and 0xe) xor 6) > 4 && composerImpl.d(initial)) || (changedFlags and 6) == 4
            var factory = composerImpl.G()
            // The factory is rebuilt when it changed or when the slot from G() holds a0.l_2.a, and
            // b0 stores it so later passes reuse it.
            if (changed || factory === a0.l_2.a) {
                factory = B0_2(initial, 0)
                composerImpl.b0(factory)
            }
            // The inputs array is empty, so the saved state is not keyed on any inputs.
            return o_2.x(inputs, saver, factory as Function0<*>, composerImpl, 0, 4) as G0_2
        }

        /** Provides the owner's composition locals around [content]. */
        @JvmStatic
        fun provideLocalOwners(
            owner: o3.l_2,
            stateHolder: j0.g_2,
            content: n_2,
            composer: Composer,
            changed: Int
        ) {
            // The group key passed to T is a fixed literal; changing it gives the call a different
            // identity in composition.
            val composerImpl = composer as ComposerImpl
            composerImpl.T(-1579360880)
            // With both h() calls false the mask gives 2 and 16, so 146 also needs bit 0x80 from
            // changed and bit 0x01 clear; only then, and when x() is true, L() runs instead of the
            // content.
            if ((((if (composerImpl.h(owner)) 4 else 2) or changed or (if (composerImpl.h(stateHolder)) 32 else 16)) and 0x93) == 146 &&
                composerImpl.x()
            ) {
                composerImpl.L()
            } else {
                a0.d_2.b(
                    arrayOf(
                        f2.b_2.a.a(owner),
                        d2.b_2.a.a(owner),
                        AndroidCompositionLocals_androidKt.e.a(owner),
                    ),
                    i0.o_2.b(-52928304, j_2(19, stateHolder, content), composerImpl),
                    composerImpl,
                    56,
                )
            }
            // When r() returns a scope, its d gets a V holding the same arguments and the original
            // changed flags.
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = V(owner, stateHolder, content, changed, 7)
            }
        }

        @JvmStatic
        fun bindViewModel(
            stateHolder: j0.g_2,
            content: n_2,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.T(1211832233)
            // Low bits already present in changed are kept; otherwise h(stateHolder) adds 4 when
            // true or 2 when false, and the content bits below work the same way with 32 and 16.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.h(stateHolder)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(content)) 32 else 16)
            }
            // Skips only when both inputs report 2 and 16 with bit 0x01 clear, and x() is true.
            if ((dirty and 0x13) == 18 && composerImpl.x()) {
                composerImpl.L()
            } else {
                composerImpl.S(1729797275)
                // The lookup sits between S(1729797275) and p(false), and fails with
                // IllegalStateException when no owner is provided.
                val viewModelStoreOwner: s0_2 = f2.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // Owners of type androidx.lifecycle.n_2 supply their own creation extras; all
                // others get e2.a_2.b.
                val extras: e2.c_2 = if (viewModelStoreOwner is androidx.lifecycle.n_2) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    e2.a_2.b
                }
                val viewModel: m0_2 = o_2.K(p3.a_2::class, viewModelStoreOwner, null, null, extras, composerImpl)
                composerImpl.p(false)
                val owningHost = viewModel as p3.a_2
                // The view model holds the state holder only through a WeakReference, so it does
                // not keep the holder reachable.
                owningHost.c = WeakReference(stateHolder)

                // Content bits stay at 0x70 and stateHolder bits move from 0x0e to 0x380: dirty 20
                // (4 | 16) becomes 16 | 256 = 272.
                stateHolder.d(owningHost.b, content, composerImpl, (dirty and 0x70) or ((dirty shl 6) and 0x380))
            }
            val scope = composerImpl.r()
            if (scope != null) {
                scope.d = J0_2(stateHolder, content, changed, 13)
            }
        }

        @JvmStatic
        fun logInfo(message: String) {
            Log.i("sdc-core", message)
        }

        /**
         * A missing "visualFeedbackColor" key falls back to defaultColor, which goes through C and
         * then back through z.
         */
        @JvmStatic
        fun getVisualFeedbackColor(
            settings: He.a_2,
            defaultColor: Int
        ): Int {
            val color: NativeColor = (settings.a.b as NativeJsonValue)
                .getColorForKeyOrDefault("visualFeedbackColor", ColorConverter.C(defaultColor))
            return ColorConverter.z(color)
        }

        /**
         * Reads the attribute from the platform Animation_Activity style and returns −1 when it
         * has no resource there.
         */
        @JvmStatic
        fun resolveResourceId(
            attr: Int,
            context: Context
        ): Int {
            val array: TypedArray =
                context.obtainStyledAttributes(
                    android.R.style.Animation_Activity,
                    intArrayOf(attr),
                )
            val id = array.getResourceId(0, -1)
            // The id is read before recycle because the array must not be used after it is
            // recycled.
            array.recycle()
            return id
        }

        /**
         * Wraps the modifier with K0.G0_2.a and a foundation f_2 built on scrollState with the
         * flags false and true.
         */
        @JvmStatic
        fun applyScrollModifier(
            modifier: m0.p_2,
            scrollState: G0_2,
            dummy: Int
        ): m0.p_2 =
            m0.a_2.b(
                modifier,
                K0.G0_2.a,
                androidx.compose.foundation.f_2(scrollState, false, true),
            )

        /**
         * A null handler gives null and no proxy is made.
         */
        @JvmStatic
        fun createProxy(
            cls: Class<*>,
            handler: InvocationHandler?
        ): Any? {
            if (handler == null) {
                return null
            }
            // The proxy implements only cls and uses SdcUtils' class loader;
            // Proxy.newProxyInstance throws IllegalArgumentException when cls is not an interface.
            return cls.cast(
                Proxy.newProxyInstance(
                    SdcUtils::class.java.classLoader,
                    arrayOf(cls),
                    handler,
                ),
            )
        }

        /**
         * Returns how many slots remain after start, capped at end: start 3, end 10, size 8 gives
         * 5, and a start at or past size gives 0.
         */
        @JvmStatic
        fun clampRange(
            start: Int,
            end: Int,
            size: Int
        ): Int {
            return minOf(maxOf(0, size - start), end)
        }

        /**
         * Each condition below goes to c5.l_2.c together with its message and values.
         */
        @JvmStatic
        fun checkBufferBounds(
            myOffset: Int,
            myLen: Int,
            otherOffset: Int,
            count: Int,
            myCapacity: Int
        ) {
            c5.l_2.c(count >= 0, "count (%d) ! >= 0", count)
            c5.l_2.c(myOffset >= 0, "offset (%d) ! >= 0", myOffset)
            c5.l_2.c(otherOffset >= 0, "otherOffset (%d) ! >= 0", otherOffset)

            // The range starting at myOffset is checked against myCapacity.
            c5.l_2.c(
                myOffset + count <= myCapacity,
                "offset (%d) + count (%d) ! <= %d",
                myOffset,
                count,
                myCapacity,
            )

            // The range starting at otherOffset is checked against myLen, not against myCapacity.
            c5.l_2.c(
                otherOffset + count <= myLen,
                "otherOffset (%d) + count (%d) ! <= %d",
                otherOffset,
                count,
                myLen,
            )
        }

        /**
         * Both positions are reset to 0 first, so put copies otherBuf from its start up to its
         * limit, and ByteBuffer.put throws BufferOverflowException when myBuf has less room. Both
         * positions are left after the copied bytes.
         */
        @JvmStatic
        fun copyBuffer(
            myBuf: ByteBuffer,
            otherBuf: ByteBuffer
        ) {
            otherBuf.capacity()
            myBuf.capacity()
            (myBuf as Buffer).position(0)
            (otherBuf as Buffer).position(0)
            myBuf.put(otherBuf)
        }

        /**
         * Calls onTouchEvent directly, so any OnTouchListener on the child is not consulted; a
         * null child gives null.
         */
        @JvmStatic
        fun dispatchTouchEvent(child: View?, event: MotionEvent): Boolean? {
            return child?.onTouchEvent(event)
        }

        @JvmStatic
        fun isViewPressed(view: View): Boolean {
            return view.isPressed
        }

        /**
         * The stack trace goes to standard error, separately from the logcat line under
         * "sdc-core".
         */
        @JvmStatic
        fun logException(
            message: String,
            ex: Exception
        ) {
            Log.e("sdc-core", message)
            ex.printStackTrace()
        }

        /** Logs [e] and rejects [result] with it; a CaptureException's code is the error code. */
        @JvmStatic
        fun logError(result: ResultCallback2, e: Exception) {
            // A null message falls back to the exception's toString.
            logException(e.message ?: e.toString(), e)
            // Other exceptions use their simple class name as the code, for example
            // "IllegalStateException".
            val code = if (e is CaptureException) e.errorCode.toString() else e.javaClass.simpleName
            result.rejectWithError(code, e.message, e)
        }

        /**
         * Every leading '#' is removed before the string is split.
         */
        @JvmStatic
        fun normalizeHexColor(hex: String): String {
            val noHash = hex.trimStart('#')
            // "80FF0000" gives prefix "80"; anything shorter than two characters gives "FF".
            val prefix = if (noHash.length >= 2) noHash.substring(0, 2) else "FF"
            // Six or more characters give characters 2 to 5, so "80FF0000" gives "FF00"; shorter
            // input is used whole, so "ABC" gives prefix "AB" and suffix "ABC".
            val suffix = if (noHash.length >= 6) noHash.substring(2, 6) else noHash
            return A7.c_2.j("#", prefix, suffix)
        }

        /** Depth-first search for the first descendant that is an instance of [viewType]. */
        @JvmStatic
        fun ViewGroup.findChildOfType(viewType: Class<*>): View? {
            val childCount = childCount
            // Each child is tested before its own children, and the receiver itself is never
            // tested.
            for (i in 0 until childCount) {
                val childAt = getChildAt(i)
                if (viewType.isInstance(childAt)) {
                    return viewType.cast(childAt) as View
                }
                // A match inside an earlier child wins over later siblings.
                if (childAt is ViewGroup) {
                    val view = childAt.findChildOfType(viewType)
                    if (view != null) {
                        return view
                    }
                }
            }
            return null
        }

        /** Extra left offset for an ellipsized left-to-right line that starts before 0. */
        @JvmStatic
        fun ellipsisLeftOffset(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            // Applies only to an ellipsized line with paragraph direction 1 whose left edge lies
            // before 0; all other lines give 0.
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                val ellipsisStart = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                // Width of the ellipsis glyph plus the visible text that precedes it.
                val textWidth = paint.measureText("\u2026") + ellipsisStart
                val paragraphAlignment = layout.getParagraphAlignment(line)
                val alignmentCase = if (paragraphAlignment == null) {
                    -1
                } else {
                    V0.d_2.`$SwitchMap$android$text$Layout$Alignment`[paragraphAlignment.ordinal]
                }
                val shift: Float
                val space: Float
                // Alignment case 1 splits the spare space in half, and a null alignment falls into
                // the other branch. With width 100, lineLeft −20 and textWidth 80, case 1 returns
                // 10 + 20 = 30 and the other branch 20 + 20 = 40.
                if (alignmentCase == 1) {
                    shift = Math.abs(lineLeft)
                    space = (layout.width - textWidth) / 2.0f
                } else {
                    shift = Math.abs(lineLeft)
                    space = layout.width - textWidth
                }
                return space + shift
            }
            return 0.0f
        }

        /** Extra right offset for an ellipsized right-to-left line that ends past the layout width. */
        @JvmStatic
        fun ellipsisRightOffset(layout: Layout, line: Int, paint: Paint): Float {
            // Applies only to an ellipsized line with direction −1 whose right edge passes the
            // layout width.
            if (layout.getEllipsisCount(line) > 0) {
                val paragraphDirection = layout.getParagraphDirection(line)
                if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    // Distance from the ellipsis start to the line's right edge.
                    val ellipsisEnd = layout.getLineRight(line) - primaryHorizontal
                    val textWidth = paint.measureText("\u2026") + ellipsisEnd
                    val paragraphAlignment = layout.getParagraphAlignment(line)
                    val alignmentCase = if (paragraphAlignment != null) {
                        V0.d_2.`$SwitchMap$android$text$Layout$Alignment`[paragraphAlignment.ordinal]
                    } else {
                        -1
                    }
                    val overflow: Float
                    val space: Float
                    if (alignmentCase == 1) {
                        overflow = layout.width - layout.getLineRight(line)
                        space = (layout.width - textWidth) / 2.0f
                    } else {
                        overflow = layout.width - layout.getLineRight(line)
                        space = layout.width - textWidth
                    }
                    // overflow is negative here. With width 100, lineRight 120 and textWidth 70,
                    // case 1 gives −20 − 15 = −35 and the other branch −20 − 30 = −50.
                    return overflow - space
                }
            }
            return 0.0f
        }

        @JvmStatic
        fun encodePolymorphic(
            serializer: yh.b_2,
            encoder: B_2,
            value: Any,
        ): uh.a_2 {
            // Falls back only when serializer.a returns null for this value.
            return serializer.a(encoder, value) ?: run {
                val subClass = value::class
                val baseClass = serializer.c()
                val simpleName = subClass.simpleName
                // Anonymous and local classes have no simple name, so their toString is passed
                // instead.
                U.i(simpleName ?: subClass.toString(), baseClass)
            }
        }

        @JvmStatic
        fun decodePolymorphic(
            serializer: yh.b_2,
            decoder: xh.a_2,
            jsonValue: String?,
        ): uh.a_2 {
            // When b returns null, the raw jsonValue, possibly null, goes with the base class to
            // U.i.
            return serializer.b(decoder, jsonValue)
                ?: U.i(jsonValue, serializer.c())
        }
    }
}
