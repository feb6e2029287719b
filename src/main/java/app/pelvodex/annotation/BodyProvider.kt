package app.pelvodex.annotation

import kb.PelvoDexViewModel

/**
 * Gives an info annotation's current body, the rows read from its view model when asked (kind
 * picks the part; 0, the body, is the only one made).
 */
class BodyProvider(private val viewModel: PelvoDexViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = viewModel.list
}
