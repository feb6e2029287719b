// Stand-in for the scanning SDK's native HTTPS response record: status code, headers and body.
package com.belritra.datacapture.core.internal.module.https;

import java.util.HashMap;

public final class NativeHttpsResponse {
    private final int statusCode;
    private final HashMap<String, String> headers;
    private final byte[] data;

    public NativeHttpsResponse(int statusCode, HashMap<String, String> headers, byte[] data) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.data = data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public byte[] getData() {
        return data;
    }
}
