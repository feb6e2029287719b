/*
 * Stand-in for Intercom's inbox view model (io.intercom.android.sdk.m5.inbox): a is a thunk the
 * screen runs with the view model; the screen's data is not held, so it does nothing.
 */
package io.intercom.android.sdk.m5.inbox;

import kotlin.Unit;

public class InboxViewModel {
    public static Unit a(InboxViewModel viewModel) {
        return Unit.INSTANCE;
    }
}
