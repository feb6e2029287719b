/*
 * Keeps the user-guidance view and its visibility flag for a FrameLayout container. attach passes
 * the view, possibly null, with an ActionLambda to WorkHelper.attachView. refresh does nothing, so
 * the visible flag is not applied here.
 */
package barcodecount.ui

import android.widget.FrameLayout
import app.holder.WorkHelper
import app.task.ActionLambda
import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults
import com.belritra.datacapture.barcode.internal.module.ui.g_2

internal class UserGuidancePresenter(
    container: FrameLayout
) : Presenter {

    val presenter = WorkHelper(container)
    var userGuidanceView: g_2? = null
    var visible: Boolean = NativeBarcodeCountViewDefaults.shouldShowUserGuidanceView()

    override fun refresh() {
    }

    override fun attach() {
        presenter.attachView(userGuidanceView, ActionLambda(16, this))
    }
}
