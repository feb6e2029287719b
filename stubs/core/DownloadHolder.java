/*
 * Stand-in for a renamed library class (package core): one download handed to the system's
 * DownloadManager, by its id, with the handler its progress messages go to.
 */
package core;

import android.os.Handler;

public class DownloadHolder {
    public final Handler handler;
    public final long downloadId;

    public DownloadHolder(Handler handler, long downloadId) {
        this.handler = handler;
        this.downloadId = downloadId;
    }
}
