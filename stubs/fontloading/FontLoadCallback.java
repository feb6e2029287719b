/*
 * Stand-in for androidx.core's ResourcesCompat.FontCallback (AAR only; renamed package
 * fontloading): told on the main thread when a font resource has loaded or failed to.
 */
package fontloading;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class FontLoadCallback {
    public abstract void onLoaded(Typeface typeface);

    public abstract void onFailed(int reason);

    // Reports the failure from the main thread's queue, never from the caller's stack.
    public final void failAsync(int reason) {
        new Handler(Looper.getMainLooper()).post(() -> onFailed(reason));
    }

    public final void loadedAsync(Typeface typeface) {
        new Handler(Looper.getMainLooper()).post(() -> onLoaded(typeface));
    }
}
