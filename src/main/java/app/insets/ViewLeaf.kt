package app.insets

/**
 * A leaf of the view tree the insets code walks; the merged switch ThunkSwitch1 only casts to it.
 */
interface ViewLeaf
