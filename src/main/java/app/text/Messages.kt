package app.text

/** Builds error messages around a value. */
object Messages {
    /** prefix, then value, then suffix: wrap(-3, "got ", ".") gives "got -3.". */
    fun wrap(value: Int, prefix: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)
}
