package app.sync

import androidx.compose.ui.layout.S_2
import androidx.compose.ui.layout.T

/**
 * The placement block of a layout measure policy (kind 0, ListMeasurePolicy): places each
 * measured child at the layout's top left corner.
 */
class DrawableResolver(private val kind: Int, private val placeables: List<*>) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> placeables.forEach { S_2.d(scope as S_2, it as T, 0, 0) }
            else -> throw IllegalStateException("No placement of kind $kind")
        }
        return Unit
    }
}
