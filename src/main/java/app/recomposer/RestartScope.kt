package app.recomposer

/**
 * The restart scope of one group, handed out when the group ends. [d] is the block that composes the
 * group again with a composer and the changed flags.
 */
class RestartScope {
    @JvmField
    var d: ((Composer, Int) -> Unit)? = null

    /** [d] under the name the renamed Compose code sets it by. */
    var block: ((Composer, Int) -> Unit)?
        get() = d
        set(value) {
            d = value
        }

    /** [d] under its readable name. */
    var updateBlock: ((Composer, Int) -> Unit)?
        get() = d
        set(value) {
            d = value
        }
}
