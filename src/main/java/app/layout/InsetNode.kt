package app.layout

import app.unit.LayoutDirectionValue

/** The node of a padding modifier that places its content inside [insets]. */
class InsetNode(@JvmField var insets: Insets) {
    /** Insets in dp; the left one depends on the layout direction. */
    interface Insets {
        fun left(layoutDirection: LayoutDirectionValue): Float

        fun top(): Float
    }
}
