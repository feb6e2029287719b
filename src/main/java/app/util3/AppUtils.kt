/*
 * Static helpers used from Kotlin and, through @JvmStatic and @JvmField, from Java, kept in one
 * companion object. They cover registering and using a native library loader, tagged logging, hash
 * and map building, JSON-to-map conversion, numeric clamping, bit packing and unsigned conversion,
 * list index checks, scrollbar metrics, torch icon setup, a Firebase options map and two
 * composable bodies. The only shared mutable state is the companion's @JvmField vars. loadLibrary
 * needs initLoader to have run first and throws otherwise. The two composables follow the Composer
 * slot protocol: groups are opened and closed in a fixed order, and each registers a restart
 * lambda at the end.
 */
package app.util3

import D.b0_2
import N.u0_2
import Pe.j_2
import R.G_2
import R.N_2
import R.O_2
import R.P_2
import R.Q_2
import S0.K_2
import Ug.D_2
import app.recomposer.T
import app.recomposer.UpdatedState
import app.recomposer.ComposerConstants
import app.recomposer.Composer
import app.recomposer.ComposerImpl
import app.recomposer.RestartScope
import app.recomposer.CompositionScopeHolder
import a9.i_2
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.C_2
import app.fendenex.support.BundledBitmapLoader
import com.belritra.datacapture.barcode.internal.module.pick.ui.LazyPickValue
import com.belritra.datacapture.core.source.TorchState
import d1.h_2
import app.util3.NativeLoaderDelegate
import f.F_2
import app.progress.BackHandlerEnabledLambda
import io.invertase.firebase.app.ReactNativeFirebaseAppModule
import java.io.Serializable
import org.json.JSONException
import org.json.JSONObject
import app.insets.ScreenPresentation
import s0.c_2
import v1.d_2

