package text

/**
 * Adapts a value supplier into a list-filling accessibility action: invoking it adds the supplied
 * number (as a Float) to the list and reports success. kind tags the variant of the merged
 * original; 8, the viewport-length action, is the only one made in this tree.
 */
class FunctionAdapter(val kind: Int, val supplier: () -> Any?) : (MutableList<Float>) -> Boolean {
    override fun invoke(out: MutableList<Float>): Boolean {
        out.add((supplier() as Number).toFloat())
        return true
    }
}
