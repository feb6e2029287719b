/*
 * Keeps the barcode-count overlay's state for the latest frame and turns each frame's tracked
 * barcodes and clusters into indicator data, outline paths and cluster highlights. updateBarcodes
 * is the entry point: it replaces the id maps and the filtered list, then builds the drawing data
 * and posts it to the main thread through mainThreadHelper and MainThreadUtils. The status chain,
 * resolveScanState and then resolveStatus, reads that stored state together with the list,
 * accepted and rejected ids, so its answers match the last updateBarcodes call. setDimmed,
 * setUnscannedVisible, updateBarcodeView and clearViews act on the views held in barcodeViews, and
 * reset empties both the state and the views.
 */
package app.barcodecount

import bralafen.BooleanSetterLambda
import android.graphics.Color
import android.graphics.Path
import android.view.View
import android.view.ViewGroup
import animation.AnimationHost
import barcodes.TrackedBarcodeData
import barcodecount.overlay.BarcodeBrushResolver
import brushes.ClusterBrushResolver
import app.animation3.MultiCaseLambda
import cluster.ClusterHighlight
import app.barcodecount.overlay.ClusterOverlayController
import cluster.ClusterPresenterAction
import barcode.count.tracking.ClusterModel
import colors.ColorTools as ColorUtils
import clusterlayer.ClusterLayerInfo
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountNotInListStatus
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSettings
import com.belritra.datacapture.core.ui.DataCaptureView
import app.barcodecount.ui.CountViewLayers
import app.barcodecount.ui.CountViewSettings
import app.bridge2.DispatchLambda
import indicator.IndicatorAction
import listeners.BarcodeStatusCallback
import mainthread.MainThreadHelper
import overlays.IndicatorLayer
import popoverstate.PopoverStateFactory
import ui.barcode.popover.PopoverCallbackFunction
import app.barcode.input.ReceiverBoundFunction as FunctionReferenceLambda
import app.style.Brush as OverlayBrush
import threads.MainThreadUtils
import touch.TouchHandler
import tracking.TrackedBarcodeHelper

internal class BarcodeCountOverlay(val layerManager: CountViewLayers, val trackedBarcodeHelper: TrackedBarcodeHelper, val popupPresenter: PopupPresenter, val style: NativeBarcodeCountBasicOverlayStyle, val brushHandler: BarcodeBrushResolver, val onBarcodeViewClickedListener: BarcodeStatusCallback, val clusterPresenter: ClusterOverlayController) {
    var frameId = 0L
    /**
     * While false, every scanned barcode resolves to Recognized, whatever the id lists below hold.
     */
    var usingBarcodeList = false
    @JvmField var dimmed = false
    val mainThreadHelper = MainThreadHelper(13)
    var listedBarcodeIds: List<Int> = emptyList()
    /**
     * Accepted and rejected ids are read only for a scanned barcode missing from listedBarcodeIds
     * while usingBarcodeList is true; an id in both lists counts as accepted because that list is
     * checked first.
     */
    var acceptedBarcodeIds: List<Int> = emptyList()
    var rejectedBarcodeIds: List<Int> = emptyList()
    var colorScheme: NativeBarcodeCountBasicOverlayColorScheme = NativeBarcodeCountBasicOverlayColorScheme.DEFAULT
    /**
     * reset reads this value, which creates the layer if nothing has read it yet.
     */
    val lazyClusterLayer = lazy(OverlayAction(this, 0))
    val viewFactory = AnimationHost(layerManager.highlightsFrame)

    /**
     * Runs once at construction and gives the presenter the style and the colour scheme as it
     * stands then, which is DEFAULT because colorScheme is initialised above this block.
     */
    init {
        clusterPresenter.attach()
        clusterPresenter.applyColorScheme(style, colorScheme)
    }

