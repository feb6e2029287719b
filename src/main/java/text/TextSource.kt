package text

/** Where a text comes from: [current] is the text now. */
fun interface TextSource {
    fun current(): Any?
}
