package app.scope

/**
 * A recompose scope with its flag bits; setFlags sets the given bits and keeps the others.
 */
open class ScopeNode {
    private var flags = 0

    fun getFlags(): Int = flags

    fun setFlags(bits: Int) {
        flags = flags or bits
    }
}
