/*
 * Stand-in for an HTTP client library's response future (renamed package "http"): completes with
 * the call's response or its failure.
 */
package http;

import java.util.concurrent.CompletableFuture;

public class ResponseFuture extends CompletableFuture<HttpResponse> {
}
