/*
 * Ignores the granted flag, so invoking it has no effect.
 */
package permission.check

object PermissionResultCallback : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {}
}
