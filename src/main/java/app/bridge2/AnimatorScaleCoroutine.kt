/*
 * Emits the global animator duration scale once for every element received from the channel, and
 * ends when the channel closes. The observer is registered before the loop and unregistered in
 * finally, so cancellation or a failing emit still removes it.
 */
package app.bridge2

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Float>.animatorScaleCoroutine(
    resolver: ContentResolver,
    uri: Uri,
    observer: GservicesObserver,
    settingsFlow: ReceiveChannel<*>,
    context: Context,
) {
    resolver.registerContentObserver(uri, false, observer)
    try {
        // every change signal triggers a fresh read of the setting
        for (signal in settingsFlow) {
            // Reads through the context's resolver, not the resolver passed in, and falls back to
            // 1.0f when the setting is absent.
            emit(Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f))
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}
