/*
 * Stand-in for the HTTP client library's typed response (renamed package "api"): the raw status
 * line and the body converted from it (null when there was none).
 */
package api;

public final class Response<T> {
    public final RawResponse rawResponse;
    public final T body;

    public Response(int code, String message, T body) {
        this.rawResponse = new RawResponse(code, message);
        this.body = body;
    }

    public int code() {
        return rawResponse.code;
    }

    public String message() {
        return rawResponse.message;
    }

    /** The status line of the raw response. */
    public static final class RawResponse {
        public final int code;
        public final String message;

        public RawResponse(int code, String message) {
            this.code = code;
            this.message = message;
        }

        /** 2xx codes are successful. */
        public boolean isSuccessful() {
            return code >= 200 && code < 300;
        }
    }
}
