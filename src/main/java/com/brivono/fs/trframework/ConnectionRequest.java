/*
 * Mutable holder for an outgoing HTTP request: URL, user name, query parameters, headers, an
 * optional body with its content type, a timeout and a proxy. Setters store the given references,
 * so later changes to a passed map or array show up in the request. getMethod derives the verb
 * only from whether a payload is set.
 */
package com.brivono.fs.trframework;

import java.net.Proxy;
import java.util.HashMap;

final class ConnectionRequest{
    protected String url;
    protected String username;
    protected HashMap<String, String> params;
    protected HashMap<String, String> headers;
    protected byte[] payload;
    protected String contentType;
    /**
     * Stays 0 until setTimeoutMillis is called.
     */
    protected int timeoutMillis;
    protected Proxy proxy;
    public ConnectionRequest() {
    }

    public void setParams(HashMap<String, String> par){
        params = par;
    }

    public void setUsername(String username){
        this.username = username;
    }
    public void setUrl(String url){
        this.url = url;
    }

    public void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void setHeaders(HashMap<String, String> headers){
        this.headers = headers;
    }
    public HashMap<String, String> getParams(){return params;}

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }

    public byte[] getPayload() {
        return payload;
    }

    /**
     * Any non-null array, even an empty one, makes getMethod return POST; setting null switches it
     * back to GET.
     */
    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public String getUsername() {
        return username;
    }

    public Proxy getProxy() {
        return proxy;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    public String getUrl(){return url;}

    /** A request with a payload is a POST, one without a GET. */
    public String getMethod() {
        return (payload != null) ? "POST" : "GET";
    }
}
