/*
 * Moves an HttpsTask to a transfer phase when invoked inside runExclusive: stage 0 connecting, 1
 * sending, any other value receiving.
 */
package https

internal class StateAction(
    private val backend: HttpsTask,
    private val stage: Int
) : () -> Unit {
    override fun invoke() {
        when(stage) {
            0 -> backend.updateState(TaskPhase.CONNECTING)
            1 -> backend.updateState(TaskPhase.SENDING)
            else -> backend.updateState(TaskPhase.RECEIVING)
        }
    }
}
