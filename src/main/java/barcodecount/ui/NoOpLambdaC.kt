/*
 * A stateless singleton action whose invoke does nothing and returns Unit.
 */
package barcodecount.ui

object NoOpLambdaC : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
