// Stand-in for the scanning SDK's native HTTPS request record: URL, method, headers and body.
package com.belritra.datacapture.core.internal.module.https;

import java.util.HashMap;

public final class NativeHttpsRequest {
    private final String url;
    private final NativeHttpsMethod method;
    private final HashMap<String, String> headers;
    private final byte[] body;

    public NativeHttpsRequest(String url, NativeHttpsMethod method, HashMap<String, String> headers, byte[] body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    public String getUrl() {
        return url;
    }

    public NativeHttpsMethod getMethod() {
        return method;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }
}
