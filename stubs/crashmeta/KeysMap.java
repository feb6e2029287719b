/*
 * Stand-in for Crashlytics' key map (renamed package "crashmeta"): custom keys and their values;
 * readers and writers synchronize on the map object.
 */
package crashmeta;

import java.util.HashMap;
import java.util.Map;

public final class KeysMap {
    public final Map<String, String> attributes = new HashMap<>();
}
