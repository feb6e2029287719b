/*
 * Gathers several behaviors behind one class, in which an integer kind picks what some overridden
 * methods do. It also holds static byte-sequence helpers and two JSON-driven highlight setters.
 * The companion decodes Base64 (standard and URL-safe alphabets, with whitespace skipped) and hex
 * into ByteSequence, encodes UTF-8, copies byte arrays and maps scroll event types to event names.
 * Among the instance methods, get2 reads a flag or a number chosen by kind, and release recycles a
 * bitmap for kind 3 and closes anything else. Most of the remaining overrides return fixed values
 * or do nothing.
 */
package com.belritra.datacapture.barcode.internal.module.check.serialization

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import source.AspectRatioSource
import model.AspectRatioData
import jsonutil.BrushJson as BrushParser
import bytes.ByteSequence as ByteString
import bytes.checkOffsetAndCount
import closing.CloseUtils
import com.google.android.gms.internal.measurement.N3
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.S2_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.Y2_2
import com.google.android.gms.internal.measurement.a3
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.internal.measurement.y3_2
import app.barcode.util.BarcodeUtils
import failures.UnreachableException
import hexutil.decodeHexDigit
import highlight.BoxHighlight
import highlight.CircleHighlight
import app.util5.InteropUtils as IconBadgeParser
import sdc.core.util.SdcUtils.Companion.getStringOrNull
import org.json.JSONObject
import measurement.Provider2
import references.Releaser as Callback2
import scrolling.ScrollEventType
import sizing.resolveSize
import extractor.TrackOutput as CaptureTrack
import extractor.ExtractorOutput as CaptureTrackFactory
import extractor.EmptyCaptureTrack
import extractor.SeekMap as TrackBinding
import versionresult.VersionSelection
import versions.ModuleVersionPolicy
import versions.ModuleVersions
import java.io.Closeable
import java.io.IOException

/**
 * get2 handles kinds 12 to 17 and sends every other value to one default branch, while release
 * singles out only kind 3.
 */
class NativeValueHelper(@JvmField val kind: Int) : CaptureTrackFactory, AspectRatioSource, Callback2, ModuleVersionPolicy, Provider2 {

    /**
     * Both strings are ignored and the result is always kind 11, which get2 treats through its
     * default branch.
     */
    constructor(name: String, description: String) : this(11)

