/*
 * Stand-in for the WebView support library's boundary interface of a JavaScript reply proxy
 * (androidx.webkit AAR): posts a message back to the page.
 */
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
    void postMessage(String message);
}
