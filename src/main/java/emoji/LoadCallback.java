package emoji;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Passes the load's outcome on to the request and then shuts the load's executor down, so its
 * thread does not outlive the load.
 */
public class LoadCallback extends LoaderCallback {
    private final LoaderCallback request;
    private final ThreadPoolExecutor executor;

    public LoadCallback(LoaderCallback request, ThreadPoolExecutor executor) {
        this.request = request;
        this.executor = executor;
    }

    @Override
    public void onLoaded(Object metadata) {
        try {
            request.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            request.onFailure(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
