/*
 * Stand-in for the messaging library's client of the Play services messenger service (renamed
 * package "ipc"): one per process. Play services is not on the JVM, so every request fails with
 * the error the library gives when the service is missing.
 */
package ipc;

import android.content.Context;

import java.io.IOException;

import tasks.PendingTask;

public final class IpcClient {
    private static IpcClient instance;

    public final Context context;
    public int nextRequestId;

    private IpcClient(Context context) {
        this.context = context;
    }

    public static synchronized IpcClient getInstance(Context context) {
        if (instance == null) {
            instance = new IpcClient(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public PendingTask send(IpcRequest request) {
        PendingTask task = new PendingTask();
        task.trySetException(new IOException("MISSING_INSTANCEID_SERVICE"));
        return task;
    }
}
