package app.texts

/**
 * The labels and accessibility descriptions of the count view's icon buttons.
 */
object Constants {
    const val plusLabel = "Add"
    const val plusDescription = "Add item"
    const val flashLabel = "Flash"
    const val flashDescription = "Toggle flash"
    const val selectionLabel = "Select"
    const val selectionDescription = "Selection mode"
}
