/*
 * Stand-in for org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
 * (androidx.webkit, an AAR): the WebView provider's factory. Each method hands back an invocation
 * handler that the caller wraps in a proxy of the boundary interface it wants.
 */
package org.chromium.support_lib_boundary;

import android.webkit.WebView;
import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler createWebView(WebView webView);

    InvocationHandler getWebkitToCompatConverter();

    String[] getSupportedFeatures();
}
