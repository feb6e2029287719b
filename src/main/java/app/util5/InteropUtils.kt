/*
 * Shared helpers that connect app code to the Android platform and its widget, camera, text and
 * storage libraries, gathered in one object with almost no state. Rule JSON enters through
 * parseRuleSet, parseTrigger or parseRule. Each reads its trigger with parseParams and scores the
 * resulting map with computeMatchType, producing breadcrumb matcher objects. Status icon badges
 * are parsed from JSON by parseIconBadge, which resolves names through getIcon and
 * getBackgroundShape; createLayerDrawable later turns a badge into a layered drawable and caches
 * it on the badge. Other helpers read the font metadata table, fill default text style values,
 * serialize viewfinder settings and lazily build and cache CloseIcon in cachedCloseIcon.
 */
package app.util5

import ui.barcode.popover.JsonFormatEncoder

import textstyle.FocusBoundsComparator
import textstyle.LayoutHelper
import textstyle.LayoutModeMap
import textstyle.NavigationSheetConfig
import textstyle.ParagraphDefaults
import textstyle.PresetFactory
import textstyle.TextStyleBundle

import fonts.FontFamilyValue
import fonts.FontStyleValue
import fonts.FontSynthesisValue
import fonts.FontWeightValue

import textinput.ScreenTransform
import drawables.DrawableResolver

import android.content.Context
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.LocaleList
import android.util.Log
import android.view.inputmethod.ExtractedText
import android.widget.EdgeEffect

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.lifecycle.ViewModelStore

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.belritra.datacapture.barcode.spark.ui.ValroTixMiniPreviewSize
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.internal.module.serialization.NativeEnumSerializer
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinder
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinderAnimation
import com.belritra.datacapture.core.internal.sdk.ui.viewfinder.NativeRectangularViewfinderLineStyle

import textattrs.AlignValues
import textattrs.DecorationStyle
import textattrs.DirectionValues
import textattrs.ForegroundStyle
import textattrs.GeometricTransform
import textattrs.HyphenValues
import textattrs.IndentStyle
import textattrs.LineBreakValues
import textattrs.MotionStyle
import textattrs.ShiftAmount
import textattrs.UnspecifiedForeground

import layout.LayoutDirectionKind

import camera.CaptureSettings

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.charset.Charset
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

import app.eventrules.BreadcrumbMetadata
import app.eventrules.BreadcrumbType
import app.eventrules.BreadcrumbBase
import app.eventrules.BreadcrumbBatch
import app.eventrules.FieldBucket
import app.eventrules.LeveledBreadcrumb
import app.eventrules.NamedBreadcrumb
import app.eventrules.RuleMatcher
import app.eventrules.TransactionBreadcrumb

import app.camera4.TorchOffStateKey
import app.camera4.TorchOnStateKey

import app.diagnostics.DiagnosticsHelper
import app.multi.MultiHolder
import app.holder.ItemListParser
import app.capture.listeners.DispatchLambda
import kb.TrackingState
import app.barcode.util.DrawDataBuilder

import ui.icons.StatusIconDrawable
import ui.icons.IconStyle
import ui.icons.StatusIconType

import app.interop.helpers.InteropHelpers

import bitmapjson.JsonBitmapReader
import bitmaps.BitmapResources
import controls.IconChangeListener
import conversion.ConversionUtils
import drawing.FillStyle
import edgeeffect.EdgeEffectApi31
import edgeeffect.EdgeEffectLegacy
import fieldaccess.FieldReader
import fieldaccess.FieldWriter
import errors.NoMatchingBranchException as BranchMismatchException
import events.EventEnvelope
import extras.ExtrasDefaults
import fontmeta.MetadataTable
import geometry.OffsetBits
import geometry.SizeBits
import graphics.ColorAlphaUtils
import graphics.ShadowStyle
import graphics.SolidFill
import handlers.ListEntry
import jsonformat.JsonFormatDecoder
import jsonwriters.ViewfinderJson
import linestyles.LineStyleConverter
import loader.LoaderStateModel
import locales.LocaleCache
import locales.LocaleEntry
import locales.LocaleSet
import proxyholder.SharedProxyCache
import semantics.NullDefault
import semantics.SemanticsKey
import units.UnitValues
import vector.VectorBuilder
import vector.VectorDefaults
import vector.VectorImage
import vectorpath.PathCommands
import viewfinder.RectangularAnimation
import viewfinder.RectangularLineStyle
import viewfinder.RectangularStyle

object InteropUtils {
    var sharedInstance: DrawableResolver? = null
    var isInitialized: Boolean = false

