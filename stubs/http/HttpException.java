/*
 * Stand-in for the HTTP client library's exception for a non-2xx response (renamed package
 * "http"): carries the response and says its status in the message.
 */
package http;

import api.Response;

public class HttpException extends RuntimeException {
    public final transient Response<?> response;
    public final int code;

    public HttpException(Response<?> response) {
        super("HTTP " + response.code() + " " + response.message());
        this.response = response;
        this.code = response.code();
    }
}
