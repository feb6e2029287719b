/*
 * Relays native context status callbacks to the DataCaptureView held by the given view's owner
 * adapter, moving the work onto the UI thread. Warnings go through MainThread.runOnMain and status
 * changes through View.post. Both events are dropped when no adapter is set.
 */
package app.capture.listeners

import app.bridge2.DispatchLambda
import app.dispatch.tasks.DispatchTask
import app.holder.ProxyAdapter
import com.facebook.react.devsupport.c_2
import com.belritra.datacapture.core.internal.module.ui.NativeContextStatusListener
import com.belritra.datacapture.core.internal.sdk.common.NativeContextStatus
import com.belritra.datacapture.core.internal.sdk.common.NativeWarning
import com.belritra.datacapture.core.ui.DataCaptureView
import android.view.View
import v1.MainThread
import java.util.ArrayList

class CaptureViewStatusListener(val view: DataCaptureView) : NativeContextStatusListener() {

    override fun onWarningsChanged(warnings: ArrayList<NativeWarning>) {
        // A null owner adapter passes the nullable cast, and the warnings are then ignored.
        val adapter = view.a.ownerAdapter as ProxyAdapter?
        if (adapter != null && warnings.isNotEmpty()) {
            val v = adapter.target as DataCaptureView
            MainThread.runOnMain(v, DispatchLambda(9, warnings, v))
        }
    }

    override fun onStatusChanged(status: NativeContextStatus) {
        // The wrapper is built before the adapter check, so it is created even when the event is
        // then dropped.
        val statusHolder = c_2(status)
        val adapter = view.a.ownerAdapter as ProxyAdapter?
        if (adapter != null) {
            val v: View = adapter.target as DataCaptureView
            v.post(DispatchTask(12, statusHolder, v))
        }
    }
}
