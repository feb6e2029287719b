/*
 * Reports the RECORD_AUDIO permission as granted or denied, computing the result once at
 * construction and passing it to d_2.I for status.
 */
package permission.check

import app.recomposer.d_2
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

class PermissionChecker(private val context: Context, private val activity: Activity) :
    PermissionCheck {
    override val status = d_2.I(getPermissionStatus())

    private fun getPermissionStatus(): PermissionStatus {
        return if (u1.f_2.a(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            PermissionGranted
        } else {
            // The denied case carries the result of the activity-based call for RECORD_AUDIO.
            PermissionDenied(
                t1.f_2.f(activity, Manifest.permission.RECORD_AUDIO)
            )
        }
    }
}
