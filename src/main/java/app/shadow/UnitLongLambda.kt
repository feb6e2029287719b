package app.shadow

/**
 * Function that reads its argument as a Long and ignores it.
 */
class UnitLongLambda : Function1<Number, Unit> {
    /**
     * toLong() runs only for its effect, and the result is discarded.
     */
    override fun invoke(p1: Number) = p1.toLong().let { }
    companion object {
        val instance = UnitLongLambda()
    }
}
