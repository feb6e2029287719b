/*
 * Fluent description of a response's status, duration, headers and body; capture records it once.
 */
package app.network.capture;

public interface ResponseBuilder {
  ResponseBuilder setStatusCode(int code);

  ResponseBuilder setDuration(double duration);

  ResponseBuilder addHeader(String key, String value);

  ResponseBuilder setBody(String body);

  void capture();
}
