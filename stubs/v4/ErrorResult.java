/*
 * Stand-in for Coil's ErrorResult (renamed package "v4"): a failed request, the drawable to show
 * and the failure.
 */
package v4;

import android.graphics.drawable.Drawable;

public class ErrorResult {
    public final Drawable drawable;
    public final ResolvedImage request;
    public final Throwable throwable;

    public ErrorResult(Drawable drawable, ResolvedImage request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }
}
