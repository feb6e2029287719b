package app.task

/**
 * A do-nothing completion; the scaling constructor accepts only this value.
 */
object ReturnUnitCompletion : () -> Unit {
    override fun invoke() {

    }
}
