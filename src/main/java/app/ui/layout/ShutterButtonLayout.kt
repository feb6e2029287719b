/*
 * Positions a ShutterButtonView in its RelativeLayout parent and also sets the button's
 * orientation, padding and compact mode. layoutItem reads the size category, aspect ratio, tall
 * form factor, capture and shutter view ids, torch visibility and anchor, and progress visibility,
 * then applies one rule set per branch. Spacings come from lazily wrapped companion values. Both
 * top-corner placements add w_2.a to the top margin when progress is visible.
 */
package app.ui.layout

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import anchors.AnchorOffsets
import app.barcode.input.ReceiverBoundFunction
import app.bridge2.ReceiverPropertyRef
import barcode.find.ui.AnchorPositions
import barcode.find.ui.AspectRatioTracker
import barcode.find.ui.SizeCategory
import barcode.find.ui.ViewSizeListener
import com.belritra.datacapture.barcode.internal.module.find.ui.w_2
import com.belritra.datacapture.core.common.geometry.Anchor
import controls.ShutterButtonView
import lazyinit.LazyFactory
import placement.LayoutStrategy

internal class ShutterButtonLayout(
    private val shouldShow: ReceiverPropertyRef,
    private val dataCaptureViewGetter: parseNumber.ViewGetter,
    private val shutterButtonViewGetter: ReceiverPropertyRef,
    private val screenSizeHandler: ViewSizeListener,
    private val previewResolutionHandler: AspectRatioTracker,
    private val isShowingProgressBar: ReceiverPropertyRef,
    private val isShowingTorchButton: parseNumber.ViewGetter,
    private val torchButtonPosition: ReceiverPropertyRef,
    private val isTallFormFactor: ReceiverBoundFunction
) : LayoutStrategy {

    override fun layoutItem(view: View, parent: ViewGroup) {
        val shutterButton = view as ShutterButtonView
        val container = parent as RelativeLayout
        val params = RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

        val shouldShow = this.shouldShow.invoke() as Boolean
        val sizeCategory = screenSizeHandler.getCategory()
        val isStandard = previewResolutionHandler.isStandardAspectRatio()
        val isTall = isTallFormFactor.invoke(container) as Boolean
        val dataViewId = (dataCaptureViewGetter.invoke() as View).id
        val shutterId = (shutterButtonViewGetter.invoke() as View).id
        val isTorchVisible = isShowingTorchButton.invoke() as Boolean
        val isProgressVisible = isShowingProgressBar.invoke() as Boolean
        var torchAnchor = torchButtonPosition.invoke() as Anchor

        // An anchor missing from AnchorOffsets.offsets becomes AnchorPositions.topLeftAnchor. If
        // the lookup below still yields null, the anchor becomes bottomLeftAnchor.
        if (!AnchorOffsets.offsets.containsKey(torchAnchor)) {
            torchAnchor = AnchorPositions.topLeftAnchor
        }
        // Outside the tall form factor the torch anchor is remapped through the offset table
        if (!isTall) {
            torchAnchor = AnchorOffsets.offsets[torchAnchor] ?: AnchorPositions.bottomLeftAnchor
        }

        val useRightOfCamera: Boolean
        // Tall: orientation 0, with horizontalPadding (6) at the sides and verticalPadding (4) at
        // top and bottom.
        if (isTall) {
            shutterButton.orientation = 0
            shutterButton.setPadding(
                horizontalPadding.value.toInt(),
                verticalPadding.value.toInt(),
                horizontalPadding.value.toInt(),
                verticalPadding.value.toInt()
            )
            // Non-standard ratio: ABOVE (2) the view from shutterButtonViewGetter, centred
            // horizontally, with bottomMargin below it.
            if (!isStandard) {
                params.addRule(2, shutterId)
                params.addRule(14)
                params.bottomMargin = bottomMargin.value.toInt()
            } else {
                when (sizeCategory) {
                    SizeCategory.SMALL -> {
                        // A visible torch at TOP_LEFT moves the button to the top-end corner,
                        // ALIGN_PARENT_TOP (10) with ALIGN_PARENT_END (21). Edge margins are
                        // applied on both sides, and a visible progress bar adds w_2.a. Any other
                        // SMALL case takes the top-start corner.
                        if (isTorchVisible && torchAnchor == Anchor.TOP_LEFT) {
                            params.addRule(10)
                            params.addRule(21)
                            params.setMarginEnd(edgeMargin.value.toInt())
                            params.topMargin = edgeMargin.value.toInt()
                            if (isProgressVisible) {
                                params.topMargin += w_2.a.value.toFloat().toInt()
                            }
                        } else {
                            applyTopStartLayout(params, isProgressVisible)
                        }
                    }
                    else -> {
                        // Larger sizes overlay the capture view's bottom: ALIGN_BOTTOM (8),
                        // centred, lifted by shutterSpacing.
                        params.addRule(8, dataViewId)
                        params.addRule(14)
                        params.bottomMargin = shutterSpacing.value.toInt()
                    }
                }
            }
            useRightOfCamera = true
        } else {
            // Not tall: orientation 1, and the padding pairs swap, so the 6-unit padding runs top
            // and bottom.
            shutterButton.orientation = 1
            shutterButton.setPadding(
                verticalPadding.value.toInt(),
                horizontalPadding.value.toInt(),
                verticalPadding.value.toInt(),
                horizontalPadding.value.toInt()
            )
            if (isStandard) {
                useRightOfCamera = true
                when (sizeCategory) {
                    SizeCategory.SMALL -> {
                        // torchAnchor is already remapped here, so BOTTOM_LEFT is matched against
                        // the mapped value. On a match the button takes the top-start corner.
                        // Otherwise it takes the bottom-start corner with start margin edgeMargin
                        // and bottom margin bottomEdgeMargin.
                        if (isTorchVisible && torchAnchor == Anchor.BOTTOM_LEFT) {
                            applyTopStartLayout(params, isProgressVisible)
                        } else {
                            params.addRule(20)
                            params.addRule(12)
                            params.setMarginStart(edgeMargin.value.toInt())
                            params.bottomMargin = bottomEdgeMargin.value.toInt()
                        }
                    }
                    else -> {
                        // Larger sizes: ALIGN_END (19) with the capture view and CENTER_VERTICAL
                        // (15), inset by shutterSpacing.
                        params.addRule(19, dataViewId)
                        params.addRule(15)
                        params.setMarginEnd(shutterSpacing.value.toInt())
                    }
                }
            } else {
                // Non-standard ratio: LEFT_OF (0) the shutter view id, centred vertically, with
                // end margin bottomMargin.
                params.addRule(0, shutterId)
                params.addRule(15)
                params.setMarginEnd(bottomMargin.value.toInt())
                useRightOfCamera = true
            }
        }

        shutterButton.visibility = if (shouldShow) 0 else 4
        // Every branch above sets useRightOfCamera to true, so compact mode is on exactly for a
        // SMALL size with a standard aspect ratio.
        val useCompact = useRightOfCamera && sizeCategory == SizeCategory.SMALL && isStandard
        // refreshLayout runs only when the compact flag changes, so repeated passes with unchanged
        // state skip that work.
        if (shutterButton.isCompactLayout != useCompact) {
            shutterButton.isCompactLayout = useCompact
            shutterButton.refreshLayout()
        }
        shutterButton.layoutParams = params
    }

    companion object {

        /**
         * Each size is a companion field wrapping a Dimen provider in LazyFactory.lazy, shared by
         * all instances and read through value.
         */
        private val horizontalPadding = Dimen6Provider.instance.let { factory ->
            LazyFactory.lazy(factory::invoke)
        }

        private val verticalPadding = Dimen4Provider.instance.let { factory ->
            LazyFactory.lazy(factory::invoke)
        }

        private val bottomMargin = Dimen12Provider.instance.let { factory ->
            LazyFactory.lazy(factory::invoke)
        }

        private val shutterSpacing = ShutterBottomMarginProvider.instance.let { factory ->
            LazyFactory.lazy(factory::invoke)
        }

        private val edgeMargin = Dimen18Provider.instance.let { factory ->
            LazyFactory.lazy(factory::invoke)
        }

        private val bottomEdgeMargin = Dimen36Provider.instance.let { factory ->
            LazyFactory.lazy(factory::invoke)
        }

        /**
         * Example: if edgeMargin is 54 and w_2.a is 30.7, then with progress visible topMargin is
         * 54 + 30 = 84, because toInt truncates.
         */
        private fun applyTopStartLayout(params: RelativeLayout.LayoutParams, isProgressVisible: Boolean) {
            params.addRule(10)
            params.addRule(20)
            params.setMarginStart(edgeMargin.value.toInt())
            params.topMargin = edgeMargin.value.toInt()
            if (isProgressVisible) {
                params.topMargin += w_2.a.value.toFloat().toInt()
            }
        }
    }
}
