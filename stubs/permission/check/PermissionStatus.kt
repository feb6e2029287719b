// Stand-in for a Compose permissions library's permission status (renamed package
// permission.check): granted, or denied with whether the app should show a rationale first.
package permission.check

sealed interface PermissionStatus

object PermissionGranted : PermissionStatus

data class PermissionDenied(val shouldShowRationale: Boolean) : PermissionStatus
