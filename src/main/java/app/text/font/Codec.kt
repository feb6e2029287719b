package app.text.font

/**
 * Resolves a typeface request; the result's value is the typeface.
 */
interface Codec {
    fun resolve(request: Request): Result

    class Result(@JvmField val value: Any?)
}
