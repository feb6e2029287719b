/*
 * Stand-in for Intercom's ConversationReducer: a and b are the no-op default callbacks it is made with.
 */
package io.intercom.android.sdk.m5.conversation.reducers;

import kotlin.Unit;

public final class ConversationReducer {
    private ConversationReducer() {
    }

    /** A default callback of the library's: it does nothing. */
    public static Unit a() {
        return Unit.INSTANCE;
    }

    /** A default callback of the library's: it does nothing. */
    public static Unit b() {
        return Unit.INSTANCE;
    }
}
