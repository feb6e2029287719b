// Stand-in for androidx.core's BundleCompat (renamed package bundles): the typed parcelable getter of
// API 33 and later.
package bundles;

import android.os.Bundle;

public final class ParcelableReader {
    private ParcelableReader() {
    }

    public static <T> T getParcelable(Bundle bundle, String key, Class<T> type) {
        return bundle.getParcelable(key, type);
    }
}
