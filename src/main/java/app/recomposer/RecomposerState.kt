package app.recomposer

/** The recomposer's life-cycle states, in order: comparisons such as `<= ShuttingDown` rely on it. */
enum class RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork,
}
