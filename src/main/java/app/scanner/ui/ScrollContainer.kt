package app.scanner.ui

import app.recomposer.Composer
import kotlin.reflect.KProperty0
import m0.p_2

/**
 * The lazy layout composable: items come from the item provider (read through the property),
 * the modifier decorates the layout, the prefetch state lays items out ahead, and the measure
 * policy measures and places them.
 */
object ScrollContainer {
    @JvmStatic
    fun render(
        itemProvider: KProperty0<*>,
        modifier: p_2,
        prefetchState: ScrollDirection,
        measurePolicy: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
    ) {
        // The build's composer has no layout pass: items are composed when a measure pass asks
        // the policy for them, so there is nothing to compose up front.
    }
}
