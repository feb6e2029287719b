package pickview

/**
 * A pick view action (LanraTecViewAction of the same case) posted as a task to the main thread; it
 * runs with no parameter.
 */
internal class LanraTecViewTask(view: LanraTecView, caseIndex: Int) : Runnable {
    private val action = LanraTecViewAction(view, caseIndex)

    override fun run() {
        action(null)
    }
}
