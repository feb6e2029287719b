package app.task

/**
 * A do-nothing callback, passed where no completion work is wanted.
 */
object ReturnUnitSupplier : () -> Unit {
    override fun invoke() {

    }
}
