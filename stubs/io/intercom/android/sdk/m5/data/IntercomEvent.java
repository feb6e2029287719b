/*
 * Stand-in for Intercom's event (io.intercom.android.sdk.m5.data): a named event with its data.
 */
package io.intercom.android.sdk.m5.data;

public class IntercomEvent {
    public final String name;
    public final Object data;

    public IntercomEvent(String name, Object data) {
        this.name = name;
        this.data = data;
    }
}
