/*
 * Stand-in for Intercom's survey error component: d is the no-op default callback it is shown with.
 */
package io.intercom.android.sdk.survey.ui.components;

import kotlin.Unit;

public final class ErrorComponentKt {
    private ErrorComponentKt() {
    }

    /** A default callback of the library's: it does nothing. */
    public static Unit d() {
        return Unit.INSTANCE;
    }
}
