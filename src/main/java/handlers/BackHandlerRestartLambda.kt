package handlers

import app.recomposer.m
import com.facebook.react.devsupport.ReactDevUtils

/** The back handler's restart block: composes it again with the arguments it was first composed with. */
class BackHandlerRestartLambda(
    private val enabled: Boolean,
    private val onBack: Function0<*>,
    private val changed: Int
) : (m, Int) -> Unit {
    override fun invoke(composer: m, ignored: Int) {
        // The low bit forces the recomposition.
        ReactDevUtils.BackHandler(enabled, onBack, composer, changed or 1)
    }
}
