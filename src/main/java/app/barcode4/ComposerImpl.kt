package app.barcode4

/**
 * A value the bridge hands to the native side: the object itself, and its JSON for the mode's
 * settings.
 */
interface ComposerImpl {
    fun asObject(): Any

    fun toJson(): String
}
