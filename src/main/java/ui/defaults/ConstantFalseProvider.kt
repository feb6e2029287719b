/*
 * Supplies a () -> Boolean that returns false on every call.
 */
package ui.defaults

internal object ConstantFalseProvider: () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
