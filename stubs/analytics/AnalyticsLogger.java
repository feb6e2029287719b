/*
 * Stand-in for crash reporting's analytics event logger (renamed package "analytics"): logs an
 * app exception event with its parameters.
 */
package analytics;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logEvent(Bundle parameters);
}
