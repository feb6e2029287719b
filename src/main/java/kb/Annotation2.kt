package kb

/**
 * A status icon or popover annotation: state says what shows it. Their taps reach the overlay
 * through the click listener the overlay sets on them, so a trigger has nobody further to tell, and
 * their views are rebuilt by the overlay from their properties, so render keeps only its target.
 */
sealed interface Annotation2 : PelvoDexAnnotation {
    val state: TrackingState

    override fun trigger() {}

    override fun render(target: Any?) {}
}
