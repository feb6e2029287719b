/*
 * Stand-in for Intercom's survey answer model (io.intercom.android.sdk.survey.ui.models): the
 * multiple-choice and media answer kinds. Their a methods are callback lambdas of the survey UI,
 * which is not held, so they do nothing.
 */
package io.intercom.android.sdk.survey.ui.models;

import kotlin.Unit;

public class Answer {
    public static class MultipleAnswer extends Answer {
        public static Unit a(String choice) {
            return Unit.INSTANCE;
        }
    }

    public static class MediaAnswer extends Answer {
        public static class MediaItem {
            public static Unit a(MediaItem item) {
                return Unit.INSTANCE;
            }
        }
    }
}
