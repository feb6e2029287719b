/*
 * Captures the state of one pending server call. When the HTTP response or firmware-set result
 * arrives, a static TRServer method receives both the captured values and the new result. The
 * three constructors fill the same generic fields differently and record kind, so the callbacks
 * know how to cast them back.
 */
package com.brivono.fs.trframework;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Lambda replacement for ResponseListener and FirmwareSetsCallback implementations.
 * Wraps a TRServer reference and forwards response data to a static method.
 */
public final class ServerCallbackAdapter implements ResponseListener, TRServer.FirmwareSetsCallback {
    /**
     * Holds the JSONObject records array for kind 0, the ConnectionRequest for kind 2 and the
     * firmware sets list for kind 1.
     */
    public final Object data;
    public final long timestamp;
    /**
     * Holds the destination callback for kinds 0 and 2, or the items list for kind 1.
     */
    public final Object extra;
    public final TRServer server;
    public final int kind;
    /**
     * Holds a JSONObject for kinds 0 and 2, but the FirmwareSetsCallback for kind 1.
     */
    public final Object callback;
    /**
     * The session that sent the request, for kinds 0 and 2: its challenge is the one the reply
     * must carry. Null for kind 1.
     */
    public final AuthSession auth;

    public ServerCallbackAdapter(TRServer server, AuthSession auth, JSONObject json, JSONObject[] records, long tick, TRServer.JsonCallback dest) {
        this.kind = 0;
        this.server = server;
        this.auth = auth;
        this.callback = json;
        this.data = records;
        this.timestamp = tick;
        this.extra = dest;
    }

    public ServerCallbackAdapter(TRServer server, AuthSession auth, JSONObject json, long tick, ConnectionRequest request, TRServer.ByteArrayCallback dest) {
        this.kind = 2;
        this.server = server;
        this.auth = auth;
        this.callback = json;
        this.timestamp = tick;
        this.data = request;
        this.extra = dest;
    }

    public ServerCallbackAdapter(TRServer server, TRServer.FirmwareSetsCallback callback, ArrayList sets, ArrayList items, long tick) {
        this.kind = 1;
        this.server = server;
        this.auth = null;
        this.callback = callback;
        this.data = sets;
        this.extra = items;
        this.timestamp = tick;
    }

    /**
     * Ignores kind; the casts here match only the fields written by the kind-1 constructor.
     */
    @Override
    public void onComplete(ArrayList firmwareSets, TRError error) {
        TRServer.forwardOnFirmwareChecked(this.server, (TRServer.FirmwareSetsCallback) this.callback, (ArrayList) this.data, (ArrayList) this.extra, this.timestamp, firmwareSets, error);
    }

    @Override
    public void onResponse(HttpResponseData result) {
        // Kind 0 finishes an eKey request. Kind 2, like any kind other than 0, finishes an
        // inventory download.
        switch (kind) {
            case 0: TRServer.forwardFinishEKeyRequest(server, auth, (JSONObject) callback, (JSONObject[]) data, timestamp, (TRServer.JsonCallback) extra, result); break;
            default: TRServer.forwardFinishInventoryDownload(server, auth, (JSONObject) callback, timestamp, (ConnectionRequest) data, (TRServer.ByteArrayCallback) extra, result); break;
        }
    }
}
