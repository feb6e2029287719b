/*
 * Collects the results of a multi-permission request into a map keyed by permission name and
 * resolves the promise once with that map. Grant results are matched to the stored list by
 * position, and the activity passed second is queried for each permission not granted.
 */
package permission;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.PermissionAwareActivity;

import java.util.ArrayList;

public final class PermissionsResultCollector implements Callback {

    public final ArrayList permissions;

    public final WritableNativeMap results;

    public final Promise promise;

    public PermissionsResultCollector(ArrayList arrayList, WritableNativeMap writableNativeMap, Promise promise) {
        this.permissions = arrayList;
        this.results = writableNativeMap;
        this.promise = promise;
    }

    @Override
    public final void invoke(Object... args) {
        int[] grantResults = (int[]) args[0];
        PermissionAwareActivity activity = (PermissionAwareActivity) args[1];
        // For permissions [A, B] and results [0, -1], A is granted and B becomes denied or blocked
        // by its rationale answer; an empty array sends every permission to the rationale check.
        for (int i = 0; i < this.permissions.size(); i++) {
            String permission = (String) this.permissions.get(i);
            if (grantResults.length > 0 && grantResults[i] == 0) {
                this.results.putString(permission, "granted");
            } else if (activity.shouldShowRequestPermissionRationale(permission)) {
                this.results.putString(permission, "denied");
            } else {
                this.results.putString(permission, "blocked");
            }
        }
        // The map given to the constructor is filled in place and resolved only after the loop has
        // visited every permission.
        this.promise.resolve(this.results);
    }
}
