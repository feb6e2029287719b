package text

/** A composable label: composing it gives its text. */
class LabelLambda(@JvmField val label: String) : (Any?, Int) -> Any? {
    override fun invoke(composer: Any?, changed: Int): Any? = label
}
