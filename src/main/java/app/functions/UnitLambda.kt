/*
 * A shared function value that does nothing when invoked.
 */
package app.functions

public object UnitLambda : () -> Unit {
    public override fun invoke(): Unit {}
}
