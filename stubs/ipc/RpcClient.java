/*
 * Stand-in for the messaging library's Rpc (renamed package "ipc"): sends a request bundle to Play
 * services. Play services is not on the JVM, so each request fails as the library's does when the
 * service is missing.
 */
package ipc;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

import common.GmsMetadata;
import tasks.PendingTask;

public final class RpcClient {
    public final Context context;
    public final GmsMetadata metadata;

    public RpcClient(Context context) {
        this.context = context;
        this.metadata = new GmsMetadata(context);
    }

    public PendingTask sendRequest(Bundle data) {
        PendingTask task = new PendingTask();
        task.trySetException(new IOException("MISSING_INSTANCEID_SERVICE"));
        return task;
    }
}
