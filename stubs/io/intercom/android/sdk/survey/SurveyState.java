/*
 * Stand-in for Intercom's survey screen state (io.intercom.android.sdk.survey): the content state
 * and its secondary call-to-action button.
 */
package io.intercom.android.sdk.survey;

public class SurveyState {
    public static class Content extends SurveyState {
        public static class SecondaryCta {
        }
    }
}
