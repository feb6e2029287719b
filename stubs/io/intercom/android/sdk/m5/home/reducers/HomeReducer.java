/*
 * Stand-in for Intercom's HomeReducer: a is the no-op default callback it is made with.
 */
package io.intercom.android.sdk.m5.home.reducers;

import kotlin.Unit;

public final class HomeReducer {
    private HomeReducer() {
    }

    /** A default callback of the library's: it does nothing. */
    public static Unit a() {
        return Unit.INSTANCE;
    }
}
