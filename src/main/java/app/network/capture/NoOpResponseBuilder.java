/*
 * A ResponseBuilder that ignores every value; setters return this so chained calls still run, and
 * capture does nothing. RequestBuilderImpl returns it on repeat or failed captures.
 */
package app.network.capture;

public final class NoOpResponseBuilder implements ResponseBuilder {
  public NoOpResponseBuilder() {
  }

  @Override
  public final ResponseBuilder setStatusCode(int code) {
    return this;
  }

  @Override
  public final ResponseBuilder addHeader(String key, String value) {
    return this;
  }

  @Override
  public final ResponseBuilder setBody(String body) {
    return this;
  }

  @Override
  public final void capture() {
  }

  @Override
  public final ResponseBuilder setDuration(double duration) {
    return this;
  }
}
