/*
 * Does nothing when invoked, and ActionMenu uses it as the default dismissAction.
 */
package app.actionmenu

object UnitSupplier : () -> Unit
{
    override fun invoke() {}
}
