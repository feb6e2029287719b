/*
 * Hands back one fixed deserializer wrapper whenever a proxy is requested.
 */
package app.barcode.pick

internal class DeserializerSupplier(
    private val target: PickDeserializerWrapper,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = this.target

}
