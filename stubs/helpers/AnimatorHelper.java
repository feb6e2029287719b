/*
 * Stand-in for react-native-ble-manager's UUID helper (renamed package "helpers"): a UUID as
 * JavaScript gets it, the 16-bit short form for UUIDs on the Bluetooth base UUID.
 */
package helpers;

import java.util.Locale;
import java.util.UUID;

public final class AnimatorHelper {
    private static final String BASE_SUFFIX = "-0000-1000-8000-00805f9b34fb";

    private AnimatorHelper() {
    }

    public static String uuidToString(UUID uuid) {
        String text = uuid.toString().toLowerCase(Locale.ROOT);
        if (text.startsWith("0000") && text.endsWith(BASE_SUFFIX)) {
            return text.substring(4, 8);
        }
        return text;
    }
}
