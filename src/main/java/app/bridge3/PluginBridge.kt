/*
 * Implements several unrelated callback interfaces in one class, with kind_ choosing what get2
 * returns; the secondary constructors fix kind_ at 20 or 6. The subtitle and timestamp parts do
 * nothing: canHandle is false for every format, creating a parser throws, and timestamps pass
 * through unchanged. The companion object parses HTTP Content-Range headers and formats range
 * bounds, using Int.MAX_VALUE as the open bound. The other members pick a quadrilateral corner,
 * wait for native library sources to unpack by taking their file locks, and rewrap registered
 * components with a callback for each name.
 */
package app.bridge3

import android.util.Log
import callbacks.CallbackLambda
import camera.constants.CameraConstants
import cards.CardData
import com.facebook.react.devsupport.m
import com.facebook.soloader.A_2
import com.facebook.soloader.B_2
import com.facebook.soloader.H_2
import com.facebook.soloader.e_2
import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.S2_2
import com.google.android.gms.internal.measurement.T3_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.V3_2
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.m3
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.q3_2
import com.google.android.gms.internal.measurement.s3_2
import com.google.firebase.components.ComponentRegistrar
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecStatusIconSettings
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import components.RegisteredComponent
import drawing.FloatPropertyWrapper
import frames.FrameCallback
import http.ContentRange
import java.io.File
import java.util.Locale
import java.util.regex.Pattern
import measurement.Provider2
import app.media.format.MediaFormat2
import parser.ParserFactory
import pick.CompanionHolder
import proxy.ProxyCacheHolder
import subtitle.ParsedOutput
import subtitle.TimestampAdjuster

class PluginBridge(@JvmField val kind_: Int): ParserFactory, TimestampAdjuster, m, FrameCallback, Provider2, CameraConstants {

    constructor(statusIconSettings: CompanionHolder): this(20)

    constructor(settings: NativeLanraTecStatusIconSettings): this(6) {
        // Reads the shared proxy cache; the value itself is not kept.
        ProxyCacheHolder.proxyObject
    }

    override fun formatSupport(format: MediaFormat2): Int {
        // Returns 1 for every format, whatever its fields.
        return 1
    }

    override fun adjustTimestamp(p1: Long): Long {
        return p1
    }

    override fun release() {}

    override fun canHandle(format: MediaFormat2): Boolean {
        return false
    }

