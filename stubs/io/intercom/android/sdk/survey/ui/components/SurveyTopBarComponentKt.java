/*
 * Stand-in for Intercom's survey top bar: d and e are its no-op default callbacks.
 */
package io.intercom.android.sdk.survey.ui.components;

import kotlin.Unit;

public final class SurveyTopBarComponentKt {
    private SurveyTopBarComponentKt() {
    }

    /** A default callback of the library's: it does nothing. */
    public static Unit d() {
        return Unit.INSTANCE;
    }

    /** A default callback of the library's: it does nothing. */
    public static Unit e() {
        return Unit.INSTANCE;
    }
}
