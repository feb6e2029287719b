/*
 * Listens for the React view carrying the stored native id and passes any WebView it finds to
 * e_2.e. A view is accepted directly when it is a WebView; otherwise, when its class name equals a
 * fixed string, its first child is checked instead.
 */
package webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.facebook.react.uimanager.util.ReactFindViewUtil;
import com.bravemex.core.D_2;
import com.bravemex.core.BraveMexCore;
import com.bravemex.core.webview.e_2;
import com.bravemex.plugins.react.BraveMexNativeModule;

import java.util.concurrent.atomic.AtomicInteger;

public final class WebViewFinderListener implements ReactFindViewUtil.OnViewFoundListener {

    public final BraveMexNativeModule module;

    public final String nativeId;

    public WebViewFinderListener(BraveMexNativeModule braveMexNativeModule, String nativeId) {
        this.module = braveMexNativeModule;
        this.nativeId = nativeId;
    }

    @Override
    public final String getNativeId() {
        return this.nativeId;
    }

    @Override
    public final void onViewFound(View view) {
        if (view instanceof WebView) {
            AtomicInteger atomicInteger = D_2.a;
            e_2.e((WebView) view);
            return;
        }
        // A view matching this name must be a FrameLayout, since the cast follows with no type
        // test and would throw otherwise.
        if (view.getClass().getName().equals("Ia.q")) {
            View childAt = ((FrameLayout) view).getChildAt(0);
            if (childAt instanceof WebView) {
                AtomicInteger atomicInteger2 = D_2.a;
                e_2.e((WebView) childAt);
                return;
            }
        }
        // Reached when neither shape matched; the message goes to both the module and
        // BraveMexCore.
        String concat = "Unable to find WebView for ID '" + this.nativeId + "'";
        // Both the class-name path with a non-WebView first child and any other view type end
        // here, so the message names the id that failed.
        BraveMexNativeModule.c(this.module).d(concat);
        BraveMexCore.o(concat);
    }
}
