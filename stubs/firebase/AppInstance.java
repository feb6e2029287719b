/*
 * Stand-in for Firebase's app instance (renamed package "firebase"): its name and options; once
 * deleted it may not be used.
 */
package firebase;

import android.content.Context;
import android.util.Base64;
import java.nio.charset.StandardCharsets;

public final class AppInstance {
    /** The app's options: its application id. */
    public static final class Options {
        public final String applicationId;

        public Options(String applicationId) {
            this.applicationId = applicationId;
        }
    }

    public final String name;
    public final Options options;
    // The application's context; null for an instance made without one.
    public final Context applicationContext;
    private volatile boolean deleted;

    public AppInstance(String name, Options options) {
        this(null, name, options);
    }

    public AppInstance(Context applicationContext, String name, Options options) {
        this.applicationContext = applicationContext;
        this.name = name;
        this.options = options;
    }

    // Tells apart the files of several instances: the name and application id, each URL-safe
    // base64, joined by "+".
    public String persistenceKey() {
        return encode(name) + "+" + encode(options.applicationId);
    }

    private static String encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public void delete() {
        deleted = true;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
