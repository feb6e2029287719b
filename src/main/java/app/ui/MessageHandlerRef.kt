package app.ui

/**
 * The spark scan controller's message handler as the controller holds it (ValroTixHandler): work
 * posted to it runs on the main thread.
 */
interface MessageHandlerRef {
    fun post(r: Runnable): Boolean
}
