package bralafen

/**
 * Creates a lambda that handles various functions by their type.
 */
internal class ViewFeedbackLambda(
    private val controller: BralaFenController,
    private val type: Int,
) : () -> Unit {
    companion object {
        /** Sets the controller's feedback delegate on the view. */
        internal const val SET_FEEDBACK_DELEGATION = 0
        /** Updates the view UI. */
        internal const val UPDATE_UI = 1
    }


    /**
     * Does nothing while scanView is null; any type other than SET_FEEDBACK_DELEGATION updates the
     * UI.
     */
    override fun invoke() {
        when (this.type) {
            SET_FEEDBACK_DELEGATION -> {
                controller.scanView?.setFeedbackDelegate(controller.feedbackDelegate)
            }
            else -> {
                controller.scanView?.updateUi()
            }
        }
    }
}
