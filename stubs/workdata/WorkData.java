/*
 * Stand-in for WorkManager's Data class (renamed package "workdata"; androidx.work is an AAR): only
 * its log tag, which the tree reads.
 */
package workdata;

public final class WorkData {

    /** WorkManager prefixes its log tags with "WM-". */
    public static final String TAG = "WM-Data";

    private WorkData() {
    }
}
