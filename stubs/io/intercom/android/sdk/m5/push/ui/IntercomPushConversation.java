/*
 * Stand-in for Intercom's push conversation (io.intercom.android.sdk.m5.push.ui): the
 * conversation a push notification belongs to, by id.
 */
package io.intercom.android.sdk.m5.push.ui;

public class IntercomPushConversation {
    public final String id;

    public IntercomPushConversation(String id) {
        this.id = id;
    }
}
