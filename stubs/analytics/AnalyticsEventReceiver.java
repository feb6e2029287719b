/*
 * Stand-in for crash reporting's analytics event receiver (renamed package "analytics"): told of
 * each analytics event, its parameters and its name, so it can be kept as a breadcrumb.
 */
package analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(Bundle parameters, String name);
}
