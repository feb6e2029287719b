package app.producers

/** Names the file a data store is kept in. */
fun interface FileProducer {
    fun invoke(): Any?
}
