// Stand-in for okio's hex digit decoding (renamed package "hexutil"): the value of one hex digit,
// either case.
package hexutil

fun decodeHexDigit(c: Char): Int = when (c) {
    in '0'..'9' -> c - '0'
    in 'a'..'f' -> c - 'a' + 10
    in 'A'..'F' -> c - 'A' + 10
    else -> throw IllegalArgumentException("Unexpected hex digit: $c")
}
