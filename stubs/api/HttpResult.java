/*
 * Stand-in for the HTTP client library's response (renamed package "api"): the raw status line and
 * the body converted from it (null when the call failed).
 */
package api;

public final class HttpResult {
    public final Raw raw;
    public final Object body;

    public HttpResult(int code, String message, Object body) {
        this.raw = new Raw(code, message);
        this.body = body;
    }

    public Raw getRaw() {
        return raw;
    }

    public Object getBody() {
        return body;
    }

    /** The status line of the raw response. */
    public static final class Raw {
        public final int code;
        public final String message;

        public Raw(int code, String message) {
            this.code = code;
            this.message = message;
        }

        /** 2xx codes are successful. */
        public boolean isSuccessful() {
            return code >= 200 && code < 300;
        }
    }
}
