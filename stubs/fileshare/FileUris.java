/*
 * Stand-in for a React Native file-sharing library's URI helpers (renamed package "fileshare"): the
 * URI of a file, and a URI's display name. The library's FileProvider (an AAR) is not in this
 * build, so files are given as file:// URIs.
 */
package fileshare;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;

public final class FileUris {
    private FileUris() {
    }

    public static Uri uriForFile(Context context, File file) {
        return Uri.fromFile(file);
    }

    /**
     * The content provider's display name of a content URI, or the last path segment of any other.
     * useInternalStorage does not change the lookup.
     */
    public static String displayName(Context context, Uri uri, Boolean useInternalStorage) {
        if ("content".equals(uri.getScheme()) && context != null) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            }
            return null;
        }
        return uri.getLastPathSegment();
    }
}
