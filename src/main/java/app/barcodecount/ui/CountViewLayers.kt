/*
 * Creates a count view's container layouts from one context: a root frame, top and bottom relative
 * layouts, and a separate frame for each control area. The containers are created but not attached
 * to one another or to any parent. orderedChildViews keeps six of them in a fixed sequence. The
 * two shared layout-parameter objects fill their parent.
 */
package app.barcodecount.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.geometry.UserGuidanceView

@SuppressLint("ViewConstructor")
class CountViewLayers(val context: Context) {

    val rootLayout: FrameLayout
    val topLayout: RelativeLayout
    val bottomLayout: RelativeLayout
    val listFrame: FrameLayout
    val buttonFrame: FrameLayout
    val shutterFrame: FrameLayout
    val statusFrame: FrameLayout
    val highlightsFrame: FrameLayout
    val guidanceFrame: FrameLayout
    val exitFrame: FrameLayout
    val listProgressFrame: FrameLayout
    val orderedChildViews: List<View>
    val frameLayoutParams: FrameLayout.LayoutParams
    val relativeLayoutParams: RelativeLayout.LayoutParams
    val userGuidanceView: UserGuidanceView
    val userGuidanceContainer: UserGuidanceView

    init {
        rootLayout = FrameLayout(context)
        topLayout = RelativeLayout(context)
        bottomLayout = RelativeLayout(context)
        listFrame = FrameLayout(context)
        buttonFrame = FrameLayout(context)
        shutterFrame = FrameLayout(context)
        statusFrame = FrameLayout(context)
        highlightsFrame = FrameLayout(context)
        guidanceFrame = FrameLayout(context)
        exitFrame = FrameLayout(context)
        listProgressFrame = FrameLayout(context)
        userGuidanceView = UserGuidanceView(context)
        // userGuidanceContainer is the same instance as userGuidanceView, not a wrapper, so both
        // names reach the same view.
        userGuidanceContainer = userGuidanceView
        orderedChildViews = listOf(listFrame, bottomLayout, buttonFrame, statusFrame, exitFrame, userGuidanceContainer)
        // −1 is MATCH_PARENT, so a view given these params fills its parent in both width and
        // height.
        frameLayoutParams = FrameLayout.LayoutParams(-1, -1)
        relativeLayoutParams = RelativeLayout.LayoutParams(-1, -1)
    }
}
