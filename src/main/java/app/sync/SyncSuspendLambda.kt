/*
 * Each invocation wraps the given InputScope, builds a SyncTask over source, target and repository
 * and a StateUpdateLambda over dependency, then passes them together to runScoped as one
 * SyncFlowBlock.
 */
package app.sync

import app.animation3.StateUpdateLambda
import app.animation3.SyncFlowBlock
import app.input.InputScope
import app.interaction.InteractionSource
import app.recomposer.BooleanState
import app.scope.runScoped
import app.source.SyncSource

class SyncSuspendLambda(
    private val source: SyncSource,
    private val target: BooleanState,
    private val repository: InteractionSource,
    private val dependency: BooleanState,
) : suspend (InputScope) -> Unit {
    override suspend fun invoke(scope: InputScope) {
        // A new task is built per call, so nothing from an earlier invocation is reused.
        val task = SyncTask(source, target, repository, null)
        val updateLambda = StateUpdateLambda(dependency, 4)
        val opts = app.animation3.CoroutineHelpers.DEFAULT_OPTIONS
        val scopeHolder = app.animation3.ScopeHolder(scope)
        runScoped(SyncFlowBlock(scope, task, updateLambda, scopeHolder, null))
    }
}
