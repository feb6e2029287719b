/*
 * Stand-in for a Firebase transport schedule callback (filters is the renamed package): told
 * whether an event was scheduled; a failure is logged.
 */
package filters;

import android.util.Log;

public final class Filter {
    private final int kind;

    public Filter(int kind) {
        this.kind = kind;
    }

    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("Transport", "Event was not scheduled (callback kind " + kind + ")", error);
        }
    }
}
