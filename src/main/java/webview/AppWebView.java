package webview;

import android.content.Context;
import android.webkit.WebView;

/**
 * The app's WebView, the one the WebView provider factory creates providers for.
 */
public class AppWebView extends WebView {
    public AppWebView(Context context) {
        super(context);
    }
}
