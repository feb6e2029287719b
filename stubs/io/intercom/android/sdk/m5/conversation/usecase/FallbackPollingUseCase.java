/*
 * Stand-in for Intercom's FallbackPollingUseCase: a is the no-op default callback it is made with.
 */
package io.intercom.android.sdk.m5.conversation.usecase;

import kotlin.Unit;

public final class FallbackPollingUseCase {
    private FallbackPollingUseCase() {
    }

    /** A default callback of the library's: it does nothing. */
    public static Unit a() {
        return Unit.INSTANCE;
    }
}
