/*
 * Stand-in for the messaging library's request to Play services (renamed package "ipc"): its id,
 * message kind, data and whether an answer is expected (1: two-way).
 */
package ipc;

import android.os.Bundle;

public final class IpcRequest {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final int twoWay;

    public IpcRequest(int requestId, int what, Bundle data, int twoWay) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
        this.twoWay = twoWay;
    }
}
