/*
 * Stand-in for the HTTP client library's HTTP exception (renamed package "network"): a response
 * whose status was not successful, kept with the exception.
 */
package network;

import api.HttpResult;

public class UnreachableException extends RuntimeException {
    private final transient HttpResult response;

    public UnreachableException(HttpResult response) {
        super("HTTP " + response.raw.code + " " + response.raw.message);
        this.response = response;
    }

    public HttpResult getResponse() {
        return response;
    }
}
