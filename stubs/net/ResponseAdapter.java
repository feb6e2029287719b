/*
 * Stand-in for the HTTP client library's call adapter (renamed package net): turns a call into
 * what the API method returns, for the given response type.
 */
package net;

import java.lang.reflect.Type;

public interface ResponseAdapter {
    Object adapt(RemoteCall call);

    Type responseType();
}
