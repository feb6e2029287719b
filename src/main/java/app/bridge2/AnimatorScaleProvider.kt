package app.bridge2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * The system's animator duration scale as a state flow, one a context: it starts with the current
 * setting and, while collected, reads it again on each change the observer signals.
 */
object AnimatorScaleProvider {
    private val flows = HashMap<Context, StateFlow<Float>>()

    fun observe(context: Context): StateFlow<Float> = synchronized(flows) {
        flows.getOrPut(context) {
            val resolver = context.contentResolver
            val uri = Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE)
            val changes = Channel<Unit>(Channel.CONFLATED)
            val observer = GservicesObserver(changes, Handler(Looper.getMainLooper()))
            flow { animatorScaleCoroutine(resolver, uri, observer, changes, context) }
                .stateIn(
                    MainScope(),
                    SharingStarted.WhileSubscribed(),
                    Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f),
                )
        }
    }
}