    override fun createSubtitleParser(format: MediaFormat2): ParsedOutput {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun get2(): Any? {
        // Each kind reads one measurement flag after touching its flag holder.
        when(kind_) {
            12 -> {
                q3_2.b.get()
                return s3_2.a.a() as Boolean
            }
            13 -> {
                S2_2.b.get()
                return U2_2.t.a() as Long
            }
            14 -> {
                T3_2.b.get()
                // The Long flag is narrowed to Int, so a value outside Int range wraps.
                return (V3_2.d.a() as Long).toInt()
            }
            15 -> {
                S2_2.b.get()
                // This flag may be null.
                return U2_2.B.a() as String?
            }
            16 -> {
                l4_2.b.get()
                return n4_2.a.a() as Boolean
            }
            17 -> {
                H3_2.b.get()
                return J3_2.a.a() as Boolean
            }
            else -> {
                // Every kind other than 12 to 17 lands here, including 20 and 6 from the secondary
                // constructors.
                k3_2.b.get()
                return m3.b.a() as Boolean
            }
        }
    }

    companion object {
        @JvmField
        var instance: PluginBridge? = null

        /**
         * Int.MAX_VALUE is the open end that parseContentRange stores, so it prints with no
         * digits; any other bound prints in decimal.
         */
        @JvmStatic
        fun formatRangeBound(i: Int): String {
            if(i == Int.MAX_VALUE) {
                return ""
            }
            return i.toString()
        }

        @JvmStatic
        fun parseContentRange(contentRange: String?): ContentRange? {
            // A missing header gives null rather than an error.
            if (contentRange == null) {
                return null
            }
            try {
                // The split pattern comes from ContentRange; a valid header must give exactly four
                // parts, the first being bytes.
                val split = (ContentRange.pattern.value as Pattern).split(contentRange);
                if(split.size != 4) {
                    throw IllegalArgumentException()
                } else if(split[0] != "bytes") {
                    throw IllegalArgumentException()
                } else {
                    // toInt throws NumberFormatException, a subclass of IllegalArgumentException,
                    // so a non-numeric part is rewrapped by the catch below too.
                    val v0 = split[1].toInt();
                    val v1 = split[2].toInt();
                    val v2 = split[3].toInt();
                    // The three numbers must rise strictly, v0 < v1 < v2.
                    if(v1 <= v0) {
                        throw IllegalArgumentException();
                    } else if(v2 <= v1) {
                        throw IllegalArgumentException()
                    } else if(v1 < v2 - 1) {
                        return ContentRange(v0, v1);
                    } else {
                        return ContentRange(v0, Int.MAX_VALUE);
                    }
                }
            } catch (exception: IllegalArgumentException) {
                // Every failure, from splitting, numbers or ordering, is reported with the raw
                // header, and the first exception is kept as the cause.
                throw IllegalArgumentException(String.format(null as Locale?, "Invalid Content-Range header value: \"%s\"", contentRange),
                    exception
                )
            }
        }
    }


    override fun findFarthestCorner(viewHolder: CardData, drawData: FloatPropertyWrapper): android.support.v4.media.session.b_2 {
        // The cast fails unless the draw data's shape is a Quadrilateral.
        var nativeQuadrilateral = drawData.shape as Quadrilateral
        // Corners are listed clockwise from top-left; for a square with TL (0,0), TR (10,0), BR
        // (10,10) and BL (0,10), the x - y values are 0, 10, 0 and -10, so top-right wins.
        var listOf = listOf(nativeQuadrilateral.getTopLeft(), nativeQuadrilateral.getTopRight(), nativeQuadrilateral.getBottomRight(), nativeQuadrilateral.getBottomLeft())
        var option = listOf.get(0)
        val compareValue: Float = option.x - option.y
        var value = option
        var value1 = compareValue
        var i: Int = 1
        // Picks the corner with the largest x - y.
        while(i < listOf.size) {
            val option1 = listOf.get(i)
            val compareValue1: Float = option1.x - option1.y
            // Only a strictly larger value replaces the best so far, so on a tie the earlier
            // corner in the list stays.
            if(java.lang.Float.compare(value1, compareValue1) < 0) {
                value = option1
                value1 = compareValue1
            }
            ++i
        }
        value.x
        value.y
        // No result is built from the corner; the call always fails.
        throw NullPointerException()
    }

    override fun waitForUnpacking(err: UnsatisfiedLinkError, refs: Array<A_2>): Boolean {
        for (val1 in refs) {
            // Only H_2 sources are waited on; all other sources are skipped.
            if (val1 is H_2) {
                val unpackingSource: e_2 = val1
                Log.e("SoLoader", "Waiting on SoSource " + val1.e())
                val dir = unpackingSource.a
                // The lock file has a fixed name inside the source's unpack directory.
                val lock = File(dir, "dso_lock");
                try {
                    // Taking the lock waits until the source has been unpacked.
                    B_2.d(dir, lock).close();
                } catch (ex: Exception) {
                    // A failure to get the lock is logged and the loop goes on to the next source
                    // instead of throwing.
                    Log.e("fb-UnpackingSoSource", "Encountered exception during wait for unpacking trying to acquire file lock for ${unpackingSource.javaClass.name} (${dir}): ", ex);
                }
            }
        }
        // Returns true whether or not any lock was taken.
        return true;
    }

    /**
     * The returned list is new and keeps the registrar's order. Named components are rebuilt with
     * the same fields plus a CallbackLambda made from the name and the original entry; unnamed
     * ones are added as they are.
     */
    fun wrapComponents(registrar: ComponentRegistrar): List<RegisteredComponent> {
        val componentRegistrar = registrar;
        val libraryVersion = componentRegistrar.getComponents() as List<RegisteredComponent>;
        val ret = ArrayList<RegisteredComponent>();
        for (component in libraryVersion) {
            val entry = component
            val tag = entry.name;
            var c2: RegisteredComponent;
            if (tag != null) {
                val callableReference = CallbackLambda(8, tag, entry);
                val type = entry.type
                val nativeDataCaptureFeedback = entry.publishedEvents
                val interfaces = entry.providedInterfaces
                val dependencies = entry.dependencies
                val nativeObject = entry.instantiation
                // The constructor takes interfaces, dependencies and instantiation before type, an
                // order that differs from the order the fields were read in.
                c2 = RegisteredComponent(tag, interfaces, dependencies, nativeObject, type, callableReference, nativeDataCaptureFeedback);
            } else {
                c2 = entry
            }
            ret.add(c2);
        }
        return ret;
    }
}
