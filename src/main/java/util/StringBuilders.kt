package util

/** Message building helpers: text around a number, left open so callers can append more. */
object StringBuilders {
    /** prefix, then value, then suffix; concat(5, "index ", " of [0, ") reads "index 5 of [0, ". */
    @JvmStatic
    fun concat(value: Int, prefix: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)
}
