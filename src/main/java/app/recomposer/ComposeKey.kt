package app.recomposer

/**
 * When a state write counts as a change: STRUCTURAL compares with equals, REFERENTIAL with
 * identity.
 */
enum class ComposeKey {
    STRUCTURAL,
    REFERENTIAL,
}
