/*
 * Turns a single-permission request result into a promise value of granted, denied or blocked.
 * invoke expects the grant array as its first argument and the activity as its second; the
 * activity is cast and consulted only when the first result is not a grant.
 */
package permission;

import android.content.pm.PackageManager;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.modules.core.PermissionAwareActivity;

public final class PermissionResultResolver implements Callback {

    public final Promise promise;

    public final String permission;

    public PermissionResultResolver(Promise promise, String permission) {
        this.promise = promise;
        this.permission = permission;
    }

    @Override
    public final void invoke(Object... args) {
        int[] grantResults = (int[]) args[0];
        Promise promise = this.promise;
        // An empty result array counts as not granted.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            promise.resolve("granted");
        } else {
            // A true rationale answer for the stored permission resolves denied and false resolves
            // blocked, so every path resolves the promise and none rejects it.
            if (((PermissionAwareActivity) args[1]).shouldShowRequestPermissionRationale(
                    this.permission)) {
                promise.resolve("denied");
            } else {
                promise.resolve("blocked");
            }
        }
    }
}
