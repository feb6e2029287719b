/*
 * Stand-in for Intercom's help center view model (io.intercom.android.sdk.m5.helpcenter): a is a thunk the
 * screen runs with the view model; the screen's data is not held, so it does nothing.
 */
package io.intercom.android.sdk.m5.helpcenter;

import kotlin.Unit;

public class HelpCenterViewModel {
    public static Unit a(HelpCenterViewModel viewModel) {
        return Unit.INSTANCE;
    }
}
