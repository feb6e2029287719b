/*
 * Reads a file the user picked (a content: or file: Uri) through the ContentResolver: its bytes
 * and its display name.
 */
package com.brivono.fs.trframework;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

final class FileUriResolver {

    private FileUriResolver() {
    }

    /** The whole content, or null when it can't be read. */
    static byte[] readBytes(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } catch (Exception e) {
            AppLogger.logWarningException(FileUriResolver.class, "readBytes", e);
            return null;
        }
    }

    /** The provider's display name, else the last path segment of the Uri. */
    static String getFileName(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[] { OpenableColumns.DISPLAY_NAME }, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String name = cursor.getString(0);
                    if (name != null) {
                        return name;
                    }
                }
            } catch (Exception e) {
                AppLogger.logWarningException(FileUriResolver.class, "getFileName", e);
            }
        }
        return uri.getLastPathSegment();
    }
}
