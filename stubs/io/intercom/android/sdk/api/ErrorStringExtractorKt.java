/*
 * Stand-in for Intercom's error text helper (io.intercom.android.sdk.api): a is the lambda that
 * reads the message out of an API error body.
 */
package io.intercom.android.sdk.api;

import http.ErrorInfo;

public final class ErrorStringExtractorKt {
    private ErrorStringExtractorKt() {
    }

    public static String a(ErrorInfo error) {
        return error == null ? null : error.message;
    }
}
