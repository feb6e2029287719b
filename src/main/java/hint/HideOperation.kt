package hint

/**
 * Queued by HintPresenter.hideHint; it carries nothing, so one instance serves every hide.
 */
internal object HideOperation : HintOperation()
