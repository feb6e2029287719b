/*
 * Stand-in for the messaging library's retry step (renamed package "rpc"): a reply asking for a
 * retry is sent again through the Rpc; any other outcome is kept. retried says whether this is
 * already the retry, which is never retried again.
 */
package rpc;

import android.os.Bundle;

import ipc.RpcClient;

import tasks.Continuation;
import tasks.PendingTask;

public final class RetryContinuation implements Continuation {
    private final RpcClient rpc;
    private final Bundle data;
    private final boolean retried;

    public RetryContinuation(RpcClient rpc, Bundle data, boolean retried) {
        this.rpc = rpc;
        this.data = data;
        this.retried = retried;
    }

    @Override
    public Object then(PendingTask task) {
        if (!retried && task.isSuccessful()) {
            Object reply = task.getResult();
            if (reply instanceof Bundle && ((Bundle) reply).containsKey("google.messenger")) {
                return rpc.sendRequest(data);
            }
        }
        return task;
    }
}
