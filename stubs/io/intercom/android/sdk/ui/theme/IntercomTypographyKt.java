/*
 * Stand-in for Intercom's theme typography: a makes the default typography the composition local holds until a theme provides its own.
 */
package io.intercom.android.sdk.ui.theme;

public final class IntercomTypographyKt {
    private IntercomTypographyKt() {
    }

    public static IntercomTypography a() {
        return new IntercomTypography();
    }
}
