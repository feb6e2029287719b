/*
 * Stand-in for the WebView support library's boundary interface of an object with a peer on the
 * other side (package org.chromium.support_lib_boundary, shipped inside the androidx.webkit AAR).
 */
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> creationCallable);
}
