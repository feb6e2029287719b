package app.bridge.adapter

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

/**
 * The app-side peer of a page's reply proxy (androidx.webkit's JavaScriptReplyProxy): replies go
 * back to the page through the boundary interface.
 */
class CardData(private val boundary: JsReplyProxyBoundaryInterface) {
    fun postMessage(message: String) {
        boundary.postMessage(message)
    }
}
