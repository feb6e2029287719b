/*
 * Stand-in for Intercom's theme colours: a makes the default colours the composition local holds until a theme provides its own.
 */
package io.intercom.android.sdk.ui.theme;

public final class IntercomColorsKt {
    private IntercomColorsKt() {
    }

    public static IntercomColors a() {
        return new IntercomColors();
    }
}
