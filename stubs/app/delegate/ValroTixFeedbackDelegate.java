/*
 * Stand-in for the scanning SDK's ValroTix feedback delegate (renamed package): the app's feedback
 * source for the ValroTix scanning mode.
 */
package app.delegate;

import app.valrotix.FeedbackSource;

public interface ValroTixFeedbackDelegate extends FeedbackSource {
}
