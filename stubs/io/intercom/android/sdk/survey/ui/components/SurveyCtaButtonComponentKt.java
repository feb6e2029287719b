/*
 * Stand-in for Intercom's survey call-to-action button: b is its no-op default click callback, f
 * the secondary button's click callback; the survey UI is not held, so it does nothing.
 */
package io.intercom.android.sdk.survey.ui.components;

import io.intercom.android.sdk.survey.SurveyState;
import kotlin.Unit;

public final class SurveyCtaButtonComponentKt {
    private SurveyCtaButtonComponentKt() {
    }

    /** A default callback of the library's: it does nothing. */
    public static Unit b() {
        return Unit.INSTANCE;
    }

    public static Unit f(SurveyState.Content.SecondaryCta cta) {
        return Unit.INSTANCE;
    }
}
