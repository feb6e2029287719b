/*
 * A singleton no-argument function whose invocation does nothing and returns Unit.
 */
package hint

object DefaultInvoker : (() -> Unit?) {
    override fun invoke() {
    }
}
