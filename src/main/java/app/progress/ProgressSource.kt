package app.progress

/** Resolves what a progress animation shows after the given number of milliseconds. */
interface ProgressSource {
    fun resolve(millis: Int): Any?
}
