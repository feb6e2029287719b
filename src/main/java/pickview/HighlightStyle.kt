package pickview

import com.belritra.datacapture.barcode.internal.module.pick.ui.NativeLanraTecViewHighlightStyle

/**
 * A highlight style as the pick view's style settings (PickViewStyle) keep it: one of the pick
 * styles of BarcodeSettings, under the names PickViewStyle gives them.
 */
sealed interface HighlightStyle {
    /** The native highlight style this style was built over. */
    fun impl(): NativeLanraTecViewHighlightStyle
}

typealias RectangularHighlightStyle = PlainStyle

typealias DotHighlightStyle = LegacyStyle

typealias ArrowHighlightStyle = BaseStyle

typealias ArrowWithHintHighlightStyle = OtherImageStyle
