package hint

// Whether HintPresenter is running an operation (EXECUTING) or waiting for one (IDLE).
internal enum class HintState {
    IDLE,
    EXECUTING,
}
