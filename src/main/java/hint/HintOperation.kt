package hint

/** One queued step of HintPresenter (show, hide or update); HintPresenter runs them in order. */
internal abstract class HintOperation