    /**
     * Indicator views are keyed by barcode identifier, and LinkedHashMap keeps insertion order for
     * the loops in setDimmed, setUnscannedVisible and clearViews.
     */
    var barcodeViews = LinkedHashMap<Int, IndicatorView>()
    var pendingViews = LinkedHashMap<Int, IndicatorView>()
    /**
     * Holds the recognized and unrecognized barcodes of the last frame; if an id is in both, the
     * unrecognized entry wins because it is added second in the map sum.
     */
    var barcodesById = emptyMap<Int, TrackedBarcodeData>()
    /**
     * Holds only true entries, one per recognized id, so resolveScanState reads any other id as
     * not scanned.
     */
    var scannedState = emptyMap<Int, Boolean>()
    var filteredBarcodes = emptyList<TrackedBarcodeData>()
    /**
     * The two function references name closestBarcodeToLocation and onTouchConfirmed by string,
     * with their JVM signatures, so renaming those methods or changing their parameter or return
     * types means changing these strings as well.
     */
    val touchHandler = TouchHandler(
        FunctionReferenceLambda(1, this, BarcodeCountOverlay::class.java, "closestBarcodeToLocation",
            "closestBarcodeToLocation(Lcom/belritra/datacapture/core/common/geometry/Point;)Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;",
            0, 18),
        MultiCaseLambda(7, this),
        FunctionReferenceLambda(1, this, BarcodeCountOverlay::class.java, "onTouchConfirmed",
            "onTouchConfirmed(Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)V", 0, 19)
    )
    val brushResolver = ClusterBrushResolver(this)

    // What the tap hit test (ReceiverBoundFunction cases 18 and 19) reads: the barcodes shown with
    // an indicator, the filtered-out ones drawn as outlines, which ids are scanned, where each one
    // is on screen, and what a confirmed tap does (tells the view-click listener).
    val trackedBarcodes: Map<Int, TrackedBarcodeData>
        get() = barcodesById
    val pendingBarcodes: Collection<TrackedBarcodeData>
        get() = filteredBarcodes
    val highlightFlags: Map<Int, Boolean>
        get() = scannedState
    val locator: TrackedBarcodeHelper
        get() = trackedBarcodeHelper
    val onBarcodeTapped: (TrackedBarcodeData, BarcodeRecognitionState, ListMembershipState, NativeBarcodeCountNotInListStatus) -> Unit =
        { barcode, _, _, _ -> onBarcodeViewClickedListener.onBarcodeViewClicked(barcode) }

    /**
     * Gives the tap hit test the same scan state that resolveScanState computes for drawing.
     */
    fun stateOf(barcode: TrackedBarcodeData): BarcodeRecognitionState = resolveScanState(barcode)

    /**
     * The scan result the overlay shows for a barcode; one it doesn't hold gets the result the
     * default state stands for.
     */
    fun resolveState(trackedBarcode: db.TrackedBarcode, default: BarcodeRecognitionState): ScanResult {
        val id = trackedBarcode.identifier()
        // An id is looked up in barcodesById first and only then by a linear scan of
        // filteredBarcodes.
        val known = barcodesById[id] ?: filteredBarcodes.firstOrNull { it.identifier == id }
        if (known == null) {
            // Example: a tracked barcode the overlay no longer holds, passed with default
            // UNSCANNED, gives ScanResult.UnScanned.
            return when (default) {
                BarcodeRecognitionState.SCANNED -> ScanResult.Recognized
                BarcodeRecognitionState.UNSCANNED -> ScanResult.UnScanned
                BarcodeRecognitionState.FILTERED_OUT -> ScanResult.FilteredOut
            }
        }
        // For a known barcode the default is ignored: one found in filteredBarcodes gives
        // FilteredOut even when SCANNED was passed.
        return resolveStatus(known, resolveScanState(known))
    }

    fun resolveStatus(trackedBarcode: TrackedBarcodeData, scanStatus: BarcodeRecognitionState): ScanResult {
        return when (scanStatus) {
            BarcodeRecognitionState.SCANNED -> {
                val membership = if (!usingBarcodeList) {
                    ListMembershipState.NOT_USING_LIST
                } else if (listedBarcodeIds.contains(trackedBarcode.identifier)) {
                    ListMembershipState.IN_LIST
                } else {
                    ListMembershipState.NOT_IN_LIST
                }
                when (membership) {
                    ListMembershipState.NOT_USING_LIST,
                    ListMembershipState.IN_LIST,
                    -> ScanResult.Recognized
                    ListMembershipState.NOT_IN_LIST -> {
                        val id = trackedBarcode.identifier
                        // Worked example with usingBarcodeList true, listed [1, 2], accepted [5]
                        // and rejected [5, 6]: id 1 gives Recognized, id 5 gives Accepted because
                        // accepted is checked first, id 6 gives Rejected and id 7 gives NotInList.
                        val notInListStatus = if (usingBarcodeList && !listedBarcodeIds.contains(id)) {
                            if (acceptedBarcodeIds.contains(id)) {
                                NativeBarcodeCountNotInListStatus.ACCEPTED
                            } else if (rejectedBarcodeIds.contains(id)) {
                                NativeBarcodeCountNotInListStatus.REJECTED
                            } else {
                                NativeBarcodeCountNotInListStatus.NONE
                            }
                        } else {
                            NativeBarcodeCountNotInListStatus.NONE
                        }
                        when (notInListStatus) {
                            NativeBarcodeCountNotInListStatus.NONE -> ScanResult.NotInList
                            NativeBarcodeCountNotInListStatus.ACCEPTED -> ScanResult.Accepted
                            NativeBarcodeCountNotInListStatus.REJECTED -> ScanResult.Rejected
                        }
                    }
                }
            }
            BarcodeRecognitionState.UNSCANNED -> ScanResult.UnScanned
            BarcodeRecognitionState.FILTERED_OUT -> ScanResult.FilteredOut
        }
    }

