/*
 * Fluent description of an outgoing request; capture records it and returns a ResponseBuilder for
 * the reply.
 */
package app.network.capture;

public interface RequestBuilder {
  RequestBuilder setUrl(String url);

  RequestBuilder setMethod(String method);

  RequestBuilder addHeader(String key, String value);

  RequestBuilder setBody(String body);

  ResponseBuilder capture();
}