abstract class AppUtils
 {
    companion object {

        // The enabled flag that EnabledContent provides to its content.
        @JvmField
        val LocalContentEnabled = androidx.compose.runtime.ProvidableCompositionLocal<Boolean>("LocalContentEnabled") { true }

        // Composes content with enabled as the current value of LocalContentEnabled.
        @androidx.compose.runtime.Composable
        @JvmStatic
        fun EnabledContent(enabled: Boolean, content: @androidx.compose.runtime.Composable () -> Unit) {
            LocalContentEnabled.provide(enabled) { content() }
        }

        /**
         * Written only by initLoader and read by loadLibrary, both while holding the AppUtils
         * class lock; null means loadLibrary will throw.
         */
        @JvmField
        public  var loader: NativeLoaderDelegate? =null

        @JvmField
        var baseSize: Float = 10f

        @JvmField
        var minScale: Float = 1f

        /** A check mode's feedback as its JSON gives it (the check deserializer's "feedback"). */
        @JvmStatic
        fun parseFeedback(json: json.ItemListParser): options.BarcodeCheckOptions =
            options.BarcodeCheckOptions(json.toJsonString())

        /**
         * If a loader is already set, the call returns without replacing it. The second locked
         * check throws only when another thread set the loader between the two synchronized
         * blocks.
         */
        @JvmStatic
        fun initLoader(loader: NativeLoaderDelegate) {
            var alreadyInitialized: Boolean
            synchronized(AppUtils::class.java) { alreadyInitialized = Companion.loader != null }
            if (!alreadyInitialized) {
                // Re-checks under the lock because the first read's lock was already released, so
                // another thread may have stored a loader in between.
                synchronized(AppUtils::class.java) {
                    if (Companion.loader != null) throw IllegalStateException("Cannot re-initialize NativeLoader.")
                    Companion.loader = loader
                }
            }
        }
        /**
         * Takes the loader under the lock but calls loadLibrary outside it, so a slow native load
         * does not block initLoader or other lookups; the result is whatever the delegate returns.
         */
        @JvmStatic
        fun loadLibrary(name: String): Boolean {
            val loader: NativeLoaderDelegate = synchronized(AppUtils::class.java) {
                Companion.loader
                    ?: throw IllegalStateException("NativeLoader has not been initialized.  To use standard native library loading, call NativeLoader.init(new SystemDelegate()).")
            }
            return loader.loadLibrary(name)
        }
        /**
         * Maps type to value where value - 1 == type, so 0 gives 1, 1 gives 2 and 2 gives 3; any
         * other input, for example 5 or -1, falls through to the first entry, 1.
         */
        @JvmStatic
        fun findIndex(type: Int): Int {
            val TYPE = intArrayOf(
                1,
                2,
                3,
            )
            for (value in TYPE) {
                if (value.minus(1) == type) return value
            }
            return TYPE[0]
        }

        /**
         * ctx is the single argument for the format string, so message should hold at most one
         * placeholder for it. Formatting happens only after the loggable check, so a disabled tag
         * costs no String.format call.
         */
        @JvmStatic
        fun logDebug(ctx: Any?, tag: String, message: String) {
            val tagWithPrefix = "TRuntime.$tag"
            // The 9-character "TRuntime." prefix counts toward the tag; on Android versions that
            // cap tags at 23 characters, isLoggable throws for longer tags, so tag itself should
            // stay at 14 characters or fewer.
            if (Log.isLoggable(tagWithPrefix, Log.DEBUG)) {
                Log.d(tagWithPrefix, String.format(message, ctx))
            }
        }

        /**
         * Same tag prefix and loggable check as logDebug; message is logged as given and the
         * throwable's stack trace is attached.
         */
        @JvmStatic
        fun logError(tag: String, message: String, throwable: Exception) {
            val tagWithPrefix = "TRuntime.$tag"
            if (Log.isLoggable(tagWithPrefix, Log.ERROR)) {
                Log.e(tagWithPrefix, message, throwable)
            }
        }

        /**
         * One step of the usual 31-multiplier hash chain. A null r counts as 0, and overflow wraps
         * silently: l = 1 with a hash of 5 gives 36.
         */
        @JvmStatic
        fun hashCombine(l: Int, r: Any?): Int = 31 * l + (r?.hashCode() ?: 0)

        /**
         * Maps a single-bit flag to its bit position, so 1 → 0, 8 → 3 and 256 → 8. Combined flags
         * such as 3, zero and higher bits are rejected.
         */
        @JvmStatic
        fun typeToIndex(type: Int): Int {
            when (type) {
                1 -> return 0
                2 -> return 1
                4 -> return 2
                8 -> return 3
                16 -> return 4
                32 -> return 5
                64 -> return 6
                128 -> return 7
                256 -> return 8
            }
            // Reached for every value not listed above, including 0 and any value with more than
            // one bit set.
            throw IllegalArgumentException(kotlin.collections.a_2.m(type, "type needs to be >= FIRST and <= LAST, type="))
        }
        /**
         * Turns a half-open start..end into the inclusive form startInclusive..endExclusive - 1
         * with step 1. When endExclusive is Int.MIN_VALUE, subtracting 1 would wrap to
         * Int.MAX_VALUE, so that case returns hh.e_2.d instead.
         */
        @JvmStatic
        fun indexRangeOf(startInclusive: Int, endExclusive: Int): hh.e_2 {
            return if (endExclusive <= Int.MIN_VALUE) hh.e_2.d else hh.e_2(startInclusive, endExclusive - 1, 1)
        }

        /** [toLinkedHashMap] under the name the dev-support code calls it by. */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonToMap(json: JSONObject): LinkedHashMap<String, Any?> = json.toLinkedHashMap()

        /** [toBitmap] under the name the dev-support code calls it by. */
        @JvmStatic
        fun drawableToBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()

        /**
         * Copies keys in the order keys() yields them into an insertion-ordered map. Nested
         * JSONObject values are converted recursively; JSONArray values and JSONObject.NULL are
         * stored unchanged. An empty object gives an empty map.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun JSONObject.toLinkedHashMap(): LinkedHashMap<String, Any?> {
            val result = LinkedHashMap<String, Any?>()
            val iterator = keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                // get throws JSONException for a missing key, but every key here comes from
                // keys(), so only the nested conversion can propagate one.
                var value = get(key)
                if (value is JSONObject) {
                    value = value.toLinkedHashMap()
                }
                result[key] = value
            }
            return result
        }

        /**
         * Despite the name, this builds a map of four pairs, inserted in argument order. A
         * repeated key keeps the later value, so key1 == key3 leaves value3 and the map has three
         * entries.
         */
        @JvmStatic
        fun hashMapOf8(
            key1: Any?,
            value1: Any?,
            key2: Any?,
            value2: Any?,
            key3: Any?,
            value3: Any?,
            key4: Any?,
            value4: Any?
        ): HashMap<Any?, Any?> {
            val map = HashMap<Any?, Any?>(
            )
            map[key1] = value1
            map[key2] = value2
            map[key3] = value3
            map[key4] = value4
            return map
        }
        /**
         * Parameter order is both values first, then both keys; callers must pass them that way.
         * If key1 equals key2, value2 wins.
         */
        @JvmStatic
        fun hashMapOf2(
            value1: Any?,
            value2: Any?,
            key1: String?,
            key2: String?
        ): HashMap<String?, Any?> {
            val map = HashMap<String?, Any?>(
            )
            map[key1] = value1
            map[key2] = value2
            return map
        }
        /**
         * Single-entry map whose values are limited to Serializable, like hashMapOf3 below.
         */
        @JvmStatic
        fun hashMapOf1(
            key: String?,
            value: Serializable?
        ): HashMap<String?, Serializable?> {
            val map = HashMap<String?, Serializable?>(
            )
            map[key] = value
            return map
        }
        /**
         * Three Serializable values under three keys, inserted in order; a duplicated key keeps
         * the last value given for it.
         */
        @JvmStatic
        fun hashMapOf3(
            key1: String?,
            value1: Serializable?,
            key2: String?,
            value2: Serializable?,
            key3: String?,
            value3: Serializable?,
        ): HashMap<String?, Serializable?> {
            val map = HashMap<String?, Serializable?>(
            )
            map[key1] = value1
            map[key2] = value2
            map[key3] = value3
            return map
        }
        /**
         * Keeps range.a and range.b and takes the direction from the sign of range.c. A range with
         * c = -1 and step 2 gives step -2; with c = 1 it gives 2. Zero or negative steps throw.
         */
        @JvmStatic
        fun progressionOf(
            range: hh.e_2,
            step: Int
        ): hh.c_2 {
            if (step > 0) return hh.c_2(
                range.a,
                range.b,
                if (range.c > 0) step else -step,
            )
            throw IllegalArgumentException("Step must be positive, was: $step.")
        }
        /**
         * Reads the icon.on and icon.off objects from json, each with default and pressed bitmaps.
         * Any missing object or entry falls back to a bundled bitmap. Each of the four slots on
         * control.a is handled separately: it is assigned and the listener in configuration.a is
         * notified only when the bitmap differs.
         */
        @JvmStatic
        fun setIconBitmaps(
            control: j_2,
            json: He.a_2
        ) {
            val icon = json.j(null, "icon")
            var defaultOn: Bitmap? = null
            var pressedOn: Bitmap? = null
            var defaultOff: Bitmap? = null
            var pressedOff: Bitmap? = null
            if (icon != null) {
                val onIcon = icon.j(null, "on")
                if (onIcon != null) {
                    defaultOn = i6.c_2.d(onIcon, "default")
                    pressedOn = i6.c_2.d(onIcon, "pressed")
                }
                val offIcon = icon.j(null, "off")
                if (offIcon != null) {
                    defaultOff = i6.c_2.d(offIcon, "default")
                    pressedOff = i6.c_2.d(offIcon, "pressed")
                }
            }
            // Only a missing or unreadable "default" under "on" triggers this fallback; the other
            // three slots have their own fallbacks below.
            if (defaultOn == null) defaultOn = BundledBitmapLoader.load(2131231324)

            val configuration = control.a
            // Compared by reference with !=, which uses Bitmap equality. Re-applying the same
            // bitmaps therefore causes no listener call. The listener receives the torch state and
            // whether the bitmap is for the pressed look.
            if (defaultOn != configuration.b) {
                configuration.b = defaultOn
                val feedback = configuration.a as bd.r_2?
                feedback?.l(
                    TorchState.ON,
                    defaultOn,
                    false,
                )
            }

            if (pressedOn == null) pressedOn = BundledBitmapLoader.load(2131231325)
            if (pressedOn != configuration.c) {
                configuration.c = pressedOn
                val feedback = configuration.a as bd.r_2?
                feedback?.l(
                    TorchState.ON,
                    pressedOn,
                    true,
                )
            }

            if (defaultOff == null) defaultOff = BundledBitmapLoader.load(2131231322)
            if (defaultOff != configuration.d) {
                configuration.d = defaultOff
                val feedback = configuration.a as bd.r_2?
                feedback?.l(
                    TorchState.OFF,
                    defaultOff,
                    false,
                )
            }

            if (pressedOff == null) pressedOff = BundledBitmapLoader.load(2131231323)
            if (pressedOff != configuration.e) {
                configuration.e = pressedOff
                val feedback = configuration.a as bd.r_2?
                feedback?.l(
                    TorchState.OFF,
                    pressedOff,
                    true,
                )
            }
        }
        @JvmStatic
        fun ScreenPresentation.isFormSheet(): Boolean {
            return (this.stackPresentation == ng.r_2.FORM_SHEET)
        }
        /**
         * True only for a form sheet with exactly one detent whose numeric value is -1.0. An empty
         * detent list fails the size check before first() is called, so it never throws.
         */
        @JvmStatic
        fun ScreenPresentation.isFormSheetWithSingleDetent(): Boolean {
            return this.stackPresentation == ng.r_2.FORM_SHEET && this.sheetDetents.size == 1 && (this.sheetDetents.first() as Number).toDouble() == -1.0
        }

        /**
         * A BitmapDrawable returns its own backing bitmap, so drawing on the result also changes
         * the drawable's image. Anything else is drawn into a new ARGB_8888 bitmap of its
         * intrinsic size.
         */
        @JvmStatic
        inline fun Drawable.toBitmap(): Bitmap {
            if (this is BitmapDrawable) {
                return this.bitmap
            }

            val bitmap: Bitmap
            // Drawables that report no intrinsic size (width or height of 0 or -1, as plain color
            // drawables do) are rendered into a 1×1 bitmap rather than failing bitmap creation.
            if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            } else {
                bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            }
            val canvas = Canvas(bitmap)
            // Changes the drawable's own bounds as a side effect and leaves them at the bitmap's
            // size after this returns.
            setBounds(0, 0, canvas.width, canvas.height)
            draw(canvas)
            return bitmap
        }

        /**
         * The mask keeps a negative index from sign-extending into the high word: pack(1, -1) is
         * 0x00000001_FFFFFFFF, and unpacking the high half gives 1 back.
         */
        @JvmStatic
        fun pack(packed: Int, index: Int): Long {
            return (packed.toLong() shl 32) or (index.toLong() and 0xffffffffL)
        }

        /**
         * Splits the long into its high and low 32-bit halves, as pack and packInts lay them out,
         * and rebuilds the value through d_2.c.
         */
        @JvmStatic
        fun normalizeLong(packedValue: Long): Long {
            return d_2.c(packedValue.shr(32).toInt(), packedValue.toInt())
        }

        /**
         * Reads value as unsigned 64-bit. Shifting out the low 11 bits leaves 53 bits, which fit
         * exactly in a double; multiplying by 2048 and adding the low 11 bits back gives the
         * result. -1 becomes about 1.8446744073709552E19, not -1.0.
         */
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            return (value.ushr(11)).toDouble() * 2048 + (value and 0x7ffL)
        }

        /**
         * Non-negative values use the normal signed conversion. For negative ones, the unsigned
         * value is divided by radix without an unsigned divide: halve with ushr, divide, double,
         * then fix the last digit. Quotient and remainder are then printed in turn.
         */
        @JvmStatic
        inline fun toUnsignedString(radix: Int, long: Long): String {
            if (long >= 0) return long.toString(radix)
            // Worked for -1 in radix 10: the unsigned shift gives 9223372036854775807, dividing by
            // 10 gives 922337203685477580, and doubling gives 1844674407370955160. The remainder
            // below then comes out as 15.
            var quotient = (long.ushr(1)).div(radix) shl 1
            var rem = long - quotient * radix
            // The doubled quotient can be one short, which leaves the remainder in
            // radix..2*radix-1. Moving one radix into the quotient fixes it: 15 becomes 5 and the
            // quotient becomes 1844674407370955161, so the output is "18446744073709551615". After
            // this step rem is a single digit.
            if (rem >= radix) {
                rem = rem - radix
                quotient += 1L
            }
            return quotient.toString(radix) + rem.toString(radix)
        }

        // Collects the name, data collection flag and options of a Firebase app.
        @JvmStatic
        fun firebaseOptions(firebaseApp: a9.g_2): HashMap<String, Any?> {
            firebaseApp.a()
            firebaseApp.a()

            // The result has two nested maps: "options" holds the app's configured values, and
            // "appConfig" holds its name and data collection flag.
            val firebaseData = HashMap<String, Any?>()
            val firebaseAppOptions: HashMap<String, Any?> = HashMap<String, Any?>()
            val firebaseInternalAppOptions: HashMap<String, Any?> = HashMap<String, Any?>()

            val name = firebaseApp.b
            firebaseInternalAppOptions["name"] = name
            firebaseInternalAppOptions["automaticDataCollectionEnabled"] =
                firebaseApp.j()
            val options: i_2 = firebaseApp.c
            firebaseAppOptions["apiKey"] = options.a
            firebaseAppOptions["appId"] = options.b
            firebaseAppOptions["projectId"] = options.g
            firebaseAppOptions["databaseURL"] = options.c
            firebaseAppOptions["gaTrackingId"] = options.d
            firebaseAppOptions["messagingSenderId"] = options.e
            firebaseAppOptions["storageBucket"] = options.f
            // authDomain is included only when one is registered in
            // ReactNativeFirebaseAppModule.authDomains under this app's name. Otherwise the key is
            // absent rather than null.
            if (ReactNativeFirebaseAppModule.authDomains[name] != null) {
                firebaseAppOptions["authDomain"] = ReactNativeFirebaseAppModule.authDomains[name]
            }

            firebaseData["options"] = firebaseAppOptions
            firebaseData["appConfig"] = firebaseInternalAppOptions
            return firebaseData
        }

        /**
         * Starts from the defaults made by c4.f_2.X(). Only the keys present in json replace
         * fields: "tapped" goes to b and "scanned" to a. An absent key keeps that field's default.
         */
        @JvmStatic
        fun parseTapResult(json: He.a_2): Ab.a_2 {
            val tr2 = c4.f_2.X()
            json.j(null, "tapped")?.also { tapped ->
                val sourceCS: pd.c_2 = re.a_2.a(tapped)
                // b() is called on the value being replaced before the new one is stored, so this
                // must stay ahead of the assignment.
                tr2.b.b()
                tr2.b = sourceCS
            }
            json.j(null, "scanned")?.also { scanned ->
                val scannedCS: pd.c_2 = re.a_2.a(scanned)
                tr2.a.b()
                tr2.a = scannedCS
            }
            return tr2
        }

        /**
         * roi needs at least four entries. It returns the smaller of roi[2] - roi[0] and roi[3] -
         * roi[1], so [0, 0, 100, 50] gives 50. Inverted coordinates give a negative result.
         */
        @JvmStatic
        inline fun minSide(roi: IntArray): Int {
            return minOf(roi[2] - roi[0], roi[3] - roi[1])
        }
        /**
         * Both bounds are inclusive, and an inverted range throws even when value already lies
         * between them. clampInt(15, 0, 10) gives 10 and clampInt(-3, 0, 10) gives 0.
         */
        @JvmStatic
        inline fun clampInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }
        @JvmStatic
        inline fun clampLongRange(value: Long, minimumValue: Long, maximumValue: Long): Long {
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value;
        }
        /**
         * A NaN value fails both comparisons and comes back unchanged. A NaN bound makes the range
         * check false, so that bound is never applied. The same holds for clampDouble.
         */
        @JvmStatic
        inline fun clampFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        @JvmStatic
        inline fun clampDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value;
        }

        /**
         * Upper bound only, with no range check; for example, (12, 10) gives 10. atMost below
         * computes the same thing.
         */
        @JvmStatic
        public inline fun clampMaxFloat(incoming: Float, ceiling: Float): Float {
            return if (incoming > ceiling) ceiling else incoming
        }
        /** The smaller of the two. */
        @JvmStatic
        fun atMost(value: Float, max: Float): Float = if (value > max) max else value

        /** The value clamped to min..max (an empty range throws). */
        @JvmStatic
        fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

        /** Two ints in one long: a in the high 32 bits, b in the low 32 bits. */
        @JvmStatic
        fun packInts(a: Int, b: Int): Long = (a.toLong() shl 32) or (b.toLong() and 0xFFFFFFFFL)

        /**
         * Returns incoming unless it is below ceiling, in which case ceiling is returned, so
         * ceiling acts as a lower limit: (3, 5) gives 5 and (8, 5) gives 8.
         */
        @JvmStatic
        inline fun clampLong(incoming: Long, ceiling: Long): Long {
            return if (incoming < ceiling) ceiling else incoming
        }

        /**
         * Same comparison as clampLong for floats: any incoming below ceiling is raised to
         * ceiling, and larger values pass through.
         */
        @JvmStatic
        public inline fun clampColor255(incoming: Float, ceiling: Float): Float {
            return if (incoming < ceiling) ceiling else incoming
        }

        /**
         * Throws for an empty range. Otherwise it compares with hh.a_2.a in both directions: the
         * value becomes range.a when a(value, start) holds and a(start, value) does not, and
         * range.b in the mirrored case against the end. It is returned unchanged otherwise, boxed
         * as a Comparable.
         */
        @JvmStatic
        fun coerceFloatIn(value: Float, range: hh.a_2): Comparable<*> {
            if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            var result = value
            val start = range.a
            if (hh.a_2.a(result, start) && !hh.a_2.a(start, result)) {
                result = start
            } else {
                val end = range.b
                if (hh.a_2.a(end, result) && !hh.a_2.a(result, end)) {
                    result = end
                }
            }
            return result
        }

        /**
         * Returns false when no layout coordinates are available. Otherwise the point from
         * i(isScreenCoord) must fall inside the rectangle on both axes, with all four edges
         * inclusive.
         */
        @JvmStatic
        fun O_2.pointInside(isScreenCoord: Boolean): Boolean {
            val layoutCoordinates = d?.c() ?: return false
            val rect: Rect = G_2.a(layoutCoordinates)
            val point: Long = i(isScreenCoord)
            val x = c_2.d(point)
            // y is unpacked and checked only after x passes.
            if (rect.h() <= x && x <= rect.i()) {
                val y = c_2.e(point)
                return rect.j() <= y && y <= rect.d()
            }
            return false
        }

        /**
         * The cast throws ClassCastException if the lazy value is not a Number. A Double or Long
         * is truncated by toInt.
         */
        @JvmStatic
        fun lazyPickValue(): Int {
            return (LazyPickValue.lazyValue.value as Number).toInt()
        }

        /**
         * Valid indexes are 0 through size - 1, so an empty list rejects every index.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, list: List<*>) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(I9.d_2.i("Index ", index, size, " is out of bounds. The list has ", " elements."))
            }
        }

        /**
         * Checks run in a fixed order: order first (as IllegalArgumentException), then a negative
         * fromIndex, then toIndex past the size. (5, 2) on any list reports order, and toIndex ==
         * size is accepted as an end bound.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, list: List<*>) {
            val size = list.size
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(I9.d_2.i("Indices are out of order. fromIndex (", fromIndex, toIndex, ") is greater than toIndex (", ")."))
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException(I9.d_2.g(fromIndex, "fromIndex (", ") is less than 0."))
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        /**
         * Builds an Ah.f_2 with argument 10, then sets its c to a new empty HashMap and its b to
         * true before returning it.
         */
        @JvmStatic
        fun createWithHashMap(): Ah.f_2 {
            val holder = Ah.f_2(10)
            holder.c = HashMap<Any?, Any?>()
            holder.b = true
            return holder
        }

        /**
         * Int.MAX_VALUE is the infinite maximum: a vertical orientation checks the value read by
         * e1.a_2.g and any other orientation checks e1.a_2.h. Finite constraints return without
         * effect.
         */
        @JvmStatic
        fun checkScrollableContainerConstraints(constraints: Long, orientation: b0_2) {
            if (orientation == b0_2.Vertical) {
                if (e1.a_2.g(constraints) == Int.MAX_VALUE) {
                    throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            } else if (e1.a_2.h(constraints) == Int.MAX_VALUE) {
                throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            }
        }

        /**
         * Adds in Long so the true sum is kept, then narrows. Int.MAX_VALUE + 1 gives 2147483648L,
         * which narrows to -2147483648; the mismatch throws instead of wrapping.
         */
        @JvmStatic
        fun checkedAdd(a: Int, b: Int): Int {
            val sum = a.toLong() + b
            val result = sum.toInt()
            if (sum != result.toLong()) {
                throw ArithmeticException(I9.d_2.i("overflow: checkedAdd(", a, b, ", ", ")"))
            }
            return result
        }

        /**
         * All three scroll helpers return 0 when the layout manager's v() or the state's b() is 0,
         * or when either edge child is null.
         */
        @JvmStatic
        fun computeScrollExtent(state: y3.O_2, orientationHelper: V1.e_2, startChild: View?, endChild: View?, layoutManager: y3.D_2, smoothScrollbarEnabled: Boolean): Int {
            if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    // Without smooth scrolling, the extent is the number of positions between the
                    // two children, inclusive: y3.D_2.F values 3 and 7 give 5.
                    return Math.abs(y3.D_2.F(startChild) - y3.D_2.F(endChild)) + 1
                }
                // In smooth mode it is the pixel span from orientationHelper.e(startChild) to
                // orientationHelper.b(endChild), capped by orientationHelper.l().
                val extent = orientationHelper.b(endChild) - orientationHelper.e(startChild)
                return Math.min(orientationHelper.l(), extent)
            }
            return 0
        }

        /**
         * Without smooth scrolling, the offset is the count of items before the visible run. In
         * smooth mode that count is scaled by the average pixels per visible item, plus how far
         * orientationHelper.k() is from the start child's e() value.
         */
        @JvmStatic
        fun computeScrollOffset(state: y3.O_2, orientationHelper: V1.e_2, startChild: View?, endChild: View?, layoutManager: y3.D_2, smoothScrollbarEnabled: Boolean, reverseLayout: Boolean): Int {
            if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                val minPosition = Math.min(y3.D_2.F(startChild), y3.D_2.F(endChild))
                val maxPosition = Math.max(y3.D_2.F(startChild), y3.D_2.F(endChild))
                val itemsBefore: Int
                // In a reversed layout the items before are those after the highest visible
                // position. With 20 items and positions 5..9 visible, that gives 20 - 9 - 1 = 10;
                // the normal layout gives 5. Math.max keeps the count from going negative.
                if (reverseLayout) {
                    itemsBefore = Math.max(0, state.b() - maxPosition - 1)
                } else {
                    itemsBefore = Math.max(0, minPosition)
                }
                if (!smoothScrollbarEnabled) {
                    return itemsBefore
                }
                // With a 500-pixel span over positions 5..9, each item averages 100 pixels, so 5
                // items before give 500 before adding the partial offset. The result is rounded to
                // the nearest int.
                return Math.round(itemsBefore
                        * (Math.abs(orientationHelper.b(endChild) - orientationHelper.e(startChild)).toFloat() / (Math.abs(y3.D_2.F(startChild) - y3.D_2.F(endChild)) + 1))
                        + (orientationHelper.k() - orientationHelper.e(startChild)))
            }
            return 0
        }

        /**
         * Without smooth scrolling, the range is the item count from state.b(). In smooth mode it
         * is the average pixels per visible item times that count.
         */
        @JvmStatic
        fun computeScrollRange(state: y3.O_2, orientationHelper: V1.e_2, startChild: View?, endChild: View?, layoutManager: y3.D_2, smoothScrollbarEnabled: Boolean): Int {
            if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    return state.b()
                }
                // Continuing the same example: 100 pixels per item times 20 items gives 2000,
                // truncated by toInt rather than rounded.
                return ((orientationHelper.b(endChild) - orientationHelper.e(startChild)).toFloat() / (Math.abs(y3.D_2.F(startChild) - y3.D_2.F(endChild)) + 1) * state.b()).toInt()
            }
            return 0
        }

        // Registers a back-press callback tied to the current lifecycle while the composition is active.
        @JvmStatic
        fun backHandler(enabled: Boolean, onBack: Function2<*, *, *>, composer: Composer, changed: Int) {
            // The restart group is opened first, and the scope found by r() is closed and
            // registered last. In between, remembered slots hold a coroutine scope, one back
            // callback created with the initial enabled value, an effect keyed on enabled and a
            // disposable effect keyed on the dispatcher, lifecycle owner and callback.
            val composerImpl = composer as ComposerImpl
            composerImpl.T(-642000585)
            // enabled contributes 4 when g reports it changed and 2 otherwise; onBack contributes
            // 32 or 16 in the same way. Masked with 0x13, a result of exactly 18 together with x()
            // lets the whole body be skipped with L().
            if ((((if (composerImpl.g(enabled)) 4 else 2) or changed or (if (composerImpl.f(onBack)) 32 else 16)) and 0x13) == 18 && composerImpl.x()) {
                composerImpl.L()
            } else {
                // The callback's e and the update step read currentOnBack.value, not onBack, so
                // the invoked lambda can follow the latest one passed in without a new callback
                // being created.
                val currentOnBack: UpdatedState = a0.d_2.N(onBack, composerImpl)
                composerImpl.S(-723524056)
                composerImpl.S(-3687241)
                // Slots are read with G() in call order, so these S/p group pairs and the
                // remembered blocks inside them must keep this order and stay matched. Each block
                // creates its value only when its inputs changed or the slot still holds ComposerConstants.a.
                var scopeSlot = composerImpl.G()
                val empty: T = ComposerConstants.a
                if (scopeSlot == empty) {
                    val scope: oh.f_2 = a0.d_2.y(composerImpl)
                    val scopeHolder = CompositionScopeHolder(scope)
                    composerImpl.b0(scopeHolder)
                    scopeSlot = scopeHolder
                }
                composerImpl.p(false)
                val coroutineScope: oh.f_2 = (scopeSlot as CompositionScopeHolder).scope
                composerImpl.p(false)
                composerImpl.S(-1071578902)
                var callbackSlot = composerImpl.G()
                if (callbackSlot == empty) {
                    val initialOnBack = currentOnBack.value as Function2<*, *, *>
                    // Created only once per slot, with the enabled value of the first composition;
                    // later changes to enabled go through the keyed effect below, not through this
                    // constructor.
                    val newCallback = g.j_2(enabled)
                    callbackSlot = newCallback
                    newCallback.d = coroutineScope
                    newCallback.e = initialOnBack
                    composerImpl.b0(callbackSlot)
                }
                val backCallback = callbackSlot as g.j_2
                composerImpl.p(false)
                val latestOnBack = currentOnBack.value as Function2<*, *, *>
                composerImpl.S(-1071578713)
                val onBackChanged = composerImpl.f(latestOnBack) or composerImpl.f(coroutineScope)
                val updateSlot = composerImpl.G()
                // Reassigns the callback's lambda and scope whenever either compared value
                // changed. The slot value D_2.a stored here serves only to mark the block as run.
                if (onBackChanged || updateSlot == empty) {
                    backCallback.e = currentOnBack.value as Function2<*, *, *>
                    backCallback.d = coroutineScope
                    composerImpl.b0(D_2.a)
                }
                composerImpl.p(false)
                val enabledKey: Boolean = enabled
                composerImpl.S(-1071578541)
                // BackHandlerEnabledLambda is rebuilt when the callback or enabled changes.
                // a0.d_2.f is then given enabled as its key, so a toggle reaches the existing
                // callback without replacing it.
                val enabledChanged = composerImpl.f(backCallback) or composerImpl.g(enabled)
                var enabledSlot = composerImpl.G()
                if (enabledChanged || enabledSlot == empty) {
                    enabledSlot = BackHandlerEnabledLambda(backCallback, enabled, null)
                    composerImpl.b0(enabledSlot)
                }
                val enabledEffect = enabledSlot as Function2<*, *, *>
                composerImpl.p(false)
                a0.d_2.f(composerImpl, enabledKey, enabledEffect)
                // Composing this function needs an OnBackPressedDispatcherOwner in scope; without
                // one it throws here, after the earlier remembered slots were already written.
                val dispatcherOwner: F_2 = g.f_2.a(composerImpl)
                    ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                val onBackPressedDispatcher: f.D_2 = dispatcherOwner.onBackPressedDispatcher
                val lifecycleOwner = composerImpl.k(LocalLifecycleOwner) as C_2
                composerImpl.S(-1071578150)
                // A new DispatchLambda is built when the dispatcher, the lifecycle owner or the
                // callback changes. a0.d_2.c receives the owner and dispatcher alongside it, so a
                // change of either swaps the registration.
                val ownersChanged = composerImpl.f(onBackPressedDispatcher) or composerImpl.f(lifecycleOwner) or composerImpl.f(backCallback)
                var disposableSlot = composerImpl.G()
                if (ownersChanged || disposableSlot == empty) {
                    disposableSlot = app.animation3.DispatchLambda(onBackPressedDispatcher, lifecycleOwner, backCallback, 23)
                    composerImpl.b0(disposableSlot)
                }
                val disposableEffect = disposableSlot as Function1<*, *>
                composerImpl.p(false)
                a0.d_2.c(lifecycleOwner, onBackPressedDispatcher, disposableEffect, composerImpl)
            }
            // Registers g.l_2 with the original enabled, onBack and changed, so a restart calls
            // this function again with the same arguments. This runs whether or not the body was
            // skipped.
            val restartScope: RestartScope? = composerImpl.r()
            if (restartScope != null) {
                restartScope.d = g.l_2(enabled, onBack, changed)
            }
        }

        // Draws a text field selection handle and wires up its drag input.
        @JvmStatic
        fun textFieldSelectionHandle(isStartHandle: Boolean, direction: h_2, manager: O_2, composer: Composer, changed: Int) {
            // For each parameter whose bits in changed are 0, dirty gets bits from the composer:
            // isStartHandle uses 4 or 2, direction uses 32 or 16 and manager uses 256 or 128.
            // Parameters the caller already marked keep their bits from changed.
            val composerImpl = composer as ComposerImpl
            composerImpl.T(-1344558920)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composerImpl.g(isStartHandle)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(direction)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(manager)) 256 else 128)
            }
            // 0x93 keeps the low bit plus the unchanged markers 2, 16 and 128. A result of exactly
            // 146 means all three inputs are unchanged, so the body is skipped when x() also
            // allows it.
            if ((dirty and 0x93) == 146 && composerImpl.x()) {
                composerImpl.L()
            } else {
                // startHandleBits == 4 means isStartHandle changed. That value and manager
                // together decide whether the N_2 observer and P_2 offset provider are rebuilt;
                // the Q_2 input block is rebuilt only when the observer instance changes.
                val startHandleBits = dirty and 0xe
                val observerChanged = (startHandleBits == 4) or composerImpl.f(manager)
                var observerSlot = composerImpl.G()
                val empty: T = ComposerConstants.a
                if (observerChanged || observerSlot == empty) {
                    observerSlot = N_2(manager, isStartHandle)
                    composerImpl.b0(observerSlot)
                }
                val observer = observerSlot as u0_2
                val providerChanged = composerImpl.h(manager) or (startHandleBits == 4)
                var providerSlot = composerImpl.G()
                if (providerChanged || providerSlot == empty) {
                    providerSlot = P_2(manager, isStartHandle)
                    composerImpl.b0(providerSlot)
                }
                val offsetProvider = providerSlot as R.k_2
                // Computed on every composition, not remembered, so it follows whatever
                // manager.j() holds now.
                val handlesCrossed = K_2.f(manager.j().b)
                val modifier = m0.m.a
                val inputChanged = composerImpl.h(observer)
                var inputSlot = composerImpl.G()
                if (inputChanged || inputSlot == empty) {
                    inputSlot = Q_2(observer, null)
                    composerImpl.b0(inputSlot)
                }
                // Shifting dirty left by 3 and masking with 0x3f0 moves isStartHandle's bits from
                // 0xe to 0x70 and direction's from 0x70 to 0x380, matching the callee's second and
                // third parameters. manager's bits move to 0x1c00 and are masked off.
                android.support.v4.media.session.b_2.e(offsetProvider, isStartHandle, direction, handlesCrossed, 0L,
                    E0.F_2.a(modifier, observer, inputSlot as Function2<*, *, *>), composerImpl,
                    dirty shl 3 and 0x3f0)
            }
            // Registers R.f_2 with the original arguments and changed, so a restart recomposes
            // this handle the same way as the initial call.
            val restartScope: RestartScope? = composerImpl.r()
            if (restartScope != null) {
                restartScope.d = R.f_2(isStartHandle, direction, manager, changed)
            }
        }
    }
}
