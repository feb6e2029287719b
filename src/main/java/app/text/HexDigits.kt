package app.text

/** Hex digit characters indexed by nibble value, used to format colors as text. */
object HexDigits {
    @JvmField
    val DIGITS: CharArray = "0123456789ABCDEF".toCharArray()
}
