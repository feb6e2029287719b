/*
 * Accumulates a response's status, duration, headers and body and, on its first capture, sends
 * them to core.a as a NetworkResponse tagged with the request id, method, URL and GraphQL
 * operation type and name. URLs containing any listed tracking host are marked to skip analytics
 * ingestion unless core.f is set, and status 0 or 400 and above attaches a positive count from
 * core.a_3. Failures while building or sending are logged, not thrown.
 */
package app.network.capture;

import app.logging.ErrorLogger;
import app.logging.body.BodyBuilder;
import payload.BodyProto;
import app.logging.proto.NetworkResponse;
import app.util6.MiscUtils;

import com.bravemex.core.BraveMexCore;
import com.bravemex.core.g_2;
import com.bravemex.protobuf.A_2;

import java.util.HashMap;
import java.util.Objects;

public final class ResponseBuilderImpl implements ResponseBuilder {
  public final ErrorLogger logger = new ErrorLogger("response-builder");

  public final String requestId;
  public final String url;
  public final int method;
  public final BraveMexCore core;
  /**
   * Holds the operation type RequestBuilderImpl passes in, written out with setOperationType;
   * statusMessage likewise carries the operation name.
   */
  public final String contentType;
  public final String statusMessage;
  /**
   * Stays 0 unless setStatusCode is called, and 0 is treated like an error status when counting
   * repetitions.
   */
  public int statusCode = 0;
  public double duration = 0.0D;
  public String responseBody = null;
  public final HashMap headers = new HashMap();
  public boolean captured = false;

  public ResponseBuilderImpl(String requestId, int method, String url, BraveMexCore core, String contentType, String statusMessage) {
    this.requestId = requestId;
    this.method = method;
    this.url = url;
    this.core = core;
    this.contentType = contentType;
    this.statusMessage = statusMessage;
  }

  @Override
  public final ResponseBuilder setStatusCode(int code) {
    this.statusCode = code;
    return this;
  }

  @Override
  public final ResponseBuilder addHeader(String key, String value) {
    HashMap headers = this.headers;
    Objects.requireNonNull(key);
    Objects.requireNonNull(value);
    headers.put(key, value);
    return this;
  }

  @Override
  public final ResponseBuilder setBody(String body) {
    this.responseBody = body;
    return this;
  }

  @Override
  public final void capture() {
    if (this.captured) {
      this.logger.warn("Response has already been captured, ignoring.");
    } else {
      this.captured = true;
      // Flag the response when the URL contains one of the listed hosts.
      boolean isSuspicious = false;
      // The host scan and the check below run before the try block, so exceptions from them reach
      // the caller instead of the logger; the scan tests the first 74 entries by substring
      // anywhere in the URL and stops at the first hit.
      if (!this.core.f) {
        String[] hosts = MiscUtils.trackingHosts;
        for (int index = 0; index < 74; index++) {
          if (this.url.contains(hosts[index])) {
            isSuspicious = true;
            break;
          }
        }
      }
      if (this.statusCode < 400 && this.statusCode >= 200 && !this.statusMessage.isEmpty()) {
        String contentType = this.contentType;
        Objects.requireNonNull(contentType);
      }

      try {
        A_2 builder = NetworkResponse.newBuilder();
        builder.c();
        NetworkResponse.setReqId((NetworkResponse)builder.b, this.requestId);
        builder.c();
        NetworkResponse.setMethod((NetworkResponse)builder.b, this.method);
        builder.c();
        NetworkResponse.setUrl((NetworkResponse)builder.b, this.url);
        builder.c();
        NetworkResponse.setStatus((NetworkResponse)builder.b, this.statusCode);
        builder.c();
        NetworkResponse.setDuration((NetworkResponse)builder.b, this.duration);
        builder.c();
        NetworkResponse.mutableHeaders((NetworkResponse)builder.b).putAll(this.headers);
        builder.c();
        NetworkResponse.clearIsGraphqlError((NetworkResponse)builder.b);
        builder.c();
        NetworkResponse.setOperationType((NetworkResponse)builder.b, this.contentType);
        builder.c();
        NetworkResponse.setOperationName((NetworkResponse)builder.b, this.statusMessage);
        builder.c();
        NetworkResponse.setSkipAnalyticsIngestion((NetworkResponse)builder.b, isSuspicious);
        if (this.responseBody != null) {
          BodyBuilder bodyBuilder = BodyProto.newBuilder();
          bodyBuilder.setText(this.responseBody);
          builder.c();
          NetworkResponse.setBody((NetworkResponse)builder.b, (BodyProto)bodyBuilder.a());
        }

        int requestRepetitions = 0;
        // For example 404 or an unset status calls core.a_3.compute keyed by the URL's hash, so
        // URLs sharing a hash share one entry; 200 skips it and leaves the count at 0.
        if (this.statusCode == 0 || this.statusCode >= 400) {
          int hash = this.url.hashCode();
          // A null result from compute fails unboxing with NullPointerException, which the catch
          // logs.
          requestRepetitions = (Integer)this.core.a_3.compute(hash, new g_2());
        }

        // A zero count leaves the field unset rather than writing 0.
        if (requestRepetitions > 0) {
          builder.c();
          NetworkResponse.setCount((NetworkResponse)builder.b, requestRepetitions);
        }

        this.core.a(8, builder);
      } catch (Throwable error) {
        this.logger.error("Failed to capture network response", error);
      }

    }
  }

  @Override
  public final ResponseBuilder setDuration(double duration) {
    // Negative values throw; 0 is accepted, and NaN also passes because NaN < 0 is false.
    if (duration < 0.0D) {
      throw new IllegalArgumentException("Duration cannot be negative.");
    } else {
      this.duration = duration;
      return this;
    }
  }
}
