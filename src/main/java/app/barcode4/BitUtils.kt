package app.barcode4

import feedback.FeedbackHolder

/**
 * The selection feedback in the form the native selection takes it: the feedback (holder) played
 * when a barcode is selected. kind tells the uses of the merged original apart (0 here).
 */
class BitUtils(val kind: Int, val holder: FeedbackHolder)
