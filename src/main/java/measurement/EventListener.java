/*
 * Callback that receives an event's timestamp, parameter Bundle, origin and name.
 */
package measurement;

import android.os.Bundle;

public interface EventListener {
    void onEvent(final long timestamp, final Bundle params, final String origin, final String name);
}
