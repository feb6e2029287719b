package ui.relocation

import androidx.compose.ui.geometry.Rect

/** Asks the scrollable parents of the nodes it is attached to to bring rect (or the whole node) into view. */
interface BringIntoViewRequester {
    suspend fun bringIntoView(rect: Rect? = null)
}
