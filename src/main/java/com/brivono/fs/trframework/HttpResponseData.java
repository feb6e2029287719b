/*
 * Holds the outcome of one HTTP exchange: the status code, headers, body and any exception, plus
 * the request, URL and request id it belongs to. The code that performs the request fills the
 * fields through setters. Readers then use getHeader, getJsonBody and isSuccess to interpret them.
 */
package com.brivono.fs.trframework;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class HttpResponseData {

    protected Map<String, List<String>> headers;
    protected ConnectionRequest request;
    protected Object body;
    protected int statusCode;
    protected Exception exception;
    protected String url;
    protected String requestId;

    public void setRequest(ConnectionRequest request) {
        this.request = request;
    }

    public String getUrl() {
        return url;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setHeaders(Map<String, List<String>> headers) {
        this.headers = headers;
    }
    /**
     * Returns only the first value listed for the name; an absent name, a null list or an empty
     * list all give null, and the name must match the map key exactly.
     */
    public String getHeader(String header) {
        if(headers != null) {
            if(headers.containsKey(header)) {
                List<String> values = headers.get(header);
                if(values != null && values.size() > 0)
                    return values.get(0);
            }
        }
        return null;
    }
    public HttpResponseData()
    {

    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public Object getBody() { return this.body; }

    public ConnectionRequest getRequest() {
        return this.request;
    }

    /**
     * A JSONObject body is returned as is and a String body is parsed through JsonUtils; any other
     * body type, or no body, gives null.
     */
    public JSONObject getJsonBody() {
        JSONObject json = null;
        if (body != null) {
            if (body instanceof JSONObject) {
                json = (JSONObject)body;
            } else if (body instanceof String) {
                String string = (String)body;
                json = JsonUtils.parseObject(string);
            }
        }
        return json;
    }

    /**
     * Only 2xx codes count: 204 is a success, while 301, 404 and an unset code of 0 are not.
     */
    public boolean isSuccess() {
        return (statusCode >= 200 && statusCode < 300);
    }
}
