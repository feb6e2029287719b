package app.sync

/**
 * The key event predicate a text field falls back on when none is provided (InputFlowHolder holds
 * it lazily). Only the instance is named; nothing asks it about an event here.
 */
object KeyEventPredicate
