package app.recomposer

/** The type of the composer's marker for a remembered slot that was never written ([ComposerConstants.a]). */
class T internal constructor() {
    override fun toString(): String = "Empty"

    companion object {
        /** The equality policy that counts equal values as the same. */
        @JvmField
        val structuralPolicy: runtime.MutationPolicy<Any?> = runtime.MutationPolicy.structural
    }
}
