package emoji;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Loads the emoji font from a downloadable-font provider app (its authority and package). The
 * executor the load runs on is set under lock before load starts.
 */
public class ProviderState implements FontProvider {
    public final Object lock = new Object();
    public Executor executor;
    public final Context context;
    public final String authority;
    public final String packageName;

    public ProviderState(Context context, String authority, String packageName) {
        this.context = context;
        this.authority = authority;
        this.packageName = packageName;
    }

    @Override
    public void load(LoaderCallback callback) {
        Executor runOn;
        synchronized (lock) {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }
            runOn = executor;
        }
        // Reading the emoji metadata out of a fetched font is the library's engine, which is not
        // stood in here, so the load reports that no font could be used.
        runOn.execute(() -> callback.onFailure(
                new IllegalStateException("Emoji font from " + authority + " (" + packageName + ") could not be loaded")));
    }
}
