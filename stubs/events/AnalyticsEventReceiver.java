/*
 * Stand-in for crash reporting's analytics event receiver (renamed package "events"): takes one
 * analytics event's parameters.
 */
package events;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void logAnalyticsEvent(Bundle params);
}