    // The barcode whose scanned status has the highest code stands for the whole cluster.
    fun findRepresentativeBarcode(cluster: ClusterModel): TrackedBarcodeData? {
        // Passing SCANNED ranks every member as if scanned, whatever its own state. An empty
        // cluster yields null, and among equal codes the first member wins.
        return cluster.trackedBarcodes.maxByOrNull { resolveStatus(it, BarcodeRecognitionState.SCANNED).code }
    }

    fun updateBarcodes(frameId: Long, recognizedBarcodes: ArrayList<TrackedBarcodeData>, unrecognizedBarcodes: ArrayList<TrackedBarcodeData>, filteredBarcodes: ArrayList<TrackedBarcodeData>, clusters: ArrayList<ClusterModel>) {
        val recognizedMap = recognizedBarcodes.associateBy { it.identifier }
        val unrecognizedMap = unrecognizedBarcodes.associateBy { it.identifier }
        barcodesById = recognizedMap + unrecognizedMap
        this.filteredBarcodes = filteredBarcodes

        // Recognized barcodes that belong to a cluster get no indicator of their own, because the
        // cluster data built below draws them; unrecognized barcodes always get one, listed after
        // the recognized ones.
        val indicators = recognizedBarcodes.filter { !(it.impl.nativeObject as NativeTrackedBarcode).hasCluster() }.map { trackedBarcodeHelper.createIndicatorData(it) } + unrecognizedBarcodes.map { trackedBarcodeHelper.createIndicatorData(it) }

        scannedState = recognizedBarcodes.associate { it.identifier to true }

        val filteredIndicatorData = filteredBarcodes.map { barcode ->
            val brush = brushHandler.resolveBrush(barcode, ScanResult.FilteredOut)
            // Frame coordinates are mapped to view coordinates, and the outline runs top-left,
            // top-right, bottom-right, bottom-left before close() joins it back to the start.
            val q = (trackedBarcodeHelper.dataCaptureView as DataCaptureView).mapFrameQuadrilateralToView(barcode.location)
            val path = Path()
            path.moveTo(q.topLeft.x, q.topLeft.y)
            path.lineTo(q.topRight.x, q.topRight.y)
            path.lineTo(q.bottomRight.x, q.bottomRight.y)
            path.lineTo(q.bottomLeft.x, q.bottomLeft.y)
            path.close()
            ClusterLayerInfo(path, brush)
        }

        val clusterIndicatorData = clusters.map { cluster ->
            val nativeCluster = cluster.nativeCluster
            val representative = findRepresentativeBarcode(cluster)
            // A cluster with no barcodes has no representative and is shown as Recognized.
            val status = if (representative != null) {
                resolveStatus(representative, BarcodeRecognitionState.SCANNED)
            } else {
                ScanResult.Recognized
            }
            // The brush comes from the same representative; when there is none, the info below
            // falls back to OverlayBrush(0, 0, 0.0f).
            val brush = (brushResolver.owner as BarcodeCountOverlay).findRepresentativeBarcode(cluster)?.let { brushResolver.brushFor(it) }
            val colorScheme = colorScheme
            val mappedQuad = (trackedBarcodeHelper.dataCaptureView as DataCaptureView).mapFrameQuadrilateralToView(nativeCluster.locationIgnoringLicense)
            val size = trackedBarcodeHelper.indicatorSize(nativeCluster.locationIgnoringLicense)
            // Uses -1 when the cluster has no barcodes or its first barcode yields no record.
            val globalId = nativeCluster.barcodes.firstOrNull()?.asBarcodeRecord()?.globalId ?: -1
            // Missing data becomes an empty entry; for barcodes with data "A", null and "C" the
            // text is "[A, , C]".
            val description = nativeCluster.barcodes.joinToString(prefix = "[", postfix = "]") { it.data.orEmpty() }
            ClusterIndicatorInfo(nativeCluster.identifier, globalId, mappedQuad, brush ?: OverlayBrush(0, 0, 0.0f), size, style, colorScheme, description, status)
        }

        val overlayController = clusterPresenter
        // The cast throws ClassCastException if the presenter's settings object is not
        // NativeBarcodeCountSettings.
        val clusteringMode = (overlayController.mode.d.a.b as NativeBarcodeCountSettings).clusteringMode
        val clusterLayer = overlayController.clusterLayer
        // Ordinal 0 only posts a presenter action. Ordinals 1 to 3 build highlights, growing each
        // cluster area by 1.1 and each lone recognized barcode by 1.5. Any other ordinal throws.
        when (clusteringMode.ordinal) {
            0 -> MainThreadUtils.runOnMainThread(clusterLayer.view(), ClusterPresenterAction(overlayController, 2))
            1, 2, 3 -> {
                val clusteredIndicators = clusters.map { cluster ->
                    val area = overlayController.expandQuadrilateral(cluster.nativeCluster.locationIgnoringLicense, 1.1f)
                    val brush = (brushResolver.owner as BarcodeCountOverlay).findRepresentativeBarcode(cluster)?.let { brushResolver.brushFor(it) }
                    // Highlights use the brush colour at a fixed alpha, or stay transparent without a visible brush.
                    val color = if (brush != null && Color.alpha(brush.fillColor) != 0) ColorUtils.withAlpha(brush.fillColor, 77) else 0
                    ClusterHighlight(cluster.nativeCluster, area, color)
                }
                val barcodeIndicators = recognizedBarcodes.filter { !(it.impl.nativeObject as NativeTrackedBarcode).hasCluster() }.map { barcode ->
                    val area = overlayController.expandQuadrilateral(barcode.location, 1.5f)
                    val brush = brushResolver.brushFor(barcode)
                    val color = if (brush != null && Color.alpha(brush.fillColor) != 0) ColorUtils.withAlpha(brush.fillColor, 77) else 0
                    // A null cluster marks a highlight that belongs to a single barcode and not to
                    // a cluster.
                    ClusterHighlight(null, area, color)
                }
                // Cluster highlights come first in the posted list, followed by those for lone
                // barcodes.
                MainThreadUtils.runOnMainThread(clusterLayer.view(), DispatchLambda(15, overlayController, clusteredIndicators + barcodeIndicators))
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // The indicator, cluster and outline data of this frame go to the main thread together in
        // one posted update, tagged with the frame id.
        val updateLambda = IndicatorUpdateLambda(this, frameId, indicators, clusterIndicatorData, filteredIndicatorData)
        mainThreadHelper.post(updateLambda)
    }

    fun applyViewSettings(viewSettings: CountViewSettings) {
        val settings = viewSettings.popupSettings
        val colorScheme = colorScheme
        val popover = popupPresenter.popover
        // The popover is re-rendered from its current state and config with the new popup settings
        // and the current colour scheme.
        popover.render(PopoverStateFactory.create(popover.state, settings, colorScheme, popover.config))
    }

    fun setDimmed(value: Boolean) {
        dimmed = value
        for (entry in barcodeViews.values) {
            // Dimming skips unscanned indicators; setUnscannedVisible fades those instead.
            if (entry.status != ScanResult.UnScanned) {
                val animatedIndicator = entry.animatedIndicator
                val normalView = entry.normalView
                if (value) {
                    normalView.animate().setDuration(500L).alpha(0.0f).start()
                    // When dimming, indicators in IndicatorOnly mode keep their status indicator,
                    // but undimming resets the status indicator on every non-unscanned entry.
                    if (entry.mode != IndicatorMode.IndicatorOnly) {
                        animatedIndicator.setDimmedStatusIndicator(animatedIndicator, true, true, IndicatorAction(0, animatedIndicator))
                    }
                } else {
                    normalView.animate().setDuration(500L).alpha(1.0f).start()
                    animatedIndicator.setDimmedStatusIndicator(animatedIndicator, false, true) {}
                    animatedIndicator.setState(false, true)
                }
            }
        }
        val overlay = clusterPresenter
        // Cluster drawing is switched off while dimmed and refreshed at once, so the highlights
        // follow the new dimmed state.
        overlay.enabled = !value
        overlay.update()
        mainThreadHelper.post(BooleanSetterLambda(this, value, 2))
    }

    fun clearViews() {
        // Each view is detached from its parent before the maps are cleared, because once the maps
        // are empty this overlay no longer holds a reference to it.
        for (entry in barcodeViews.entries) {
            val view = entry.value
            (view.parent as? ViewGroup)?.removeView(view)
        }
        barcodeViews.clear()
        pendingViews.clear()
        mainThreadHelper.post(OverlayAction(this, 1))
    }

    fun setUnscannedVisible(visible: Boolean) {
        for (entry in barcodeViews.values) {
            if (entry.status == ScanResult.UnScanned) {
                if (visible) {
                    // Uses the same 500 ms fade as dimming, so both transitions take the same
                    // time.
                    entry.animate().setDuration(500L).alpha(1.0f).start()
                } else {
                    entry.animate().setDuration(500L).alpha(0.0f).start()
                }
            }
        }
    }

    fun updateBarcodeView(barcode: TrackedBarcodeData) {
        // Does nothing for a barcode that has no view in barcodeViews.
        val view = barcodeViews[barcode.identifier] ?: return
        val resolvedStatus = resolveStatus(barcode, resolveScanState(barcode))
        val colorScheme = colorScheme
        val dotBrushProvider = PopoverCallbackFunction(24, brushHandler)

        view.status = resolvedStatus
        val normalView = view.normalView
        val showsWarning = BarcodeViewStyler.showsWarning(barcode, style, resolvedStatus, dotBrushProvider)
        val appearance = BarcodeViewStyler.appearanceFor(style, resolvedStatus)
        val brushForStatus = DispatchLambda(14, dotBrushProvider, barcode)
        // Appearance values other than 1, 2 and 3 leave the icon as it was, while the warning
        // background and content description are still updated below.
        when (appearance) {
            1 -> {
                val icon = 2131231243
                val brush = brushForStatus.invoke(resolvedStatus) as OverlayBrush?
                normalView.showColoredIcon(icon, brush?.fillColor, colorScheme)
            }
            2 -> {
                val icon = BarcodeViewStyler.iconFor(resolvedStatus, colorScheme)
                // Status ordinals 1 and 2 get fixed colours from BarcodeViewStyler; every other
                // status is drawn with showIcon and no colour.
                val iconColor = when (resolvedStatus.ordinal) {
                    1 -> BarcodeViewStyler.primaryStatusColor
                    2 -> BarcodeViewStyler.secondaryStatusColor
                    else -> null
                }
                if (iconColor == null) {
                    normalView.showIcon(icon, colorScheme)
                } else {
                    normalView.showColoredIcon(icon, iconColor, colorScheme)
                }
            }
            3 -> {
                val brush = brushForStatus.invoke(resolvedStatus) as OverlayBrush?
                val iconColor = brush?.fillColor
                normalView.showColoredIcon(BarcodeViewStyler.iconFor(resolvedStatus, colorScheme), iconColor, colorScheme)
            }
        }
        val warningVisible = resolvedStatus == ScanResult.UnScanned && showsWarning
        normalView.warningBackground.visibility = if (warningVisible) View.VISIBLE else View.GONE

        val data = barcode.barcode.data
        // Each of the six ScanResult ordinals has its own status string; any other ordinal throws.
        val statusDescription = when (resolvedStatus.ordinal) {
            0 -> 2131886998
            1 -> 2131886995
            2 -> 2131886996
            3 -> 2131886994
            4 -> 2131886999
            5 -> 2131886997
            else -> throw NoWhenBranchMatchedException()
        }
        // The spoken description combines the barcode data with the status string through one
        // format resource.
        normalView.contentDescription = normalView.resources.getString(2131886992, data, normalView.resources.getString(statusDescription))
    }

    fun resolveScanState(barcode: TrackedBarcodeData): BarcodeRecognitionState {
        // Being filtered out takes precedence over being scanned: an id in filteredBarcodes gives
        // FILTERED_OUT even when scannedState marks it true.
        return if (filteredBarcodes.any { it.identifier == barcode.identifier }) { BarcodeRecognitionState.FILTERED_OUT } else if (scannedState[barcode.identifier] ?: false) { BarcodeRecognitionState.SCANNED } else { BarcodeRecognitionState.UNSCANNED }
    }

    fun reset() {
        // State is emptied first and the views removed next, then the cluster layer's infos are
        // cleared and a final action is posted to the main thread.
        barcodesById = emptyMap()
        filteredBarcodes = emptyList()
        clearViews()
        (lazyClusterLayer.value as IndicatorLayer?)?.infos = emptyList()
        mainThreadHelper.post(OverlayAction(this, 2))
    }
}
