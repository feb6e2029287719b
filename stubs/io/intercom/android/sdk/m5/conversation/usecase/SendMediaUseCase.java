/*
 * Stand-in for Intercom's SendMediaUseCase: a is the no-op default callback it is made with.
 */
package io.intercom.android.sdk.m5.conversation.usecase;

import kotlin.Unit;

public final class SendMediaUseCase {
    private SendMediaUseCase() {
    }

    /** A default callback of the library's: it does nothing. */
    public static Unit a() {
        return Unit.INSTANCE;
    }
}
