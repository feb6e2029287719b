/*
 * Stand-in for an obfuscated class of the session recording SDK (com.bravemex.core.webview.e): the
 * WebViews whose pages are recorded. e(view) adds one; the recorder isn't started in this build, so
 * they are only kept (weakly, as the views may go).
 */
package com.bravemex.core.webview;

import android.webkit.WebView;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class e_2 {
    private static final Set<WebView> WEB_VIEWS = Collections.newSetFromMap(
            Collections.synchronizedMap(new WeakHashMap<WebView, Boolean>()));

    // A bridge to one recorded page: b logs what it does, d is the origin messages are posted to.
    public final app.logging.ErrorLogSink b;
    public final android.net.Uri d;

    public e_2(app.logging.ErrorLogSink b, android.net.Uri d) {
        this.b = b;
        this.d = d;
    }

    public static void e(WebView view) {
        WEB_VIEWS.add(view);
    }
}
