/*
 * Stand-in for Play services measurement's client (renamed package measurement): its runtime (null
 * before it starts), the handler its work is posted to, and the events logged so far (nothing is
 * uploaded on this host).
 */
package measurement;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class MeasurementClient {
    private final MeasurementRuntime runtime;
    private final Handler scheduler = new Handler(Looper.getMainLooper());
    private final List<Object[]> events = new ArrayList<>();

    public MeasurementClient(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public MeasurementRuntime getRuntime() {
        return runtime;
    }

    public Handler scheduler() {
        return scheduler;
    }

    /** Records an event of the app. */
    public synchronized void log(String appId, String name, Bundle params) {
        events.add(new Object[] {appId, name, params});
    }

    public synchronized List<Object[]> getEvents() {
        return new ArrayList<>(events);
    }
}
