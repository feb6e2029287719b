package app.dispatch3

/** Sends one text message (a JSON-RPC reply of the packager connection) to the other side. */
interface MessageSender {
    fun send(message: String)
}
