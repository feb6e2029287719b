package app.layout

import app.recomposer.Composer
import uimodifier.ModifierChain

/** The spacer composable: an empty layout that only takes up the room its modifier gives it. */
object SpacerLayout {
    /** Composes a spacer; it has no content, and the tree's composer lays nothing out. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: ModifierChain) {
    }
}
