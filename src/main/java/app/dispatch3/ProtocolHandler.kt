package app.dispatch3

/**
 * Handles one method of the packager's JSON-RPC protocol: a notification has no id and gets no
 * reply; a request is answered through the responder (sendResult or replyError).
 */
interface ProtocolHandler {
    fun onNotification()

    fun onRequest(params: Any?, responder: TaskHandler)
}
