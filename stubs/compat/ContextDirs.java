/*
 * Stand-in for androidx.core's ContextCompat directory helper (renamed package compat): the app's
 * no-backup files directory.
 */
package compat;

import android.content.Context;
import java.io.File;

public final class ContextDirs {
    private ContextDirs() {
    }

    public static File noBackupDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
