/*
 * Reacts to the Recomposer's effect job completing by moving it toward shutdown under
 * recomposer.lock. The job's cause is wrapped in a CancellationException. If producers exist, they
 * are cancelled and the final ShutDown is left to a kind 0 DispatchLambda; otherwise the cause is
 * recorded and ShutDown is published at once.
 */
package app.recomposer

import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class EffectJobCompletionHandler(
    val recomposer: Recomposer,
) : Lambda<Unit>(1),
    Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        // Using initCause keeps the job's own failure, which may be null, as the cause of the
        // shutdown exception.
        val shutdownCause = CancellationException("Recomposer effect job completed")
        shutdownCause.initCause(cause)

        with(recomposer) {
            synchronized(lock) {
                val handler = producers

                if (handler != null) {
                    stateFlow.l(
                        null,
                        RecomposerState.ShuttingDown,
                    )

                    handler.d(shutdownCause)
                    workContinuation = null

                    // The kind 0 lambda is registered with the raw cause rather than
                    // shutdownCause, and it later sets closeCause and ShutDown under the same
                    // lock.
                    handler.M(
                        DispatchLambda(
                            0,
                            this,
                            cause,
                        ),
                    )
                } else {
                    closeCause = shutdownCause

                    stateFlow.l(
                        null,
                        RecomposerState.ShutDown,
                    )
                }
            }
        }
    }
}
