/*
 * Stand-in for Intercom's survey question composable file (io.intercom.android.sdk.survey.ui.
 * components): c is the answer click callback lambda; the survey UI is not held, so it does
 * nothing.
 */
package io.intercom.android.sdk.survey.ui.components;

import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData;
import kotlin.Unit;

public final class QuestionComponentKt {
    private QuestionComponentKt() {
    }

    public static Unit c(AnswerClickData click) {
        return Unit.INSTANCE;
    }
}
