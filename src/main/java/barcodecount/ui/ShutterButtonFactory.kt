/*
 * Creates a CountShutterView for a ShutterButtonPresenter and stores it on the owner, so that
 * ShutterAnimationAction and other owner code can reach it. Kind 0 builds the fixed button, with
 * id 100, the owner's RelativeLayout params and a kind-0 click listener. Any other kind builds the
 * floating button, a square of shutterButtonMargin pixels with a kind-1 click listener. Both kinds
 * start INVISIBLE and get their content description from NativeBarcodeCountViewDefaults.
 */
package barcodecount.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.barcodecount.ui.CountShutterView
import app.barcodecount.ui.ShutterMode
import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults

internal class ShutterButtonFactory(
    private val owner: ShutterButtonPresenter,
    private val kind: Int,
): (Context) -> View {
    override fun invoke(p1: Context): View =
        when (kind) {
        0 -> {
            val view: CountShutterView = CountShutterView(p1, 80, 140, ShutterMode.FIXED)

            view.id = 100
            view.visibility = View.INVISIBLE
            // The owner's createLayoutParams decides where the fixed button sits.
            view.layoutParams = owner.createLayoutParams()

            view.setOnClickListener(ShutterClickListener(owner, 0))

            view.contentDescription = NativeBarcodeCountViewDefaults.shutterButtonContentDescription()

            // Any earlier fixed button reference on the owner is replaced by this new view.
            owner.shutterButton = view
            view
        }
        else -> {
            val view: CountShutterView = CountShutterView(p1, 56, 112, ShutterMode.FLOATING)
            // The width and height are both shutterButtonMargin, giving a square. 8388661 equals
            // Gravity.TOP | Gravity.END, so the button sits in the top-end corner of its
            // FrameLayout.
            view.layoutParams = FrameLayout.LayoutParams(
                ShutterButtonPresenter.shutterButtonMargin,
                ShutterButtonPresenter.shutterButtonMargin,
                8388661
            )
            view.visibility = View.INVISIBLE
            view.setOnClickListener(ShutterClickListener(owner, 1))

            view.contentDescription = NativeBarcodeCountViewDefaults.floatingShutterButtonContentDescription()

            owner.floatingShutterButton = view
            view
        }
    }
}
