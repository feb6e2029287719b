package app.lambdas

/**
 * How urgent a scroll is (Compose's MutatePriority): a scroll of higher priority cancels one of
 * lower priority that runs.
 */
enum class ScrollPriority {
    Default,
    UserInput,
    PreventUserInput
}
