package app.pelvodex.annotation

import kb.PelvoDexViewModel

/**
 * Gives an info annotation's current body, read from its view model when asked (kind picks the
 * part; 0 is the body).
 */
class BodyProvider(private val viewModel: PelvoDexViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = viewModel
}
