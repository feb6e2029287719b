/*
 * Stand-in for the HTTP client library's call (renamed package "api"): one request, handed to its
 * callback as the call the answer belongs to. parseResponse turns the raw HTTP response into the
 * result the callback gets: the status line and, for a successful status, the body text.
 */
package api;

import java.io.IOException;

public interface ApiCall {
    default HttpResult parseResponse(okhttp3.Response raw) throws IOException {
        okhttp3.ResponseBody responseBody = raw.body();
        String body = responseBody == null ? null : responseBody.string();
        return new HttpResult(raw.code(), raw.message(), raw.isSuccessful() ? body : null);
    }
}
