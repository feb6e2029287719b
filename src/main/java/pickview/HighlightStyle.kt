package pickview

/**
 * A highlight style as the pick view's style settings (PickViewStyle) keep it: one of the pick
 * styles of BarcodeSettings, under the names PickViewStyle gives them.
 */
sealed interface HighlightStyle

typealias RectangularHighlightStyle = PlainStyle

typealias DotHighlightStyle = LegacyStyle

typealias ArrowHighlightStyle = BaseStyle

typealias ArrowWithHintHighlightStyle = OtherImageStyle
