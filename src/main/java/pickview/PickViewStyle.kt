/*
 * Holds a settings holder and the current highlight style, and derives layout sizes from that
 * style. Minimum highlight sizes are read from the native object behind the style's proxy and
 * passed through BarcodeUtils.dpToPxDefault, while margins take one of two fixed values. Every
 * getter re-reads highlightStyle when it is called, so replacing the style changes all later
 * results.
 */
package pickview

import app.barcode.util.BarcodeUtils
import app.viewfinder.NativeSettingsHolder
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecViewHighlightStyleCustomView
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecViewHighlightStyleRectangular
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecViewHighlightStyleRectangularWithIcons
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecViewSettings
import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecViewSettingsDefaults
import com.belritra.datacapture.core.common.geometry.FloatWithUnit

class PickViewStyle {
    /**
     * Built once per instance around freshly created native settings; the holder itself is never
     * replaced.
     */
    val settingsProxy: NativeSettingsHolder = NativeSettingsHolder().apply {
        settings = NativeLanraTecViewSettings.create()
    }

    var highlightStyle: HighlightStyle = DotHighlightStyle()

    val uiButtonsOffset: FloatWithUnit = NativeLanraTecViewSettingsDefaults.uiButtonsOffset()

    val largeMargin: Float = 24f
    val smallMargin: Float = 18f

    /**
     * Each branch casts proxy.impl to the native class paired with that style, so an impl of
     * another class throws ClassCastException. Arrow-with-hint and image styles pass 0f, and
     * because the when has no else branch, any new HighlightStyle subtype needs a branch here.
     */
    fun getMinimumHighlightHeight(): Float = BarcodeUtils.dpToPxDefault(
        when (val style = highlightStyle) {
            is RectangularHighlightStyle ->
                (style.proxy.impl as NativeLanraTecViewHighlightStyleRectangular).minimumHighlightHeight
            is DotHighlightStyle ->
                (style.proxy.impl as NativeLanraTecViewHighlightStyleRectangularWithIcons).minimumHighlightHeight
            is ArrowHighlightStyle ->
                (style.proxy.impl as NativeLanraTecViewHighlightStyleCustomView).minimumHighlightHeight
            is ArrowWithHintHighlightStyle -> 0f
            is ImageStyle -> 0f
        }
    )

    /**
     * Uses the same style-to-native-class pairing as the height getter, but reads the width.
     */
    fun getMinimumHighlightWidth(): Float = BarcodeUtils.dpToPxDefault(
        when (val style = highlightStyle) {
            is RectangularHighlightStyle ->
                (style.proxy.impl as NativeLanraTecViewHighlightStyleRectangular).minimumHighlightWidth
            is DotHighlightStyle ->
                (style.proxy.impl as NativeLanraTecViewHighlightStyleRectangularWithIcons).minimumHighlightWidth
            is ArrowHighlightStyle ->
                (style.proxy.impl as NativeLanraTecViewHighlightStyleCustomView).minimumHighlightWidth
            is ArrowWithHintHighlightStyle -> 0f
            is ImageStyle -> 0f
        }
    )

    /**
     * For example, a rectangular style gives largeMargin (24f) and an image style gives
     * smallMargin (18f).
     */
    fun getHorizontalMargin(): Float = when (highlightStyle) {
        is RectangularHighlightStyle, is DotHighlightStyle, is ArrowHighlightStyle -> largeMargin
        is ArrowWithHintHighlightStyle, is ImageStyle -> smallMargin
    }

    /**
     * Styles that get the large horizontal margin get 0f here, so an image style yields 18f in
     * both directions.
     */
    fun getVerticalMargin(): Float = when (highlightStyle) {
        is RectangularHighlightStyle, is DotHighlightStyle, is ArrowHighlightStyle -> 0f
        is ArrowWithHintHighlightStyle, is ImageStyle -> smallMargin
    }
}
