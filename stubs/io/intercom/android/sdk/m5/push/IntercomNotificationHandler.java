/*
 * Stand-in for Intercom's notification handler (io.intercom.android.sdk.m5.push): b tells whether
 * two push conversations are the same conversation.
 */
package io.intercom.android.sdk.m5.push;

import io.intercom.android.sdk.m5.push.ui.IntercomPushConversation;
import java.util.Objects;

public final class IntercomNotificationHandler {
    private IntercomNotificationHandler() {
    }

    public static boolean b(IntercomPushConversation conversation, IntercomPushConversation other) {
        return Objects.equals(conversation.id, other.id);
    }
}
