package pickview

/**
 * The style pick highlights are drawn with. No member is read by the tree.
 */
open class PickHighlightStyle
