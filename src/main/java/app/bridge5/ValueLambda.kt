/*
 * Returns the wrapped Log2 value unchanged for every kind, so kind never affects the result.
 */
package app.bridge5

class ValueLambda(
    val value: Log2?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> value
            1 -> value
            2 -> value
            3 -> value
            4 -> value
            else -> value
        }
    }
}
