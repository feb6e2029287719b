/*
 * Builds one of three shutter-related views for a ShutterButtonPresenter, chosen by kind. Kind 0
 * delegates to ShutterButtonFactory for the fixed button in the shutter container. Kind 1 builds a
 * ShutterButtonStyle sized from the layout helper's anchor view. Any other kind delegates to
 * ShutterButtonFactory for the floating button.
 */
package barcodecount.ui

import app.barcodecount.ui.ShutterButtonStyle

internal class ButtonViewFactory(
    private val owner: ShutterButtonPresenter,
    private val kind: Int,
): () -> Any {

    override fun invoke(): Any =
        when (kind) {
        0 -> {
            ShutterButtonFactory(owner, 0).invoke(owner.shutterButtonPresenter.container.context)
        }
        1 -> {
            val context = owner.floatingShutterButtonContainer.context
            val layoutRef = owner.layoutHelper
            val anchorWidth = layoutRef.lateinit_anchorView.width
            val margin = ShutterButtonPresenter.shutterButtonMargin
            // margin is an Int, so margin / 2 truncates. For example, anchor height 200 and margin
            // 55 give 200 * 0.6 - 27 = 93.0.
            val anchorHalf = (layoutRef.lateinit_anchorView.height * 0.6 - margin / 2).toFloat()
            ShutterButtonStyle(margin, context, (anchorWidth - margin).toFloat(), anchorHalf)
        }
        else -> {
            ShutterButtonFactory(owner, 1).invoke(owner.floatingShutterButtonPresenter.container.context)
        }
    }
}
