/*
 * Stand-in for the HTTP client library's future adapter (renamed package net): a future completed
 * by the call it was made for.
 */
package net;

import java.util.concurrent.CompletableFuture;

public final class CallFuture extends CompletableFuture<Object> {
    private final HttpCall call;

    public CallFuture(HttpCall call) {
        this.call = call;
    }

    public HttpCall getCall() {
        return call;
    }
}
