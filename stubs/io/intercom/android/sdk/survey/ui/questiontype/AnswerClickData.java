/*
 * Stand-in for Intercom's survey answer click (io.intercom.android.sdk.survey.ui.questiontype):
 * which answer was clicked.
 */
package io.intercom.android.sdk.survey.ui.questiontype;

public class AnswerClickData {
}
