/*
 * Supplies a constant 0 on every call, whatever the caller.
 */
package app.actionmenu

object ZeroSupplier : () -> Int {
    override fun invoke(): Int = 0
}
