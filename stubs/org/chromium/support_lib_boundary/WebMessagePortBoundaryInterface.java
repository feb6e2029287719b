/*
 * Stand-in for the WebView support library's boundary interface of a message port (androidx.webkit
 * AAR).
 */
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessagePortBoundaryInterface {
    void postMessage(InvocationHandler message);

    void close();
}
