package text

/** String building helpers. */
object FormatUtils {
    /** A builder that starts with [text]. */
    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder(text)
}
