/*
 * Stand-in for androidx.core's BundleCompat (renamed package "bundles"): a parcelable of a
 * bundle read with its expected class (API 33+).
 */
package bundles;

import android.os.Bundle;

public final class ParcelableReader {
    private ParcelableReader() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object getParcelable(Bundle bundle, String key, Class accept) {
        return bundle.getParcelable(key, accept);
    }
}
