package app.dispatch3

/**
 * Sends one text message (a JSON-RPC reply of the packager connection) to the other side. Messages
 * may wait to be written; flush() writes them, unless the sender was stopped (stopped is read and
 * flushed under the sender's lock).
 */
abstract class MessageSender {
    @JvmField
    var stopped = false

    abstract fun send(message: String)

    abstract fun flush()
}
