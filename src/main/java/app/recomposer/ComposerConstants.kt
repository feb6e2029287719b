package app.recomposer

/**
 * Holds the composer's marker for a remembered slot that was never written. [ComposerImpl.G] hands it out
 * (a0.l_2.a is the same object), so callers compare slots against it by identity.
 */
object ComposerConstants {
    @JvmField
    val a: T = T()

    /** [a] under the name the renamed Compose code reads. */
    @JvmField
    val EMPTY: T = a
}