    /**
     * Returns how much of the pull the edge effect consumed. On API 31 and later the platform
     * computes it. On older releases the pull is still applied, but v is returned as if all of it
     * was consumed.
     */
    fun onPullDistance(edgeEffect: EdgeEffect, v: Float, v1: Float): Float =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            EdgeEffectApi31.onPullDistance(edgeEffect, v, v1)
        } else {
            EdgeEffectLegacy.onPull(edgeEffect, v, v1)
            v
        }

    operator fun Point.plus(other: Point) = Point(this.x + other.x, this.y + other.y)

    /** The sum of two points, for callers outside an InteropUtils scope. */
    fun add(a: Point, b: Point): Point = Point(a.x + b.x, a.y + b.y)

    /**
     * Walks the OpenType table directory to the 'meta' table, then finds its emoji data map and
     * returns a MetadataTable that points at that payload's flatbuffer-style root table. Throws
     * IOException when there are more than 100 tables, when there is no 'meta' table, or when
     * there is no matching record.
     */
    @Throws(IOException::class)
    fun readMetadataTable(map: MappedByteBuffer): MetadataTable {
        // The duplicate shares the bytes but has its own position and byte order, so the seeks and
        // the endian switch below leave the caller's buffer untouched.
        val buf = map.duplicate()
        buf.order(ByteOrder.BIG_ENDIAN)

        // Skips the 4-byte font version at the start of the offset table.
        buf.position(buf.position() + 4)

        // Number of font tables
        val dataCount = buf.short.toInt() and 0xFFFF
        // A directory with more than 100 entries is treated as unreadable instead of being
        // scanned.
        if (dataCount > 100) {
            throw IOException("Cannot read metadata.")
        }

        // Skips the three 2-byte search fields that follow the table count, so the position lands
        // on the first 16-byte table record.
        buf.position(buf.position() + 6)

        var metaTableStartOffset: Long = -1

        // Search for the metadata table.
        for (i in 0..<dataCount) {
            // A record is tag, checksum, offset and length, 4 bytes each. The checksum and length
            // are skipped, so every pass advances exactly 16 bytes.
            val tag = buf.int
            buf.position(buf.position() + 4)
            // The mask reads the offset as unsigned 32-bit; without it, offsets at or above 2^31
            // would turn negative.
            val tableOffset = buf.int.toLong() and 0xFFFFFFFFL
            buf.position(buf.position() + 4)

            // tag 'meta'
            if (1835365473 == tag) {
                metaTableStartOffset = tableOffset
                break
            }
        }


        if (metaTableStartOffset != -1L) {
            // The record offset counts from the start of the file, so this moves the position to
            // exactly metaTableStartOffset.
            buf.position(buf.position() + (metaTableStartOffset - buf.position()).toInt())
        } else {
            throw IOException("Cannot read metadata.")
        }

        // Skips three 4-byte fields of the meta header so that the next int read is the data map
        // count.
        buf.position(buf.position() + 4 + 4 + 4)

        val count =
            buf.int.toLong() and 0xFFFFFFFFL // number of records to read

        // Each data map record is 12 bytes. All three fields are read even when unused, so the
        // next pass starts on the next record.
        for (i in 0..<count) {

            val currentTag = buf.int
            val offset = buf.int.toLong() and 0xFFFFFFFFL // read offset
            val currentBlockSize = buf.int

            // tags 'Emji' and 'emji'
            if (1164798569 == currentTag || 1701669481 == currentTag) {
                // A data map offset is relative to the start of the meta table, not to the file.
                buf.position((metaTableStartOffset + offset).toInt())

                val table = MetadataTable()
                // The payload is little-endian. The same buffer object is stored in the table, so
                // it keeps this order and position for whoever reads the table later.
                buf.order(ByteOrder.LITTLE_ENDIAN)
                // The first int is the root table's offset relative to where it sits. For example,
                // 12 read at position 1000 gives a root at 1012.
                val tablePosition = buf.getInt(buf.position()) + buf.position()
                table.byteBuffer = buf
                table.bufferPosition = tablePosition
                // The int at the root is a signed distance back to its vtable, and the vtable's
                // first short is its own size in bytes.
                table.vtableStart = tablePosition - buf.getInt(tablePosition)
                table.vtableSize = buf.getShort(table.vtableStart)
                return table
            }
        }

        // Reached when no data map record carries either emoji tag.
        throw IOException("Cannot read metadata.")
    }

    fun logSlf4jMessage(message: String) {
        System.err.println("SLF4J: $message")
    }

    // Fills every unspecified attribute of the style with its default value.
    fun TextStyleBundle.resolveTextStyle(
        layoutDirection: LayoutDirectionKind
    ): TextStyleBundle {
        val default = TextStyleBundle.defaultStyle

        val spanStyle = this.spanStyle
        val defaultForeground = PresetFactory.defaultForeground

        val foreground = spanStyle.foreground
        // An unspecified foreground takes whatever value LayoutHelper.instance produces; any other
        // foreground is kept as it is.
        val resolvedForeground = if (foreground == UnspecifiedForeground.instance) {
            LayoutHelper.instance.invoke() as ForegroundStyle
        } else {
            foreground
        }
        val fontSize = spanStyle.fontSize.takeIf { !UnitValues.isUnspecified(it) } ?: PresetFactory.defaultFontSize
        val fontWeight = spanStyle.fontWeight ?: FontWeightValue.defaultWeight
        // A missing font style becomes value 0 and a missing font synthesis becomes value 1,
        // wrapped in their value classes.
        val fontStyle = FontStyleValue(spanStyle.fontStyle?.value ?: 0)
        val fontSynthesis = FontSynthesisValue(spanStyle.fontSynthesis?.value ?: 1)
        val fontFamily = spanStyle.fontFamily ?: FontFamilyValue.defaultFamily
        val fontFeatureSettings = spanStyle.fontFeatureSettings ?: ""

        val letterSpacing =
            spanStyle.letterSpacing.takeIf { !UnitValues.isUnspecified(it) } ?: PresetFactory.defaultLetterSpacing
        val baselineShift = ShiftAmount(spanStyle.baselineShift?.multiplier ?: 0f)

        val textGeometricTransform = spanStyle.geometricTransform ?: GeometricTransform.none

        // With no locale list on the span, the platform default list is converted once and cached.
        // A later call rebuilds it only when LocaleList.getDefault returns a different instance.
        var localeList = spanStyle.localeList
        if (localeList == null) {
            val emptyLocales = LocaleSet.defaultInstance
            val localeCache = LocaleCache.holder
            val platformLocales = LocaleList.getDefault()
            // The lock keeps lastKey and cachedValue updated as a pair, so no reader sees a list
            // built for a different platform list. The check uses identity (!==), so an equal but
            // new LocaleList instance still triggers a rebuild.
            synchronized(localeCache.lock) {
                localeList = localeCache.cachedValue as LocaleSet?
                if (localeList == null || platformLocales !== localeCache.lastKey) {
                    val size = platformLocales.size()
                    val entries = ArrayList<LocaleEntry>(size)
                    for (index in 0..<size) {
                        entries.add(LocaleEntry(platformLocales.get(index)))
                    }
                    localeList = LocaleSet(entries)
                    localeCache.lastKey = platformLocales
                    localeCache.cachedValue = localeList
                }
            }
        }

        // A background equal to 16L is replaced by the preset default; every other value passes
        // through.
        val background = if (spanStyle.background == 16L) PresetFactory.defaultBackground else spanStyle.background

        val textDecoration = spanStyle.textDecoration ?: DecorationStyle.none

        val shadow = spanStyle.shadow ?: ShadowStyle.none
        val drawStyle = spanStyle.drawStyle ?: FillStyle.instance

        val platformSpanStyle = spanStyle.platformStyle

        val spanStyleWithPlatformExtensions = LayoutModeMap(
            resolvedForeground,
            fontSize,
            fontWeight,
            fontStyle,
            fontSynthesis,
            fontFamily,
            fontFeatureSettings,
            letterSpacing,
            baselineShift,
            textGeometricTransform,
            localeList,
            background,
            textDecoration,
            shadow,
            platformSpanStyle,
            drawStyle,
        )

        val defaultParagraphStyle = ParagraphDefaults.defaultValue
        val paragraphStyle = this.paragraphStyle
        val textAlign = paragraphStyle.textAlign
        // An alignment equal to Int.MIN_VALUE resolves to 5; every other alignment is kept.
        val resolvedTextAlign = if (AlignValues.isSame(textAlign, Int.MIN_VALUE)) 5 else textAlign

        val textDirection = paragraphStyle.textDirection
        // Direction 3 resolves by layout direction: ordinal 0 gives 4 and ordinal 1 gives 5.
        // Int.MIN_VALUE gives 1 or 2 in the same way. Any other ordinal throws
        // BranchMismatchException, and every other direction is kept.
        val resolvedTextDirection = when {
            DirectionValues.isSame(textDirection, 3) -> when (layoutDirection.ordinal) {
                0 -> 4
                1 -> 5
                else -> throw BranchMismatchException(0)
            }
            DirectionValues.isSame(textDirection, Int.MIN_VALUE) -> when (layoutDirection.ordinal) {
                0 -> 1
                1 -> 2
                else -> throw BranchMismatchException(0)
            }
            else -> textDirection
        }

        val lineHeight = paragraphStyle.lineHeight.takeIf { !UnitValues.isUnspecified(it) } ?: ParagraphDefaults.defaultLineHeight

        val textIndent = paragraphStyle.textIndent ?: IndentStyle.none

        // A line break value of 0 is treated as unset and replaced by the default.
        val lineBreak = paragraphStyle.lineBreak.takeIf { it != 0 } ?: LineBreakValues.defaultValue
        // Hyphens equal to Int.MIN_VALUE become 1.
        val hyphens = if (HyphenValues.isSame(paragraphStyle.hyphens, Int.MIN_VALUE)) 1 else paragraphStyle.hyphens
        val textMotion = paragraphStyle.textMotion ?: MotionStyle.defaultMotion
        val paragraphPlatformStyle = paragraphStyle.platformStyle
        val lineHeightStyle = paragraphStyle.lineHeightStyle

        val paragraphStyleWithPlatform = NavigationSheetConfig(
            resolvedTextAlign,
            resolvedTextDirection,
            lineHeight,
            textIndent,
            paragraphPlatformStyle,
            lineHeightStyle,
            lineBreak,
            hyphens,
            textMotion,
        )

        // Only the span and paragraph parts are rebuilt; the bundle's own platform style is
        // carried over as it is.
        return TextStyleBundle(
            spanStyleWithPlatformExtensions,
            paragraphStyleWithPlatform,
            this.platformStyle
        )
    }

    /**
     * True when original begins with prefix. An empty prefix always matches, and a prefix longer
     * than original never does.
     */
    fun byteArrayStartsWithByteArray(
        original: ByteArray,
        prefix: ByteArray
    ): Boolean {
        return matchesAt(0, original, prefix)
    }

    /**
     * Reports the whole editor text to the input method as a full snapshot, not a partial change.
     */
    fun toExtractedText(editorState: ScreenTransform): ExtractedText {
        val extractedText = ExtractedText()
        val text = editorState.annotatedString.text
        extractedText.text = text
        extractedText.startOffset = 0
        extractedText.partialEndOffset = text.length
        // A partial start of -1 tells the input method that the snapshot is the full text, not a
        // changed range.
        extractedText.partialStartOffset = -1

        val selection = editorState.selection
        // Taking the range minimum and maximum reports a backwards selection (anchor after cursor)
        // with start less than or equal to end.
        extractedText.selectionStart = FocusBoundsComparator.rangeMin(selection)
        extractedText.selectionEnd = FocusBoundsComparator.rangeMax(selection)
        // The single-line flag is set only when the text contains no newline, which includes empty
        // text.
        extractedText.flags =
            if (!editorState.annotatedString.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
        return extractedText
    }

    fun annotationTriggerName(state: TrackingState): String {
        return when (state) {
            TrackingState.HIGHLIGHT_TAP_AND_BARCODE_SCAN -> "highlightTapAndBarcodeScan"
            TrackingState.HIGHLIGHT_TAP -> "highlightTap"
        }
    }

    /**
     * Every field is optional. Missing colors pass through as null, a missing stroke width
     * defaults to 2f, and an empty or missing icon or shape name gives null. A non-empty name that
     * getIcon or getBackgroundShape does not know throws IllegalArgumentException.
     */
    fun parseIconBadge(json: String): StatusIconDrawable {
        val parser = ItemListParser(json)
        val iconSizeDp = StatusIconDrawable.iconSizeDp

        val iconName = parser.optString("icon", "")
        val iconColor = parser.optNumber("iconColor")
        val backgroundColor = parser.optNumber("backgroundColor")
        val inset = parser.optNumber("backgroundStrokeColor")
        // The stroke width is read from the native JSON value behind the parser, which supplies
        // the 2f default directly.
        val scale = (parser.jsonValue.nativeValue as NativeJsonValue).getFloatForKeyOrDefault("backgroundStrokeWidth", 2f)
        val backgroundShapeName = parser.optString("backgroundShape", "")

        val icon = if (iconName.isNotEmpty()) getIcon(iconName) else null

        val backgroundShape = if (backgroundShapeName.isNotEmpty()) {
           getBackgroundShape(backgroundShapeName)
        } else {
            null
        }

        return StatusIconDrawable(
            icon,
            iconColor?.toInt(),
            backgroundColor?.toInt(),
            inset?.toInt(),
            scale,
            backgroundShape,
        )
    }

    fun typefaceFromName(value: String): Typeface = when (value) {
        "systemDefault" -> Typeface.DEFAULT
        "systemSans" -> Typeface.SANS_SERIF
        "modernMono" -> Typeface.MONOSPACE
        else -> Typeface.DEFAULT
    }

    /**
     * Sets the four zoom button bitmaps from the optional "icon" JSON object, with "zoomedOut" and
     * "zoomedIn" each holding "default" and "pressed". Any bitmap missing from the JSON falls back
     * to a bundled resource.
     */
    fun applyIcons(diagnosticsHelper: DiagnosticsHelper, iconsJson: ItemListParser) {
        val icon = iconsJson.optObject(null, "icon")
        val icon2 = icon?.optObject(null, "zoomedOut")
        val horizontalLargeDefault = icon2?.let { JsonBitmapReader.read(it, "default") }
        val horizontalSmallPressed = icon2?.let { JsonBitmapReader.read(it, "pressed") }

        val icon3 = icon?.optObject(null, "zoomedIn")
        val horizontalSmallDefault = icon3?.let { JsonBitmapReader.read(it, "default") }
        val horizontalLargePressed = icon3?.let { JsonBitmapReader.read(it, "pressed") }

        val zoomIcons = diagnosticsHelper.zoomIcons

        // The resource ids are bundled fallbacks used when the JSON leaves a bitmap out; a missing
        // "icon" object means all four fall back.
        val turnOnButton = horizontalLargeDefault ?: BitmapResources.decode(2131231331)
        // The listener is told only when the bitmap differs from the stored one. The zoomed-out
        // slots report TorchOnStateKey and the zoomed-in slots TorchOffStateKey, with true for the
        // pressed bitmap.
        if (turnOnButton != zoomIcons.zoomedOutDefault) {
            zoomIcons.zoomedOutDefault = turnOnButton
            (zoomIcons.listener as IconChangeListener?)?.onIconChanged(TorchOnStateKey, false)
        }

        val turnOnPressedButton = horizontalSmallPressed ?: BitmapResources.decode(2131231332)
        if (turnOnPressedButton != zoomIcons.zoomedOutPressed) {
            zoomIcons.zoomedOutPressed = turnOnPressedButton
            (zoomIcons.listener as IconChangeListener?)?.onIconChanged(TorchOnStateKey, true)
        }

        val turnOffButton = horizontalSmallDefault ?: BitmapResources.decode(2131231329)
        if (turnOffButton != zoomIcons.zoomedInDefault) {
            zoomIcons.zoomedInDefault = turnOffButton
            (zoomIcons.listener as IconChangeListener?)?.onIconChanged(TorchOffStateKey, false)
        }

        val turnOffPressedButton = horizontalLargePressed ?: BitmapResources.decode(2131231330)
        if (turnOffPressedButton != zoomIcons.zoomedInPressed) {
            zoomIcons.zoomedInPressed = turnOffPressedButton
            (zoomIcons.listener as IconChangeListener?)?.onIconChanged(TorchOffStateKey, true)
        }
    }

    /**
     * Offset and size arrive packed in Longs and are unpacked with OffsetBits and SizeBits. For
     * example, an offset (10, 20) with size 30 by 40 gives left 10, top 20, right 40, bottom 60.
     */
    fun rectFromOffsetAndSize(offset: Long, size: Long): Rect {
        return Rect(
            left = OffsetBits.x(offset),
            top = OffsetBits.y(offset),
            right = OffsetBits.x(offset) + SizeBits.width(size),
            bottom = OffsetBits.y(offset) + SizeBits.height(size)
        )
    }

    /**
     * Starts at 4, and each key in the listed groups overwrites the result. With several such
     * keys, the one visited last in the HashMap's iteration order decides. A map with none of
     * them, including an empty map, returns 4.
     */
    fun computeMatchType(map: HashMap<BreadcrumbType, BreadcrumbBatch>): Int {
        var matchType = 4
        for ((key) in map) {
            when (key) {
                BreadcrumbType.CLASS, BreadcrumbType.SELECTOR, BreadcrumbType.CLICK_SELECTOR, BreadcrumbType.ID -> matchType = 1
                BreadcrumbType.DURATION -> matchType = 2
                BreadcrumbType.SESSION_DURATION, BreadcrumbType.REQUEST_BODY -> matchType = 3
                else -> {}
            }
        }
        return matchType
    }

    /**
     * Reads uuid, type and the trigger's params; a missing required key throws JSONException.
     */
    @Throws(JSONException::class)
    fun parseRule(ruleJS: JSONObject, isErrorState: Boolean): LeveledBreadcrumb {
        val uuid = ruleJS.getString("uuid")
        val triggerJS = ruleJS.getJSONObject("trigger")
        val type = ruleJS.getString("type")

        // A type string that is not listed leaves typeNum at 0.
        var typeNum = 0
        when (type) {
            "visibleElement" -> typeNum = 5
            "href" -> typeNum = 1
            "message" -> typeNum = 2
            "nestedClick" -> typeNum = 3
            "networkRequest" -> typeNum = 4
            "sessionDuration" -> typeNum = 7
            "customEvent" -> typeNum = 6
        }

        val params = parseParams(triggerJS)
        val matchType = computeMatchType(params)

        // In error state the rule also needs "nrfHash" and "onlyMatchOnce", and a NamedBreadcrumb
        // is returned; otherwise a LeveledBreadcrumb is returned and those keys are not read.
        return if (isErrorState) {
            val nrfHash = ruleJS.getString("nrfHash")
            val onlyMatch = ruleJS.getBoolean("onlyMatchOnce")
            NamedBreadcrumb(uuid, onlyMatch, params, typeNum, matchType, nrfHash)
        } else {
            LeveledBreadcrumb(uuid, params, matchType, typeNum)
        }
    }

    fun setCaptureRequestValue(
        captureRequestKey: CaptureRequest.Key<*>,
        measurementKey: String,
        value: Int,
        settings: CaptureSettings,
        imageFormat: CaptureRequest.Key<*>
    ) = settings.set(imageFormat, value)

    fun isLandscape(ctx: Context) = ctx.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    fun FieldWriter.requireJsonEncoder() {
        this as? JsonFormatEncoder
            ?: throw IllegalStateException("This serializer can be used only with Json format." + "Expected Encoder to be JsonEncoder, got ${this::class}")
    }

    fun FieldReader.requireJsonDecoder(): JsonFormatDecoder =
        this as? JsonFormatDecoder
            ?: throw IllegalStateException("This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got ${this::class}")


    /**
     * Characters outside ASCII are not rejected; the charset's replacement byte is written in
     * their place.
     */
    fun String.toAsciiBytes(): ByteArray {
        return try {
            this.toByteArray(Charset.forName("ASCII"))
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException("ASCII not found!", e)
        }
    }

    /**
     * Turns each entry of the trigger's "params" array into a BreadcrumbBatch keyed by its type.
     * Every entry needs "name", "operator" and "strings", or JSONException is thrown.
     */
    @Throws(JSONException::class)
    fun parseParams(trigger: JSONObject): HashMap<BreadcrumbType, BreadcrumbBatch> {
        val breadcrumbs = HashMap<BreadcrumbType, BreadcrumbBatch>()
        val paramsJS = trigger.getJSONArray("params")

        for (index in 0..<paramsJS.length()) {
            val param = paramsJS.getJSONObject(index)
            val name = param.getString("name")
            val operator = param.getString("operator")
            val strings = param.getJSONArray("strings")

            val breadcrumbType: BreadcrumbType? = when (name) {
                "href" -> BreadcrumbType.HREF
                "event_name" -> BreadcrumbType.EVENT_NAME
                "logType" -> BreadcrumbType.LOG_TYPE
                "messageText" -> BreadcrumbType.MESSAGE_TEXT
                "selector" -> BreadcrumbType.SELECTOR
                "clickSelector" -> BreadcrumbType.CLICK_SELECTOR
                "text" -> BreadcrumbType.TEXT
                "clickText" -> BreadcrumbType.CLICK_TEXT
                "tag" -> BreadcrumbType.TAG
                "id" -> BreadcrumbType.ID
                "class" -> BreadcrumbType.CLASS
                "url" -> BreadcrumbType.URL
                "method" -> BreadcrumbType.METHOD
                "request_body" -> BreadcrumbType.REQUEST_BODY
                "response_body" -> BreadcrumbType.RESPONSE_BODY
                "status" -> BreadcrumbType.STATUS
                "duration" -> BreadcrumbType.DURATION
                "action" -> BreadcrumbType.REDUX_ACTION
                "sessionDuration" -> BreadcrumbType.SESSION_DURATION
                else -> null
            }

            // The operator is lowercased and underscores are dropped before matching. For example,
            // "STARTS_WITH" becomes "startswith" and maps to 10, and an unknown operator maps to
            // 0.
            val operatorType = when (operator.lowercase(Locale.getDefault()).replace("_", "")) {
                "is" -> 7
                "any" -> 1
                "contains" -> 2
                "containswholeword" -> 3
                "eq" -> 4
                "gt" -> 5
                "gte" -> 6
                "lt" -> 8
                "lte" -> 9
                "startswith" -> 10
                "endswith" -> 11
                else -> 0
            }

            // An unknown name or an unknown operator rejects the whole params array, not just that
            // entry.
            if (breadcrumbType == null || operatorType == 0) {
                throw JSONException("Param type or operator type cannot be found")
            }

            var breadcrumb: BreadcrumbBatch
            // Each click selector string becomes a list of parsed steps, giving one list per
            // string.
            if (breadcrumbType == BreadcrumbType.CLICK_SELECTOR) {
                val nestedStrings = ArrayList<ArrayList<BreadcrumbMetadata>>()
                for (i in 0..<strings.length()) {
                    var str = strings.getString(i)
                    val items = ArrayList<BreadcrumbMetadata>()

                    // Normalizes spacing so each '>' sticks to the step after it. For example,
                    // "div  >  .a #b" becomes "div >.a #b", which splits into "div", ">.a" and
                    // "#b".
                    str = str.replace("\\s*>\\s*".toRegex(), " >").replace("\\s+".toRegex(), " ").trim()
                    for (clickSelectorValue in "\\s".toPattern().split(str)) {
                        var selectorStr = clickSelectorValue
                        val crumb = BreadcrumbMetadata()

                        crumb.key = null
                        crumb.value = null
                        crumb.source = null
                        crumb.enabled = false

                        // A step that starts with '>' is marked enabled and parsed without the
                        // '>'.
                        if (selectorStr[0] == '>') {
                            crumb.enabled = true
                            selectorStr = selectorStr.substring(1)
                        }

                        // The zero-width lookahead splits before every '.' or '#' that has no
                        // backslash in front, and keeps the delimiter on each piece. For example,
                        // "div.x#y" splits into "div", ".x" and "#y".
                        val selectorTags = "(?=((?<!\\\\)\\.|#))".toPattern().split(selectorStr)

                        for (tag in selectorTags) {
                            // A '#' piece sets value, a '.' piece sets source, and anything else
                            // sets key. A later piece of the same kind overwrites an earlier one.
                            // The replace turns a backslash plus the next character into a dot, so
                            // an escaped "\." becomes ".".
                            when (tag[0]) {
                                '#' -> crumb.value = tag.substring(1).replace("\\\\.".toRegex(), ".")
                                '.' -> crumb.source = tag.substring(1).replace("\\\\.".toRegex(), ".")
                                else -> crumb.key = tag
                            }
                        }

                        items.add(crumb)
                    }

                    nestedStrings.add(items)
                }

                breadcrumb = BreadcrumbBatch(breadcrumbType, operatorType)
                // The nested step lists are stored in items in place of plain strings.
                breadcrumb.items = nestedStrings as ArrayList<String>
            } else {
                val sValues = ArrayList<String>()

                for (i in 0..<strings.length()) {
                    // Selector, class and id strings turn a backslash plus the next character into
                    // a dot; every other type keeps its strings as they are.
                    val sVal = if (breadcrumbType == BreadcrumbType.SELECTOR ||
                        breadcrumbType == BreadcrumbType.CLASS ||
                        breadcrumbType == BreadcrumbType.ID
                    ) strings.getString(i).replace("\\\\.".toRegex(), ".") else strings.getString(i)

                    sValues.add(sVal)
                }
                breadcrumb = BreadcrumbBatch(breadcrumbType, operatorType, sValues)
            }

            // Two params with the same name keep only the later one, because the map is keyed by
            // type.
            breadcrumbs[breadcrumb.type] = breadcrumb
        }

        return breadcrumbs
    }

    /**
     * Creates an empty bridge map and lets the builder write its fields into it.
     */
    fun buildWritableMap(dataBuilder: DrawDataBuilder): WritableMap = Arguments.createMap().apply {
        dataBuilder.writeTo(this)
    }

    /**
     * Builds a native viewfinder for this style with the light line style, then reads back its
     * size, colors, line style, dimming and animation as JSON-ready values. The values therefore
     * reflect what the native viewfinder holds, not fields copied from the style.
     */
    fun RectangularStyle.toMap(): Map<String, Any?> {
        val nativeViewfinder = NativeRectangularViewfinder.createForStyles(
            ConversionUtils.toNativeStyle(this),
            LineStyleConverter.toNative(RectangularLineStyle.LIGHT)
        )
        val proxyCache = SharedProxyCache.instance
        nativeViewfinder.asViewfinder()

        return mapOf(
            "size" to nativeViewfinder.sizeWithUnitAndAspect.toJson(),
            "color" to ViewfinderJson.colorToHex(InteropHelpers.toColor(nativeViewfinder.color)),
            "style" to ViewfinderJson.styleToJson(this),
            "lineStyle" to NativeEnumSerializer.rectangularViewfinderLineStyleToString(
                LineStyleConverter.toNative(
                    when (nativeViewfinder.lineStyle) {
                        NativeRectangularViewfinderLineStyle.LIGHT -> RectangularLineStyle.LIGHT
                        NativeRectangularViewfinderLineStyle.BOLD -> RectangularLineStyle.BOLD
                    }
                )
            ),
            "dimming" to nativeViewfinder.dimming,
            "animation" to nativeViewfinder.animation
                ?.let { animation ->
                    proxyCache.getOrCreate(
                        NativeRectangularViewfinderAnimation::class,
                        animation,
                        DispatchLambda(18, animation)
                    ) as RectangularAnimation?
                }
                ?.let { (it.adapter.impl as NativeRectangularViewfinderAnimation).toJson() },
            "disabledDimming" to nativeViewfinder.disabledDimming,
            "disabledColor" to ViewfinderJson.colorToHex(InteropHelpers.toColor(nativeViewfinder.disabledColor)),
        )
    }

    operator fun Point.minus(other: Point) = Point(this.x - other.x, this.y - other.y)
    /**
     * Squared Euclidean distance, with no square root. For example, (0,0) and (3,4) give 25.
     */
    fun Point.distanceSquared(other: Point) = (this.x - other.x) * (this.x - other.x) + (this.y - other.y) * (this.y - other.y)

    fun Point.half() = Point(this.x / 2f, this.y / 2f)

    fun parseMiniPreviewSize(json: String): ValroTixMiniPreviewSize {
        return when (json) {
            "regular" -> ValroTixMiniPreviewSize.REGULAR
            "expanded" -> ValroTixMiniPreviewSize.EXPANDED
            else -> throw IllegalArgumentException("No match found for $json")
        }
    }

    /**
     * Built on first access and kept in cachedCloseIcon, so every later read returns the same
     * VectorImage.
     */
    val CloseIcon: VectorImage
        get() {
            cachedCloseIcon?.let { return it }
            // Both the default size and the viewport are 24 by 24, so the path coordinates below
            // are in the same units as the icon size.
            val builder = VectorBuilder(
                "Filled.Close",
                24f,
                24f,
                24f,
                24f,
                autoMirror = false
            )
            val emptyPath = VectorDefaults.emptyPath
            val fill = SolidFill(ColorAlphaUtils.black)
            val path = PathCommands()
            // A single closed polygon of twelve points, filled in solid black.
            path.moveTo(19f, 6.41f)
            path.lineTo(17.59f, 5f)
            path.lineTo(12f, 10.59f)
            path.lineTo(6.41f, 5f)
            path.lineTo(5f, 6.41f)
            path.lineTo(10.59f, 12f)
            path.lineTo(5f, 17.59f)
            path.lineTo(6.41f, 19f)
            path.lineTo(12f, 13.41f)
            path.lineTo(17.59f, 19f)
            path.lineTo(19f, 17.59f)
            path.lineTo(13.41f, 12f)
            path.close()
            VectorBuilder.addFilledPath(builder, path.nodes, fill)
            val icon = builder.build()
            cachedCloseIcon = icon
            return icon
        }

    /**
     * Returns the column index, trying the plain name first and then the name wrapped in
     * backticks. If neither exists, it throws IllegalArgumentException that lists the available
     * columns.
     */
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
        val index = cursor.getColumnIndex(name).takeIf { it >= 0 }
            ?: cursor.getColumnIndex("`$name`").takeIf { it >= 0 }
            ?: -1

        if (index >= 0) {
            return index
        }

        // Get columnNames for the exception message.
        val columnNamesString =
            try {
                cursor.columnNames.joinToString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
        throw IllegalArgumentException(
            "column '$name' does not exist. Available columns: $columnNamesString"
        )
    }

    /**
     * The current pull distance on API 31 and later. Older releases always report 0f, so the
     * caller sees no stretch to release there.
     */
    fun getPullDistance(edgeEffect: EdgeEffect): Float {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            EdgeEffectApi31.getDistance(edgeEffect)
        } else {
            0f
        }
    }

    fun getBackgroundShape(style: String): IconStyle {
        return when (style) {
            "square" -> IconStyle.SQUARE
            "circle" -> IconStyle.CIRCLE
            else -> throw IllegalArgumentException("No match found for $style")
        }
    }

    fun getIcon(icon: String): StatusIconType {
        return when (icon) {
            "checkmark" -> StatusIconType.CHECKMARK
            "inspectItem" -> StatusIconType.INSPECT_ITEM
            "starFilled" -> StatusIconType.STAR_FILLED
            "questionMark" -> StatusIconType.QUESTION_MARK
            "xMark" -> StatusIconType.X_MARK
            "lowStock" -> StatusIconType.LOW_STOCK
            "starOutlined" -> StatusIconType.STAR_OUTLINED
            "starHalfFilled" -> StatusIconType.STAR_HALF_FILLED
            "expiredItem" -> StatusIconType.EXPIRED_ITEM
            "print" -> StatusIconType.PRINT
            "exclamationMark" -> StatusIconType.EXCLAMATION_MARK
            "fragileItem" -> StatusIconType.FRAGILE_ITEM
            "wrongItem" -> StatusIconType.WRONG_ITEM
            "toPick" -> StatusIconType.TO_PICK
            "arrowUp" -> StatusIconType.ARROW_UP
            "arrowDown" -> StatusIconType.ARROW_DOWN
            "arrowLeft" -> StatusIconType.ARROW_LEFT
            "arrowRight" -> StatusIconType.ARROW_RIGHT
            "chevronUp" -> StatusIconType.CHEVRON_UP
            "chevronDown" -> StatusIconType.CHEVRON_DOWN
            "chevronLeft" -> StatusIconType.CHEVRON_LEFT
            "chevronRight" -> StatusIconType.CHEVRON_RIGHT
            else -> throw IllegalArgumentException("No match found for $icon")
        }
    }

    /**
     * Builds the badge's two-layer drawable once and stores it in layerDrawable; later calls
     * return the stored one and ignore the context passed in. Layer 0 is the optional background
     * shape and layer 1 the icon.
     */
    fun StatusIconDrawable.createLayerDrawable(context: Context): LayerDrawable {
        if (layerDrawable == null) {
            val iconDrawable = getDrawable2(context)
            val backgroundDrawable = style?.let { style ->
                GradientDrawable().apply {
                    // Circle maps to an oval and square to a rectangle; with no style the
                    // background layer is null.
                    shape = when (style) {
                        IconStyle.CIRCLE -> GradientDrawable.OVAL
                        IconStyle.SQUARE -> GradientDrawable.RECTANGLE
                    }
                    // secondaryTint becomes the fill color, and inset becomes the stroke color
                    // with a width of scale dp converted to pixels.
                    secondaryTint?.let { color ->
                        setColor(color.toInt())
                    }
                    inset?.let { color ->
                        val strokeWidth = ConversionUtils.dpToPx(scale).toInt()
                        setStroke(strokeWidth, color.toInt())
                    }
                }
            }

            val drawable =
                LayerDrawable(arrayOf(backgroundDrawable, iconDrawable)).also { drawable ->
                    val iconSizeDp = StatusIconDrawable.iconSizeDp
                    // The background layer is sized square at iconSizeDp's value in both
                    // directions.
                    drawable.setLayerSize(0, (iconSizeDp.value as Number).toInt(), (iconSizeDp.value as Number).toInt())
                    iconDrawable?.let { icon ->
                        with (drawable) {
                            val startWidth = icon.intrinsicHeight.toFloat()
                            val startHeight = icon.intrinsicWidth.toFloat()

                            // isPortrait is true when the icon's intrinsic height is at least its
                            // intrinsic width, and the aspect ratio is always the longer side over
                            // the shorter one.
                            val isPortrait = startWidth >= startHeight

                            val aspectRatio =
                                when (isPortrait) {
                                    true -> startWidth / startHeight
                                    false -> startHeight / startWidth
                                }

                            val sizeWidthPx = (StatusIconDrawable.halfIconSize.value as Number).toFloat()
                            // The longer side gets the half icon size and the shorter side is
                            // divided by the ratio. For example, a 12 by 24 icon with a half size
                            // of 20 gives ratio 2 and a layer 10 wide and 20 high.
                            val sizeHeightPx = sizeWidthPx / aspectRatio

                            setLayerGravity(
                                1,
                                android.view.Gravity.CENTER,
                            )

                            setLayerSize(
                                1,
                                (if (isPortrait) sizeHeightPx else sizeWidthPx).toInt(),
                                (if (isPortrait) sizeWidthPx else sizeHeightPx).toInt(),
                            )
                        }
                    }
                }

            this.layerDrawable = drawable
        }

        // Non-null here, because the branch above assigns it whenever it was null.
        return layerDrawable!!
    }

    /**
     * Cache behind CloseIcon; null until the first read.
     */
    var cachedCloseIcon: VectorImage? = null

    /**
     * The layer drawable of a bare status icon: no tint, no background shape.
     */
    fun createLayerDrawable(icon: StatusIconType, context: Context): android.graphics.drawable.Drawable =
        StatusIconDrawable(icon, null, null, null, 0f, null).createLayerDrawable(context)

    /** The check views call the extension above in its static form. */
    @JvmName("createLayerDrawableOf")
    fun createLayerDrawable(icon: StatusIconDrawable, context: Context): LayerDrawable = icon.createLayerDrawable(context)

    /** One filter of the session recorder's settings: a trigger rule as parseTrigger reads it. */
    @Throws(JSONException::class)
    fun parseFilter(json: JSONObject): BreadcrumbBase? = parseTrigger(json)

    /** One recording condition: a plain (not error-state) rule as parseRule reads it. */
    @Throws(JSONException::class)
    fun parseRecordingCondition(json: JSONObject): LeveledBreadcrumb? = parseRule(json, false)

    /**
     * Parses one trigger rule into one of three results. An error-state rule goes to parseRule. A
     * plain "trigger" gives a RuleMatcher. A "transaction" gives a TransactionBreadcrumb built
     * from start and end matchers. With neither key the result is null.
     */
    @Throws(JSONException::class)
    fun parseTrigger(ruleJS: JSONObject): BreadcrumbBase? {
        // The error-state check comes first, so such a rule is parsed by parseRule even when it
        // also has "trigger" or "transaction".
        if (ruleJS.has("isErrorState") && ruleJS.getBoolean("isErrorState")) {
            return parseRule(ruleJS,true)
        }

        val uuid = ruleJS.getString("uuid")
        // "uuid" and "onlyMatchOnce" are required for both non-error forms; a missing one throws
        // JSONException.
        val onlyMatch = ruleJS.getBoolean("onlyMatchOnce")
        val basicTrigger = ruleJS.optJSONObject("trigger")
        return if (basicTrigger != null) {
            val params = parseParams(basicTrigger)
            val matchType = computeMatchType(params)
            RuleMatcher(uuid, onlyMatch, params, matchType)
        } else {
            val transaction = ruleJS.optJSONObject("transaction")
            if (transaction != null) {
                // Both "startTrigger" and "endTrigger" are required. Each side gets its own match
                // type, and both sides share the rule's uuid and onlyMatchOnce.
                val startParams = parseParams(transaction.getJSONObject("startTrigger"))
                val startRule = RuleMatcher(
                    uuid,
                    onlyMatch,
                    startParams,
                    computeMatchType(startParams)
                )
                val endParams = parseParams(transaction.getJSONObject("endTrigger"))
                val endRule = RuleMatcher(
                    uuid,
                    onlyMatch,
                    endParams,
                    computeMatchType(endParams)
                )

                TransactionBreadcrumb().apply {
                    this.uuid = uuid
                    this.onlyMatchOnce = onlyMatch
                    left = startRule
                    right = endRule
                    // The transaction breadcrumb is tagged with rule type 2.
                    ruleType = 2
                }
            } else {
                null
            }
        }
    }

    /**
     * Gets or creates the LoaderStateModel in this store under a key built the way
     * ViewModelProvider forms its default key: the default key prefix, a colon and the class's
     * qualified name.
     */
    fun obtainViewModel(viewModelStore: ViewModelStore): LoaderStateModel {
        val provider = MultiHolder(
            viewModelStore,
            LoaderStateModel.factory,
            ExtrasDefaults.empty
        )
        val modelClass = LoaderStateModel::class
        // A class with no qualified name, such as a local or anonymous class, cannot form the key,
        // so that case throws.
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
            modelClass
        ) as LoaderStateModel
    }

    fun SemanticsConfiguration.getConfigValue(key: SemanticsKey<Any?>): Any? {
        return n(key, NullDefault.instance)
    }

    /**
     * "samplingRate" is required, "uuid" defaults to an empty string, and each rule is parsed as a
     * non-error rule. Without a "rules" array the result is null; a rule that fails to parse
     * throws JSONException for the whole set.
     */
    @Throws(JSONException::class)
    fun parseRuleSet(ruleSetJS: JSONObject): FieldBucket? {
        val uuid = ruleSetJS.optString("uuid", "")
        val samplingRate = ruleSetJS.getInt("samplingRate")
        val rulesJS = ruleSetJS.optJSONArray("rules")

        return if (rulesJS != null) {
            val rules = ArrayList<LeveledBreadcrumb>()

            for (i in 0..<rulesJS.length()) {
                val ruleJS = rulesJS.getJSONObject(i)
                val rule = parseRule(ruleJS, false)
                rules.add(rule)
            }

            FieldBucket().apply {
                this.uuid = uuid
                this.samplingRate = samplingRate
                this.rules = rules
            }
        } else {
            null
        }
    }

    /**
     * Multiplies the color's existing alpha by alpha. For example, 0.8 times 0.5 gives 0.4. A NaN
     * alpha, or one of 1.0 or above, returns the color unchanged.
     */
    fun withAlpha(color: Long, alpha: Float): Long {
        return if (!alpha.isNaN() && alpha < 1.0f) {
            ColorAlphaUtils.copyWithAlpha(color, ColorAlphaUtils.alpha(color) * alpha)
        } else {
            color
        }
    }

    /**
     * Reuses an envelope from the pool when one is free, otherwise creates a new one, and
     * initializes it with the given data either way.
     */
    fun sendEvent(
        data: ListEntry,
        block: DrawDataBuilder,
        resume: Boolean
    ): EventEnvelope =
        (EventEnvelope.pool.acquire() as EventEnvelope? ?: EventEnvelope()).also { EventEnvelope.initialize(it, data, block, resume) }

    /**
     * True when forMatching occurs in original starting at insertAt. For example, a 3-byte pattern
     * at index 3 of a 5-byte array needs 6 bytes and returns false before any byte is compared.
     */
    fun matchesAt(
        insertAt: Int,
        original: ByteArray,
        forMatching: ByteArray
    ): Boolean {
        if (insertAt + forMatching.size > original.size) {
            return false
        }

        for (i in forMatching.indices) {
            if (original[insertAt + i] != forMatching[i]) {
                return false
            }
        }

        return true
    }
}
