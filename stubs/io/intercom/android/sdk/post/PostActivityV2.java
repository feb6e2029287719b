/*
 * Stand-in for Intercom's PostActivityV2 (the post screen): h is a no-op default callback of its content.
 */
package io.intercom.android.sdk.post;

import kotlin.Unit;

public final class PostActivityV2 {
    private PostActivityV2() {
    }

    /** A default callback of the library's: it does nothing. */
    public static Unit h() {
        return Unit.INSTANCE;
    }
}
