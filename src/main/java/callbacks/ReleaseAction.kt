package callbacks

/**
 * What a kept-alive value's last holder runs with the value when it lets go of it.
 */
fun interface ReleaseAction {
    fun invoke(value: Any)
}
