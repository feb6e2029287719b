/*
 * Stand-in for Intercom's JSON converter factory (io.intercom.android.sdk.api): a is the lambda
 * that configures the JSON format it is given; this stand-in has no settings to change.
 */
package io.intercom.android.sdk.api;

import json.JsonValue;
import kotlin.Unit;

public final class KotlinXConvertorFactory {
    private KotlinXConvertorFactory() {
    }

    public static Unit a(JsonValue json) {
        return Unit.INSTANCE;
    }
}
