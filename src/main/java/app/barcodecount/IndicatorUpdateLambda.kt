/*
 * Applies one frame of tracking results to the barcode count overlay's views. Views are recycled
 * through two maps: the previous frame's views move into pendingViews, each reported barcode or
 * cluster takes its view back out or gets a new one, and any view left over is detached.
 * Afterwards the cluster layer gets the new infos, the popover for the picked barcode is placed or
 * hidden, and cluster groups are created, laid out along their direction, or dropped.
 */
package app.barcodecount

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import animation.AnimationHost
import app.actionmenu.ActionMenu
import app.actionmenu.Orientation
import app.actionmenu.PopoverIndicatorData
import app.actionmenu.PopoverSizes
import app.actionmenu.Side
import app.util3.AppUtils
import app.util5.InteropUtils
import clusterlayer.ClusterLayerInfo
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountNotInListStatus
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.internal.sdk.common.geometry.b_2
import com.belritra.datacapture.core.internal.sdk.common.geometry.e_2
import overlay.ButtonPopover
import ui.barcode.popover.PopoverCallbackFunction

internal class IndicatorUpdateLambda(
    val overlay: BarcodeCountOverlay,
    val frameId: Long,
    val trackedInfos: List<BarcodeLocation>,
    val clusterInfos: List<ClusterIndicatorInfo>,
    val overlayInfos: List<ClusterLayerInfo>,
) : () -> Unit {
    override fun invoke() {
        // Reset the overlay when the frame changes
        if (overlay.frameId != frameId) {
            overlay.frameId = frameId
            overlay.reset()
        }

        val clusterResults = clusterInfos

        // Swap pending and current views
        val tmp = overlay.pendingViews
        overlay.pendingViews = overlay.barcodeViews
        overlay.barcodeViews = tmp
        tmp.clear()

        for (location in trackedInfos) {
            // Ids missing from barcodesById are skipped, so their old view stays in pendingViews
            // and is detached after both loops.
            val barcode = overlay.barcodesById[location.id] ?: continue

            val view =
                // Reuse the previous view if we already saw this code
                overlay.pendingViews.remove(location.id) ?: run {
                    val root = overlay.layerManager.bottomLayout
                    val size = HighlightSizeProvider.show().toInt()
                    IndicatorView(overlay.layerManager.context)
                        .apply {
                            layoutParams = FrameLayout.LayoutParams(size, size)
                            root.addView(this)
                        }
                }
            view.mode = IndicatorMode.Default
            overlay.barcodeViews[location.id] = view

            // Half the highlight size is subtracted so the square view is centered on the barcode:
            // with size 40 and center x 100, view.x becomes 80.
            val alpha = HighlightSizeProvider.show() / 2
            view.x = location.center.x - alpha
            view.y = location.center.y - alpha
            view.scaleX = location.scale
            view.scaleY = location.scale

            overlay.updateBarcodeView(barcode)

            val picked = overlay.popupPresenter.pickedBarcode
            val warningContainer = overlay.popupPresenter.layerManager.exitFrame
            // The picked barcode's view moves into exitFrame. Once nothing is picked, a view still
            // in exitFrame goes back to bottomLayout; while another barcode is picked, it stays
            // where it is.
            if (picked?.id == location.id) {
                if ((view.parent as ViewGroup) != warningContainer) {
                    (view.parent as ViewGroup).removeView(view)
                    warningContainer.addView(view)
                }
            } else if (overlay.popupPresenter.pickedBarcode == null && (view.parent as ViewGroup) == warningContainer) {
                (view.parent as ViewGroup).removeView(view)
                overlay.popupPresenter.layerManager.bottomLayout.addView(view)
            }
        }

        // Clusters share the pendingViews map, keyed by clusterInfo.id, and get IndicatorOnly
        // views centered on the point b_2.g gives for the quadrilateral.
        for (clusterInfo in clusterResults) {
            val item = clusterInfo.id
            val view =
                overlay.pendingViews.remove(item) ?: run {
                    val root = overlay.layerManager.bottomLayout
                    val size = HighlightSizeProvider.show().toInt()
                    IndicatorView(overlay.layerManager.context)
                        .apply {
                            layoutParams = FrameLayout.LayoutParams(size, size)
                            root.addView(this)
                        }
                }
            view.mode = IndicatorMode.IndicatorOnly
            overlay.barcodeViews[item] = view

            val alpha = HighlightSizeProvider.show() / 2
            val center = b_2.g(clusterInfo.quadrilateral)

            view.x = center.x - alpha
            view.y = center.y - alpha
            view.scaleX = clusterInfo.scale
            view.scaleY = clusterInfo.scale

            view.status = ScanResult.Recognized
            // Circle tints the circle drawable with the fill color, Shape uses the status icon
            // without a fill color, and Both tints the status icon.
            when (IndicatorBinding.mapType(clusterInfo.style, clusterInfo.status)) {
                BackingType.Circle ->
                    view.normalView.setIconWithTint(
                        R.drawable.circle,
                        clusterInfo.tint.fillColor,
                        clusterInfo.colorScheme,
                    )

                BackingType.Shape ->
                    view.normalView.setIcon(
                        IndicatorBinding.getIcon(
                            clusterInfo.status,
                            clusterInfo.colorScheme,
                        ),
                        clusterInfo.colorScheme,
                    )

                BackingType.Both ->
                    view.normalView.setIconWithTint(
                        IndicatorBinding.getIcon(clusterInfo.status, clusterInfo.colorScheme),
                        clusterInfo.tint.fillColor,
                        clusterInfo.colorScheme,
                    )
            }
            view.normalView.warningBackground.visibility = View.GONE
            view.normalView.contentDescription =
                view.normalView.resources.getString(R.string.barcode_multiple_same, clusterInfo.count, view.normalView.resources.getString(R.string.barcode))
        }

        // Remove the views that were not reused in this frame
        for ((codeId, view) in overlay.pendingViews) {
            (view.parent as ViewGroup).removeView(view)
            if (overlay.popupPresenter.pickedBarcode?.id == codeId) {
                overlay.popupPresenter.pickedBarcode = null
            }
        }
        overlay.pendingViews.clear()

        val infos = overlayInfos
        // The infos are assigned and the layer invalidated only when lazyClusterLayer currently
        // holds a layer.
        overlay.lazyClusterLayer.value?.run {
            this.infos = infos
            invalidate()
        }

        val selected = overlay.popupPresenter.pickedBarcode
        val modalContainer = overlay.popupPresenter.layerManager.listProgressFrame
        val warningContainer = overlay.popupPresenter.layerManager.exitFrame
        val popupFrame = overlay.popupPresenter.buttonPopover

        val popupShown =
            if (selected != null) {
                val target = overlay.popupPresenter.locator.locate(selected)
                val accepted = overlay.popupPresenter.status
                // Button 0 is hidden for a REJECTED status and button 1 for an ACCEPTED one; any
                // other status shows both.
                val checkboxVisible = accepted != NativeBarcodeCountNotInListStatus.REJECTED
                val removeBtnVisible = accepted != NativeBarcodeCountNotInListStatus.ACCEPTED

                val actionMenu = popupFrame.popover
                val checkboxChanged = actionMenu.setButtonVisible(0, checkboxVisible)
                val removeChanged = actionMenu.setButtonVisible(1, removeBtnVisible)
                // If either button's visibility changed, the cached measurements are dropped so
                // PopoverSizes is measured again below.
                if (checkboxChanged || removeChanged) {
                    popupFrame.cachedPopover = null
                }

                val x = target.center.x.toInt()
                val y = target.center.y.toInt()
                // The indicator box is the base size plus ButtonPopover's scale times
                // target.scale, truncated to Int; width and height are equal.
                val width = PopoverIndicatorData.sizeLazy.value.toInt() + (ButtonPopover.scaleLazy.value * target.scale).toInt()
                val height = PopoverIndicatorData.sizeLazy.value.toInt() + (ButtonPopover.scaleLazy.value * target.scale).toInt()
                val element = PopoverIndicatorData(x, y, width, height)

                val size = popupFrame.cachedPopover ?: PopoverSizes(
                    actionMenu.measureContent(Orientation.HORIZONTAL),
                    actionMenu.measureContent(Orientation.VERTICAL),
                ).also { popupFrame.cachedPopover = it }

                val result =
                    popupFrame.positioner.run {
                        // aboveCenter holds when y exceeds the vertical popover height plus
                        // indicator height plus gap; belowCenter holds when that same span still
                        // fits between y and the container's bottom edge.
                        val aboveCenter = y > size.vertical.height + height + PopoverIndicatorData.gapLazy.value.toInt()
                        val belowCenter = y < (this.size!!.height - (size.vertical.height + height + PopoverIndicatorData.gapLazy.value.toInt()))

                        // cHoriz and aHoriz require half the vertical popover width on each side
                        // of x. cVert and bVert require the horizontal width plus gap plus
                        // indicator width on the left or right. cMid and bMid require half its
                        // height above and below y.
                        val cHoriz = x > size.vertical.width / 2
                        val aHoriz = x < (this.size!!.width - size.vertical.width / 2)
                        val cVert = x > size.horizontal.width + PopoverIndicatorData.gapLazy.value.toInt() + width
                        val bVert = x < (this.size!!.width - (size.horizontal.width + PopoverIndicatorData.gapLazy.value.toInt() + width))
                        val cMid = y > size.horizontal.height / 2
                        val bMid = y < (this.size!!.height - size.horizontal.height / 2)

                        val cH = cHoriz && aHoriz
                        val cC = cMid && bMid

                        // Each candidate pairs room on one axis with centered room on the other;
                        // for example, bc needs space below y with the popover centered on x.
                        val bc = belowCenter && cH
                        val ac = aboveCenter && cH
                        val lc = cVert && cC
                        val rc = bVert && cC

                        // Pick the placement for the preferred side, falling back to the sides that have room
                        val place =
                            when (Side.entries[side - 1]) {
                                Side.TOP -> if (bc) PopoverCallbackFunction(22, this) else if (ac) PopoverCallbackFunction(4, this) else if (rc) PopoverCallbackFunction(5, this) else if (lc) PopoverCallbackFunction(6, this) else PopoverCallbackFunction(7, this)
                                Side.BOTTOM -> if (ac) PopoverCallbackFunction(8, this) else if (bc) PopoverCallbackFunction(9, this) else if (rc) PopoverCallbackFunction(10, this) else if (lc) PopoverCallbackFunction(11, this) else PopoverCallbackFunction(12, this)
                                Side.LEFT -> if (bc) PopoverCallbackFunction(13, this) else if (ac) PopoverCallbackFunction(14, this) else if (lc) PopoverCallbackFunction(15, this) else if (rc) PopoverCallbackFunction(16, this) else PopoverCallbackFunction(17, this)
                                Side.RIGHT -> if (bc) PopoverCallbackFunction(18, this) else if (ac) PopoverCallbackFunction(19, this) else if (rc) PopoverCallbackFunction(20, this) else if (lc) PopoverCallbackFunction(21, this) else PopoverCallbackFunction(3, this)
                            }
                        // The placement runs with the indicator box and the measured sizes, and
                        // only afterwards are the positioner's orientation and offsets read.
                        place.invoke(element, size)
                        val orientation = this.orientation
                        val left = offsetX
                        val top = offsetY

                        // outside is true when the indicator box lies wholly past one container
                        // edge; for example, x + width < 0 means it is past the left edge.
                        val outside = x + width < 0 || y + height < 0 || x - width > this.size!!.width || y - height > this.size!!.height
                        actionMenu.applyOrientation(orientation!!)
                        (actionMenu.layoutParams as? FrameLayout.LayoutParams)?.apply {
                            leftMargin = left
                            topMargin = top
                            rightMargin = ActionMenu.hiddenOffset.value.toInt()
                            bottomMargin = ActionMenu.hiddenOffset.value.toInt()
                        }
                            .let {
                                actionMenu.layoutParams = it
                            }
                        outside
                    }

                // An indicator wholly outside reports the picked barcode to selectionListener, but
                // only while the referenced holder is still available.
                if (result) {
                    // The indicator is outside the visible area
                    popupFrame.listener.reference.get()?.let {
                        val item = it.pickedBarcode
                        if (item != null) {
                            it.selectionListener.onBarcodeOutOfView(item)
                        }
                    }
                }
                actionMenu.visibility = View.VISIBLE
                warningContainer.visibility = View.VISIBLE
                modalContainer.visibility = View.VISIBLE
                true
            } else {
                false
            }

        // Checking for GONE first means the hiding runs once when the selection ends, not on every
        // later frame.
        if (!popupShown && warningContainer.visibility != View.GONE) {
            // Hide the popover when nothing is selected
            warningContainer.visibility = View.GONE
            modalContainer.visibility = View.GONE
            overlay.popupPresenter.buttonPopover.popover.visibility = View.INVISIBLE
        }

        val clusterIds = HashSet<Int>()
        val groups = overlay.viewFactory.clusters
        for (clusterInfo in clusterResults) {
            clusterIds.add(clusterInfo.clusterId)
            val quadrilateral = clusterInfo.quadrilateral
            val vector = e_2(b_2.h(quadrilateral), b_2.f(quadrilateral))
            val direction = vector.a()
            val center = b_2.g(quadrilateral)
            val length = vector.c
            val group =
                groups.getOrPut(clusterInfo.clusterId) {
                    ClusterIndicatorGroup(overlay.viewFactory, center, length, direction)
                }

            // Spread the cluster's views along its direction around the center
            val views = group.views
            val count = views.size
            // Views shrink to fit the cluster length, clamped to 0.5–1.0: with length 300,
            // highlight size 100 and three views, 300 / 300 * 1.2 = 1.2, which clamps to 1.0.
            val scale = AppUtils.clampFloat(length / (HighlightSizeProvider.show() * count) * 1.2f, 0.5f, 1.0f)
            views.forEachIndexed { index, view ->
                val offset = HighlightSizeProvider.show() * (-count / 2.0f + index + 0.5f) * scale
                val position = InteropUtils.add(center, Point(direction.a * offset, direction.b * offset))
                AnimationHost.placeView(group.host, view, position, scale)
            }
            group.center = center
            group.extent = length
            group.direction = direction
        }

        // Drop the clusters that are no longer reported
        val iterator = groups.entries.iterator()
        // Entries are removed through iterator.remove() so groups can be pruned while it is being
        // walked; a dropped group's views are detached and cleared first.
        while (iterator.hasNext()) {
            val (clusterId, group) = iterator.next()
            if (!clusterIds.contains(clusterId)) {
                for (view in group.views) {
                    (view.parent as? ViewGroup)?.removeView(view)
                }
                group.views.clear()
                iterator.remove()
            }
        }
    }
}
