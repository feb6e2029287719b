/*
 * Collects a request's URL, method code, headers and body, then on the first capture records them
 * as a NetworkRequest2 passed to core.b and returns a ResponseBuilderImpl sharing the request id,
 * method and URL plus any GraphQL operation type and name read from the body. setUrl must precede
 * capture, which rejects a missing or empty URL. Repeat captures, and any error while building or
 * sending the message, return a NoOpResponseBuilder instead.
 */
package app.network.capture;

import app.animation.AnimatorHelper;
import app.logging.ErrorLogger;
import app.logging.body.BodyBuilder;
import payload.BodyProto;
import app.logging.proto.NetworkRequest2;

import com.bravemex.core.BraveMexCore;
import com.bravemex.protobuf.A_2;

import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestBuilderImpl implements RequestBuilder {
  public final ErrorLogger logger = new ErrorLogger("request-builder");

  /**
   * Case-insensitive match of 'query' or 'mutation', one space, then a name of letters, '_' or
   * '-'; for 'query getUser {' group 1 is 'query' and group 2 'getUser'.
   */
  public static final Pattern GRAPHQL_OPERATION_PATTERN =
          Pattern.compile("(query|mutation) ([a-z_-]+)", Pattern.CASE_INSENSITIVE);
  public final String requestBody = "";
  public final String requestId;
  public final BraveMexCore core;
  public String url;
  public String body = null;
  /**
   * Defaults to 1, the same code setMethod stores for GET.
   */
  public int method;
  public final HashMap headers;
  public String operationType;
  public String operationName;
  public boolean captured;

  public RequestBuilderImpl(String requestId, BraveMexCore core) {
    this.method = 1;
    this.headers = new HashMap();
    this.operationType = "";
    this.operationName = "";
    this.captured = false;
    this.requestId = requestId;
    this.core = core;
  }

  @Override
  public final RequestBuilder setUrl(String url) {
    Objects.requireNonNull(url);
    if (url.isEmpty()) {
      throw new IllegalArgumentException("URL must not be empty.");
    } else {
      this.url = url;
      return this;
    }
  }

  @Override
  public final RequestBuilder setMethod(String method) {
    Objects.requireNonNull(method);
    String upperCaseMethod = method.toUpperCase();
    byte methodIndex = -1;
    // The case labels are the String hash codes of the literals each then checks with equals, so a
    // new method needs both a label here and an arm in the switch below.
    switch(upperCaseMethod.hashCode()) {
      case 70454:
        if (upperCaseMethod.equals("GET")) {
          methodIndex = 0;
        }
        break;
      case 79599:
        if (upperCaseMethod.equals("PUT")) {
          methodIndex = 1;
        }
        break;
      case 2213344:
        if (upperCaseMethod.equals("HEAD")) {
          methodIndex = 2;
        }
        break;
      case 2461856:
        if (upperCaseMethod.equals("POST")) {
          methodIndex = 3;
        }
        break;
      case 75900968:
        if (upperCaseMethod.equals("PATCH")) {
          methodIndex = 4;
        }
        break;
      case 80083237:
        if (upperCaseMethod.equals("TRACE")) {
          methodIndex = 5;
        }
        break;
      case 1669334218:
        if (upperCaseMethod.equals("CONNECT")) {
          methodIndex = 6;
        }
        break;
      case -531492226:
        if (upperCaseMethod.equals("OPTIONS")) {
          methodIndex = 7;
        }
        break;
      case 2012838315:
        if (upperCaseMethod.equals("DELETE")) {
          methodIndex = 8;
        }
    }

    // Maps the index to the stored code, e.g. 'post' becomes 'POST', index 3, code 3, while
    // 'delete' gives code 5; anything unmatched stays -1 and throws.
    switch (methodIndex) {
      case 0:
        this.method = 1;
        break;
      case 1:
        this.method = 4;
        break;
      case 2:
        this.method = 2;
        break;
      case 3:
        this.method = 3;
        break;
      case 4:
        this.method = 9;
        break;
      case 5:
        this.method = 8;
        break;
      case 6:
        this.method = 6;
        break;
      case 7:
        this.method = 7;
        break;
      case 8:
        this.method = 5;
        break;
      default:
        throw new IllegalArgumentException("Unknown request method " + method + ".");
    }

    return this;
  }

  @Override
  public final RequestBuilder addHeader(String key, String value) {
    HashMap headers = this.headers;
    Objects.requireNonNull(key);
    Objects.requireNonNull(value);
    // A repeated key replaces the earlier value.
    headers.put(key, value);
    return this;
  }

  @Override
  public final RequestBuilder setBody(String body) {
    // Null is allowed and means no body is recorded.
    this.body = body;
    return this;
  }

  @Override
  public final ResponseBuilder capture() {
    String body = this.body;
    String url = this.url;
    Objects.requireNonNull(url);
    if (url.isEmpty()) {
      throw new IllegalArgumentException("URL must not be empty.");
    } else {
      ResponseBuilder builder;
      // captured is set before building, so a capture that throws still blocks retries, which then
      // get a NoOpResponseBuilder.
      if (this.captured) {
        this.logger.warn("Request has already been captured, ignoring.");
        builder = new NoOpResponseBuilder();
      } else {
        this.captured = true;

        try {
          // Only the first match in the trimmed 'query' string counts; a body that isn't a JSON
          // object or lacks 'query' throws JSONException, caught below so type and name stay
          // empty.
          String query = (new JSONObject(body != null ? body : this.requestBody)).getString("query").trim();
          Matcher matcher = GRAPHQL_OPERATION_PATTERN.matcher(query);
          if (matcher.find()) {
            this.operationType = matcher.group(1);
            this.operationName = matcher.group(2);
          }
        } catch (JSONException ignored) {
        }

        try {
          // Every Throwable from building the message or handing it to core.b, which receives 7
          // and the builder, is logged and turns into a NoOpResponseBuilder.
          A_2 requestBuilder = NetworkRequest2.newBuilder();
          requestBuilder.c();
          NetworkRequest2.setReqId((NetworkRequest2)requestBuilder.b, this.requestId);
          requestBuilder.c();
          NetworkRequest2.setUrl((NetworkRequest2)requestBuilder.b, this.url);
          requestBuilder.c();
          NetworkRequest2.setMethod((NetworkRequest2)requestBuilder.b, this.method);
          requestBuilder.c();
          // putAll copies the header entries as they are at this moment into the message.
          NetworkRequest2.mutableHeaders((NetworkRequest2)requestBuilder.b).putAll(this.headers);
          if (this.body != null) {
            BodyBuilder bodyBuilder = BodyProto.newBuilder();
            bodyBuilder.setText(this.body);
            requestBuilder.c();
            NetworkRequest2.setBody((NetworkRequest2)requestBuilder.b, (BodyProto)bodyBuilder.a());
          } else if (body != null) {
            BodyProto bodyProto = AnimatorHelper.toBody(body);
            requestBuilder.c();
            NetworkRequest2.setBody((NetworkRequest2)requestBuilder.b, bodyProto);
          }

          this.core.b(7, requestBuilder, null);
          // Operation type and name go into the parameters ResponseBuilderImpl calls contentType
          // and statusMessage, which it writes out as the operation type and name.
          builder = new ResponseBuilderImpl(this.requestId, this.method, this.url, this.core, this.operationType, this.operationName);
        } catch (Throwable error) {
          this.logger.error("Failed to capture network request", error);
          builder = new NoOpResponseBuilder();
        }
      }
      return builder;
    }
  }
}
