/*
 * Builds a 100 by 100 dp FloatingShutterButton centred in a FrameLayout and records it on the
 * given UserGuidancePresenter2. Type 0 produces an animated view stored as the secondary guidance
 * view; any other type produces a plain view stored as the primary one.
 */
package barcodecount.ui

import android.view.Gravity
import android.content.Context
import android.widget.FrameLayout
import app.barcodecount.ui.FloatingShutterButton
import app.barcode.util.BarcodeUtils

class ButtonViewFactory2(
    private val presenter: UserGuidancePresenter2,
    private val type: Int
) : Function1<Context, FloatingShutterButton> {

    // Type 0 builds the animated secondary view, any other type the primary one.
    override fun invoke(context: Context): FloatingShutterButton {
        if (type == 0) {
            val button = FloatingShutterButton(context)
            // Both views are 100 by 100 dp.
            button.layoutParams = FrameLayout.LayoutParams(
                BarcodeUtils.dpToPxDefaultInt(100),
                BarcodeUtils.dpToPxDefaultInt(100),
                Gravity.CENTER
            )
            button.isAnimating = true
            // UserGuidancePresenter2.bindViews passes this field to attachView, so storing the new
            // button here links the factory's result to that presenter.
            presenter.secondaryUserGuidanceView = button
            return button
        }
        val button = FloatingShutterButton(context)
        button.layoutParams = FrameLayout.LayoutParams(
            BarcodeUtils.dpToPxDefaultInt(100),
            BarcodeUtils.dpToPxDefaultInt(100),
            17
        )
        presenter.primaryUserGuidanceView = button
        return button
    }
}
