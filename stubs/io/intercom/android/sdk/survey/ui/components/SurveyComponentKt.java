/*
 * Stand-in for Intercom's survey component: a, d and m are the no-op default callbacks it is shown with.
 */
package io.intercom.android.sdk.survey.ui.components;

import kotlin.Unit;

public final class SurveyComponentKt {
    private SurveyComponentKt() {
    }

    /** A default callback of the library's: it does nothing. */
    public static Unit a() {
        return Unit.INSTANCE;
    }

    /** A default callback of the library's: it does nothing. */
    public static Unit d() {
        return Unit.INSTANCE;
    }

    /** A default callback of the library's: it does nothing. */
    public static Unit m() {
        return Unit.INSTANCE;
    }
}
