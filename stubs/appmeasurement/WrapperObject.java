/*
 * Stand-in for the app measurement SDK's event sink as crash reporting uses it (renamed package
 * "appmeasurement"): sends one analytics event's parameters.
 */
package appmeasurement;

import android.os.Bundle;

public interface WrapperObject {
    void send(Bundle parameters);
}
