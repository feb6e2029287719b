/*
 * Stand-in for Intercom's survey question state (io.intercom.android.sdk.survey): a is a thunk the
 * question runs with its state; the survey is not held, so it does nothing.
 */
package io.intercom.android.sdk.survey;

import kotlin.Unit;

public class QuestionState {
    public static Unit a(QuestionState state) {
        return Unit.INSTANCE;
    }
}
