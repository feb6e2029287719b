/*
 * Stand-in for Intercom's survey top bar: d and e are its no-op default callbacks, f its draw
 * lambda; no survey is drawn, so it draws nothing.
 */
package io.intercom.android.sdk.survey.ui.components;

import app.drawing.DrawScopeHelper;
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

    public static Unit f(DrawScopeHelper scope) {
        return Unit.INSTANCE;
    }
}
