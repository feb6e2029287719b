package json

/**
 * How JSON strings are escaped: for each ASCII character, the text written in its place, or null
 * when it is written as it is. Control characters, the double quote and the backslash are escaped.
 */
object JsonEscapes {
    @JvmField
    val replacementChars: Array<String?> = arrayOfNulls<String>(128).also { chars ->
        for (i in 0 until 0x20) chars[i] = String.format("\\u%04x", i)
        chars['"'.code] = "\\\""
        chars['\\'.code] = "\\\\"
        chars['\t'.code] = "\\t"
        chars['\b'.code] = "\\b"
        chars['\n'.code] = "\\n"
        chars['\r'.code] = "\\r"
        chars['\u000c'.code] = "\\f"
    }
}
