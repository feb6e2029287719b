/*
 * Stand-in for a renamed Compose slider coroutine (package "app.slider"): moves the slider to time.
 * There is no frame clock, so it gets there at once. completion is the continuation it was made for.
 */
package app.slider

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SliderUpdateTask(
    @JvmField val controller: SliderController,
    @JvmField val time: Float,
    @JvmField val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.value = time
    }
}
