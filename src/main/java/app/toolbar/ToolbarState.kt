package app.toolbar

/** The four switches of the count view's toolbar. */
data class ToolbarState(
    val audioFeedback: Boolean,
    val hapticFeedback: Boolean,
    val strapMode: Boolean,
    val colorScheme: Boolean,
)
