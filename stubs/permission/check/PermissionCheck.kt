// Stand-in for a Compose permissions library's state of one permission (renamed package
// permission.check): its current status, as an observable state.
package permission.check

import runtime.MutableState

interface PermissionCheck {
    val status: MutableState<PermissionStatus>
}
