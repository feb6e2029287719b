/*
 * Stand-in for the file helper of a React Native file library (renamed package fileutils): the path
 * a file or content URI names. File URIs give their path; content URIs the file's _data path when
 * the provider reports one, else its display name (which keeps the file's extension), else null.
 */
package fileutils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

public final class UriPaths {
    private UriPaths() {
    }

    public static String getPath(Context context, Uri uri, Boolean disposition) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] columns = {"_data", OpenableColumns.DISPLAY_NAME};
        for (String column : columns) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[] {column}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                // A provider without this column throws; the next column is tried.
            }
        }
        return null;
    }
}
