package kb

/**
 * A connectivity monitor (obfuscated name kept): l() tells whether any network has internet.
 */
interface b_2 {
    fun l(): Boolean
}
