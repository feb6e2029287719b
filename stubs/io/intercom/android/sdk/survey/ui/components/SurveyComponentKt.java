/*
 * Stand-in for Intercom's survey component: a, d and m are the no-op default callbacks it is shown
 * with; c, e, f, i, j and l its callback lambdas (a link or answer text, the secondary button, the
 * coroutine scope). The survey UI is not held, so they do nothing.
 */
package io.intercom.android.sdk.survey.ui.components;

import io.intercom.android.sdk.survey.SurveyState;
import kotlin.Unit;
import scopes.ScopeHandle;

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

    public static Unit c(String text) {
        return Unit.INSTANCE;
    }

    public static Unit e(SurveyState.Content.SecondaryCta cta) {
        return Unit.INSTANCE;
    }

    public static Unit f(ScopeHandle scope) {
        return Unit.INSTANCE;
    }

    public static Unit i(String text) {
        return Unit.INSTANCE;
    }

    public static Unit j(ScopeHandle scope) {
        return Unit.INSTANCE;
    }

    public static Unit l(String text) {
        return Unit.INSTANCE;
    }
}
