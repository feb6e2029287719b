/*
 * Stand-in for org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
 * (androidx.webkit, an AAR): converts framework WebView objects to their compat forms. The tree
 * only passes it on.
 */
package org.chromium.support_lib_boundary;

public interface WebkitToCompatConverterBoundaryInterface {
}
