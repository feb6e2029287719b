/*
 * Stand-in for org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface (androidx.webkit,
 * an AAR): the compat side of one WebView's provider. The tree only passes it on.
 */
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
