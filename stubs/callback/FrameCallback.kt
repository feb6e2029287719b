// Stand-in for a renamed callback (package callback): told the JSON of a serialized frame.
package callback

fun interface FrameCallback {
    fun invoke(json: String)
}
