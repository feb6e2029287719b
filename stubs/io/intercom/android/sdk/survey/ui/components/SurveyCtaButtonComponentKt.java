/*
 * Stand-in for Intercom's survey call-to-action button: b is its no-op default click callback.
 */
package io.intercom.android.sdk.survey.ui.components;

import kotlin.Unit;

public final class SurveyCtaButtonComponentKt {
    private SurveyCtaButtonComponentKt() {
    }

    /** A default callback of the library's: it does nothing. */
    public static Unit b() {
        return Unit.INSTANCE;
    }
}
