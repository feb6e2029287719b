/*
 * Stand-in for the WebView support library's boundary interface of a web message (androidx.webkit
 * AAR): its data and the ports sent with it, as invocation handlers of port interfaces.
 */
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    String getData();

    InvocationHandler[] getPorts();
}
