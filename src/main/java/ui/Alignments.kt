package ui

import uimodifier.HorizontalAlignment

/** The alignments composables use when the caller gives none. */
object Alignments {
    /** Children centred across the width, the pager's default. */
    @JvmField
    val defaultHorizontal: HorizontalAlignment = object : HorizontalAlignment {
        override fun toString(): String = "CenterHorizontally"
    }

    /** Content at the top start corner, a box's default. */
    @JvmField
    val DEFAULT: Any = object {
        override fun toString(): String = "TopStart"
    }
}
