/*
 * Stand-in for androidx.webkit's WebView provider factory (webviewcompat is the renamed package; the
 * library is an AAR): hands out the compat providers for a WebView.
 */
package webviewcompat;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import webview.AppWebView;

public interface Visitor {
    WebViewProviderBoundaryInterface createWebView(AppWebView webView);

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    String[] getSupportedFeatures();
}
