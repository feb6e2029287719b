package measurement;

import android.os.Bundle;

/**
 * A measurement session's stored values: the default event parameters.
 */
public class SessionStore {
    // One stored bundle, read back as it was written (null before).
    public static final class StoredBundle {
        private Bundle value;

        public synchronized Bundle read() {
            return value;
        }

        public synchronized void write(Bundle value) {
            this.value = value;
        }
    }

    public final StoredBundle defaultParams = new StoredBundle();
}
