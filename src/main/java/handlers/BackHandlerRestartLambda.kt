package handlers

import app.recomposer.Composer
import com.facebook.react.devsupport.ReactDevUtils

/** The back handler's restart block: composes it again with the arguments it was first composed with. */
class BackHandlerRestartLambda(
    private val enabled: Boolean,
    private val onBack: Function0<*>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The low bit forces the recomposition.
        ReactDevUtils.BackHandler(enabled, onBack, composer, changed or 1)
    }
}
