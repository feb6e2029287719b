package app.layout

/**
 * Lays a view out against an anchor: the getters give the reference quadrilateral, the anchor and
 * the view's size when the layout runs.
 */
class AnchoredLayout(
    @JvmField val referenceQuadGetter: () -> Any?,
    @JvmField val anchorGetter: () -> Any?,
    @JvmField val sizeGetter: () -> Any?,
)