    companion object {
        @JvmField
        var instance: NativeValueHelper? = null

        // Creates a single kind-3 instance on the first call and returns that same instance
        // afterwards, so its release recycles bitmaps.
        @JvmStatic
        fun getInstance(): NativeValueHelper {
            if (instance == null) {
                instance = NativeValueHelper(3)
            }
            return instance!!
        }

        @JvmStatic
        fun decodeBase64(s: String): ByteString? {
            // Ignore trailing '=' padding and whitespace chars.
            var limit = s.length
            while (limit > 0) {
                val c = s[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }

            // If the input includes whitespace or one of the two alternate alphabets, we'll
            // be writing some junk bytes to the result. We'll truncate those at the end.
            val out = ByteArray((limit * 6L / 8L).toInt())

            // Sizing example: "QUI=" trims to a limit of 3, so out has 3*6/8 = 2 bytes, which is
            // exactly what tail case 3 writes.
            var outCount = 0
            var inCount = 0

            // word keeps shifting left past 24 bits and overflows, but each write takes only bits
            // 16 to 23, 8 to 15 or 0 to 7 through shr and toByte, so the high bits never matter.
            var word = 0
            for (pos in 0 until limit) {
                val c = s[pos]

                // '-' and '_' are the URL-safe forms of 62 and 63, and whitespace is skipped
                // without counting toward inCount.
                val bits = when (c) {
                    in 'A'..'Z' -> c - 'A'
                    in 'a'..'z' -> c - 'a' + 26
                    in '0'..'9' -> c - '0' + 52
                    '+', '-' -> 62
                    '/', '_' -> 63
                    '\n', '\r', ' ', '\t' -> continue
                    else -> return null
                }

                // Append this char's 6 bits to the word.
                word = (word shl 6) or bits

                inCount++
                if (inCount % 4 == 0) {
                    // just got a clean block of 24 bits

                    // convert those 24 bits to three bytes!
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }

            when (inCount % 4) {
                1 -> {
                    // We read 1 sextet after the last clean 24-bit block. This is an error.
                    return null
                }

                2 -> {
                    // We read 2 sextets after the last clean 24-bit block.
                    //  The last sextet was shifted left 12 bits when packed in 'word'.
                    word = word shl 12
                    out[outCount++] = (word shr 16).toByte()
                }

                3 -> {
                    // We read 3 sextets after the last clean 24-bit block.
                    //  The last sextet was shifted left 6 bits when packed in 'word'.
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }

            // Whitespace inside the input still counts toward limit, so out can be larger than
            // what was written, and only in that case is a trimmed copy made.
            if (outCount == out.size) {
                return ByteString(out)
            } else {
                //  We must shorten the output array as we wrote a few bogus bytes.
                val prefix = out.copyOf(outCount)
                return ByteString(prefix)
            }
        }

        @JvmStatic
        fun decodeHex(s: String): ByteString {
            // Odd length throws IllegalArgumentException through require, and an empty string
            // yields an empty sequence.
            require(s.length % 2 == 0) {
                "Unexpected hex string: $s"
            }

            val result = ByteArray(s.length / 2)
            for (i in result.indices) {
                // The high nibble comes first, e.g. "1f" gives 1 shl 4 = 16 plus 15 = 31.
                val d1 = decodeHexDigit(s[i * 2]) shl 4
                val d2 = decodeHexDigit(s[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }

        @JvmStatic
        fun encodeUtf8(c: String): ByteString {
            val result = c.encodeToByteArray()
            val instance = ByteString(result)
            // The source string is stored in the result's utf8 field alongside the encoded bytes.
            instance.utf8 = c
            return instance
        }

        @JvmStatic
        fun getEventName(type: ScrollEventType): String {
            // The mapping depends on ordinal, so reordering ScrollEventType's constants changes
            // the names, and any ordinal past 4 throws UnreachableException.
            return when (type.ordinal) {
                0 -> "topScrollBeginDrag"
                1 -> "topScrollEndDrag"
                2 -> "topScroll"
                3 -> "topMomentumScrollBegin"
                4 -> "topMomentumScrollEnd"
                else -> throw UnreachableException(0)
            }
        }

        @JvmStatic
        fun toByteString(bytes: ByteArray): ByteString {
            val length = bytes.size
            checkOffsetAndCount(bytes.size, 0, length)
            // copyOfRange makes a fresh array, so later writes to bytes do not reach the returned
            // sequence.
            return ByteString(bytes.copyOfRange(0, length))
        }

    }

    /**
     * Each branch first calls get on a b field and then reads a value through a.a(), casting it to
     * Boolean or Long. Kinds 16 and 12 narrow the Long to Int with toInt, which keeps only its low
     * 32 bits.
     */
    override fun get2(): Any? {
        return when (kind) {
            17 -> {
                N3.b.get()
                P3_2.a.a() as Boolean
            }

            16 -> {
                Y2_2.b.get()
                (a3.a.a() as Long).toInt()
            }

            15 -> {
                w3_2.b.get()
                y3_2.a.a() as Boolean
            }

            14 -> {
                S2_2.b.get()
                U2_2.d.a() as Long
            }

            13 -> {
                S2_2.b.get()
                U2_2.A.a() as Long
            }

            12 -> {
                S2_2.b.get()
                (U2_2.P.a() as Long).toInt()
            }

            else -> {
                e3_2.b.get()
                g3_2.a.a() as Boolean
            }
        }
    }

    override fun release(value: Any?) {
        when (kind) {
            // Kind 3 expects a Bitmap, while every other kind expects a Closeable or null, and an
            // IOException thrown while closing is swallowed.
            3 -> (value as Bitmap).recycle()
            else -> {
                val closeable = value as Closeable?
                try {
                    CloseUtils.close(closeable)
                } catch (e: IOException) {
                }
            }
        }
    }

    override fun compareResources(context: Context?, moduleId: String?, versions: ModuleVersions?): VersionSelection {
        val info = VersionSelection()
        // versions must not be null or !! throws NullPointerException, and the remote version is
        // requested with the flag true.
        info.localVersion = versions!!.getLocalVersion(context, moduleId)
        info.remoteVersion = versions.getRemoteVersion(context, moduleId, true)
        // 0 when neither version is available, -1 when the first is at least the second, else 1
        info.selection = if (info.localVersion == 0 && info.remoteVersion == 0) 0 else if (info.localVersion >= info.remoteVersion) -1 else 1
        // Example: local 3 and remote 5 select 1, local 5 and remote 5 select -1, and local 0 and
        // remote 0 select 0.
        return info
    }

    override fun isChanged(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun getData(): AspectRatioData {
        throw IllegalStateException("not implemented")
    }

    /**
     * Fixed answers describe a 0 to 1 range that is empty and never cached.
     */
    override fun isCachedValue(progress: Float): Boolean {
        return false
    }

    override fun getEnd(): Float {
        return 1.0f
    }

    override fun getStart(): Float {
        return 0.0f
    }

    override fun isEmpty(): Boolean {
        return true
    }

    /**
     * Every track output is discarded: each track call returns a new EmptyCaptureTrack, and
     * endTracks and seekMap do nothing.
     */
    override fun endTracks() {}

    override fun seekMap(binding: TrackBinding?) {}

    override fun track(trackId: Int, trackType: Int): CaptureTrack {
        return EmptyCaptureTrack()
    }

}

/**
 * Applies a brush config onto a CircleHighlight instance.
 * Sets colors, icon, and size from the JSON config.
 */
fun CircleHighlight.applyBrushConfig(json: JSONObject) {
    val brushJson = json.getStringOrNull("brush")
    val iconJson = json.getStringOrNull("icon")
    val icon = iconJson?.let { IconBadgeParser.parseIconBadge(it) }
    // brush and icon are optional, but size is required, so a missing size key makes getDouble
    // throw JSONException. A missing icon sets iconDrawable to null.
    val size = json.getDouble("size").toFloat()

    this.iconDrawable = icon
    // resolveSize is given 18 as a fallback, and radiusPx is derived from the resolved dp value,
    // so it has to be assigned after radiusDp.
    this.radiusDp = resolveSize(size, 18.0f)
    this.radiusPx = BarcodeUtils.dpToPxDefault(this.radiusDp)

    // Without a brush, selectionDrawable and selectionBackground keep whatever values they held
    // before.
    if (brushJson != null) {
        val config = BrushParser.parseBrush(brushJson)
        this.selectionDrawable = config
        // Circular background drawn with the brush colors
        val bg = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // The stroke width is converted from dp to whole pixels by truncation, e.g. 2.6 px
            // becomes 2.
            setStroke(
                BarcodeUtils.dpToPxDefault(config.strokeWidth).toInt(),
                ColorStateList.valueOf(config.strokeColor),
            )
            setColor(config.fillColor)
        }
        this.selectionBackground = bg
    }
}

/**
 * Applies a brush config onto a BoxHighlight instance.
 * Sets the selected box drawable and the icon from the JSON config.
 */
fun BoxHighlight.applyIconConfig(json: JSONObject) {
    // Unlike applyBrushConfig, brush is required here, and getString throws JSONException when it
    // is missing. icon stays optional and is cleared to null when it is absent.
    val brushJson = json.getString("brush")
    val config = BrushParser.parseBrush(brushJson)
    val iconJson = json.getStringOrNull("icon")
    this.iconTint = iconJson?.let { IconBadgeParser.parseIconBadge(it) }
    // No shape is set, so the drawable keeps GradientDrawable's default rectangle shape.
    this.selectedBoxDrawable = GradientDrawable().apply {
        setStroke(
            BarcodeUtils.dpToPxDefault(config.strokeWidth).toInt(),
            ColorStateList.valueOf(config.strokeColor),
        )
        setColor(config.fillColor)
    }
}
