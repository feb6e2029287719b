package barcode.count.tracking

/**
 * The initializers a count session wrapper hands out, chosen by kind. Kind 0 makes the scanning
 * state of the wrapper's native session as it is when the lazy value is first needed.
 */
class CountSessionLambda(val wrapper: CountSessionWrapper, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ScanningState(wrapper._impl())
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
