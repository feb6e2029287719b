/*
 * Stand-in for Play services' activity host (renamed package "app.host"): the activity or fragment a
 * resolution is started from, for a result.
 */
package app.host;

import android.content.Intent;

public interface ActivityHost {
    void startActivityForResult(Intent intent, int requestCode);
}
