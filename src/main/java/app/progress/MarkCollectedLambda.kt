package app.progress

import kotlin.jvm.internal.Ref

// Marks the progress flow as collected once its collection completes.
class MarkCollectedLambda(private val collected: Ref.BooleanRef) : suspend (mh.i_2, Throwable?) -> Unit {
    public override suspend fun invoke(collector: mh.i_2, cause: Throwable?) {
        // This is set whatever the cause, so a failed collection still counts as collected.
        collected.element = true
    }
}
