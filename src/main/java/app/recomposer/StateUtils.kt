package app.recomposer

import snapshot.SnapshotMutableState

/** Creating states and writing values into the composer's current node. */
object StateUtils {
    /** A new mutable state holding [initial]. */
    @JvmStatic
    fun createState(initial: Any?): BooleanState = SnapshotMutableState(initial)

    /**
     * Sets [value] on the node the composer created last through [setter] (node, value), but only
     * when it differs from the value remembered for it, so an unchanged value is not set again.
     */
    @JvmStatic
    fun setNodeValue(composer: ComposerImpl, value: Any?, setter: Function2<Any?, Any?, Any?>) {
        if (composer.changed(value)) {
            setter.invoke(composer.nodes.lastOrNull(), value)
        }
    }
}
