/*
 * Places a LabeledIconView next to the anchor view whose id comes from Dimens, choosing the side
 * from the parent's shape. The margins are computed lazily once and then shared by all instances.
 */
package labeled

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import layout.Dimens
import placement.LayoutStrategy

class LabeledLayoutPlacer : LayoutStrategy {
  companion object {
    /**
     * lazy takes the provider object as its initializer, so the dp-to-px conversion runs on first
     * access and is then cached.
     */
    @JvmStatic
    private val bottomMargin = lazy(Dimen54Provider)

    @JvmStatic
    private val startMargin = lazy(Dimen64Provider)
  }

  override fun layoutItem(child: View, parent: ViewGroup) {
    // A child of any other type throws ClassCastException here.
    val labeledView = child as LabeledIconView
    val parentBanner = parent as RelativeLayout

    val params =
        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    // A parent at least as tall as it is wide places the view right of the anchor, otherwise above it
    if (parentBanner.height >= parentBanner.width) {
      // A 1080x1920 parent takes this branch, and the view spans the anchor's height with a 64 dp
      // start gap.
      labeledView.gravity = Gravity.CENTER_VERTICAL
      params.addRule(RelativeLayout.ALIGN_TOP, Dimens.anchorId.value.toInt())
      params.addRule(RelativeLayout.ALIGN_BOTTOM, Dimens.anchorId.value.toInt())
      params.addRule(RelativeLayout.RIGHT_OF, Dimens.anchorId.value.toInt())
      params.setMargins(startMargin.value.toInt(), 0, 0, 0)
    } else {
      // A 1920x1080 parent lands here, and the view spans the anchor's width with 54 dp below it.
      labeledView.gravity = Gravity.CENTER_HORIZONTAL
      params.addRule(RelativeLayout.ALIGN_LEFT, Dimens.anchorId.value.toInt())
      params.addRule(RelativeLayout.ALIGN_RIGHT, Dimens.anchorId.value.toInt())
      params.addRule(RelativeLayout.ABOVE, Dimens.anchorId.value.toInt())
      params.setMargins(0, 0, 0, bottomMargin.value.toInt())
    }

    // New params replace any the view had, so the rules from an earlier call are dropped.
    labeledView.layoutParams = params
  }
}
