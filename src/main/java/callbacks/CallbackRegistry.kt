package callbacks

/**
 * The process-wide slots of a task hand-off (the merged switch ThunkSwitch0's last case): the
 * task waiting to be run, and the dispatcher that runs tasks; without one a task runs inline.
 */
object CallbackRegistry {
    @JvmField
    var pending: Any? = null

    @JvmField
    var dispatcher: Callback2? = null
}
