package app.layout

import app.recomposer.ComposerImpl

/** Updates of the node the composer created last, made when a group is composed. */
object NodeUpdates {
    /**
     * Remembers [value] as the node's composite key hash and sets it on the node with [setter]
     * (node, value). [keyHash] is the hash the caller compared against.
     */
    @JvmStatic
    fun updateCompositeKeyHash(keyHash: Int, composer: ComposerImpl, value: Int, setter: Function2<Any?, Any?, Any?>) {
        composer.updateRememberedValue(value)
        setter.invoke(composer.nodes.lastOrNull(), value)
    }

    /** [updateCompositeKeyHash] under the name some callers use. */
    @JvmStatic
    fun updateKeyHash(keyHash: Int, composer: ComposerImpl, value: Int, setter: Function2<Any?, Any?, Any?>) =
        updateCompositeKeyHash(keyHash, composer, value, setter)
}
