package app.dispatch.tasks

/**
 * Keeps the sink of a web view's messages to JavaScript: the page's URL and the send that posts a
 * message together with the URL of the page it came from (DispatchTask kind 7).
 */
class WebViewHolder(val sink: MessageSink) {
    interface MessageSink {
        fun getUrl(): String?

        fun send(message: String, url: String?)
    }
}
