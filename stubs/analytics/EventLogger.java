/*
 * Stand-in for the analytics connector that crash reporting logs its events through (renamed
 * package "analytics").
 */
package analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle params);
}
