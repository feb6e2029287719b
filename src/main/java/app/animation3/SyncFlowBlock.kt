package app.animation3

import app.geometry.PackedOffset
import app.input.InputScope
import app.sync.SyncTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * The press gesture loop run in its own scope: each press [scope] receives goes to [task]; a press
 * it takes is then handed, as its position, to [onTap] (a [StateUpdateLambda] of kind 4).
 */
class SyncFlowBlock(
    @JvmField val scope: InputScope,
    @JvmField val task: SyncTask,
    @JvmField val onTap: StateUpdateLambda,
    @JvmField val holder: ScopeHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        while (coroutineScope.isActive) {
            val position = scope.awaitPress()
            holder.pressed = true
            try {
                if (task.onPress()) {
                    onTap.invoke(PackedOffset(position))
                }
            } finally {
                holder.pressed = false
            }
        }
    }
}
