/*
 * Stand-in for an analytics library's event sink (renamed package "app.measurement"): logs one
 * event with its origin and parameters.
 */
package app.measurement;

import android.os.Bundle;

public interface MeasurementSink {
    void logEvent(String origin, String name, Bundle params);
}
