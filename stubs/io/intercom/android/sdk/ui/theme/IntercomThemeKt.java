/*
 * Stand-in for Intercom's theme: a makes the default shapes the composition local holds until a theme provides its own.
 */
package io.intercom.android.sdk.ui.theme;

public final class IntercomThemeKt {
    private IntercomThemeKt() {
    }

    public static IntercomShapes a() {
        return new IntercomShapes();
    }
}
