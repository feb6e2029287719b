/*
 * Runs three lazily built overlay layers for counting clusters: a cluster highlight layer and a
 * dot layer in the highlights frame, and a frame layer in the root layout. attach places these
 * layers and installs ControllerCallback listeners on the dot view (0) and the frame view (1).
 * update then binds each view to its model and pushes one clustering flag to all three views. That
 * flag comes from the capture settings' clustering mode, gated by enabled, and expandQuadrilateral
 * maps a quad through mapper and resizes it by a scale factor.
 */
package app.barcodecount.overlay

import android.content.Context
import barcodecount.ui.Presenter
import callbacks.Callback2
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeClusterLiveEditor
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountSettings
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.data.ClusteringMode
import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeQuadrilateralUtils
import com.belritra.datacapture.core.internal.sdk.common.geometry.c_2
import app.barcode.overlay.BarcodeCountOverlay
import app.barcodecount.ui.CountViewLayers
import geometry.GeometryUtils
import colors.ColorTools as ColorHelper
import app.bridge2.DispatchLambda
import layers.LazyViewLayer
import app.barcode.input.ReceiverBoundFunction

class ClusterOverlayController(
    context: Context,
    val mode: BarcodeCount,
    val overlay: BarcodeCountOverlay,
    val layerManager: CountViewLayers,
    val mapper: ReceiverBoundFunction
) : Presenter {

    var clusterEditor: NativeBarcodeClusterLiveEditor? = null

    val dotLayer = LazyViewLayer(
        Callback2(4),
        ClusterViewFactory(context, 1),
    )

    val clusterLayer = LazyViewLayer(
        Callback2(4),
        DispatchLambda(16, context, this)
    )

    val frameLayer = LazyViewLayer(
        Callback2(4),
        ClusterViewFactory(context, 0)
    )

    /**
     * Matters only in MANUAL and AUTO_WITH_MANUAL_CORRECTION modes. In DISABLED and AUTO,
     * isClusteringEnabled returns false whatever this holds.
     */
    var enabled: Boolean = true

    /**
     * Moves each side of the mapped quad by the same buffer, then rebuilds the corners where
     * neighbouring sides meet. For example, scaleFactor 1.2 with a shorter side of 100 gives a
     * buffer of (0.2 * 100) / 2 = 10. A scaleFactor of 1 gives a buffer of 0, and a scaleFactor
     * below 1 gives a negative buffer.
     */
    fun expandQuadrilateral(quadrilateral: Quadrilateral, scaleFactor: Float): Quadrilateral {
        // The mapper result is cast directly, so anything other than a Quadrilateral throws
        // ClassCastException here.
        val newQuad = mapper.invoke(quadrilateral) as Quadrilateral
        // Basing the buffer on the shorter of height and width makes every side move the same
        // distance, so a long, thin quad is not widened in proportion to its length.
        val expansionThreshold = kotlin.math.min(
            NativeQuadrilateralUtils.quadGetHeight(newQuad),
            NativeQuadrilateralUtils.quadGetWidth(newQuad)
        )
        val buffer = (scaleFactor - 1f) * expansionThreshold / 2f

        // Calculate new "lines" for each side of the quadrilateral
        val topPermanentLine = GeometryUtils.offset(
            c_2(
                newQuad.topLeft,
                newQuad.topRight
            ), buffer
        )
        // The sides run in one loop: topLeft to topRight to bottomRight to bottomLeft and back.
        // Every line is therefore offset with the same orientation relative to its own direction.
        val rightPermanentLine = GeometryUtils.offset(
            c_2(
                newQuad.topRight,
                newQuad.bottomRight
            ), buffer
        )
        val bottomPermanentLine = GeometryUtils.offset(
            c_2(
                newQuad.bottomRight,
                newQuad.bottomLeft
            ), buffer
        )
        val leftPermanentLine = GeometryUtils.offset(
            c_2(
                newQuad.bottomLeft,
                newQuad.topLeft
            ), buffer
        )

        // The new corners are the intersections of adjacent offset sides
        val topLeftCorner =
            GeometryUtils.intersection(topPermanentLine, leftPermanentLine)
        val topRightCorner =
            GeometryUtils.intersection(topPermanentLine, rightPermanentLine)
        val bottomRightCorner =
            GeometryUtils.intersection(bottomPermanentLine, rightPermanentLine)
        val bottomLeftCorner =
            GeometryUtils.intersection(bottomPermanentLine, leftPermanentLine)


        // If any pair of adjacent offset lines has no intersection, the mapped but unresized quad
        // is returned instead.
        if (topLeftCorner != null && topRightCorner != null && bottomRightCorner != null && bottomLeftCorner != null) {
            return Quadrilateral(
                topLeftCorner,
                topRightCorner,
                bottomRightCorner,
                bottomLeftCorner,
            )
        } else {
            return newQuad
        }
    }

    /**
     * The views are cast to their concrete classes to set listeners, so each factory has to
     * produce the matching type.
     */
    override fun attach() {
        val layers = layerManager
        val highlightsLayer = layers.highlightsFrame
        clusterLayer.attach(highlightsLayer)
        dotLayer.attach(highlightsLayer)
        (dotLayer.view() as ClusterDotView).listener = ControllerCallback(this, 0)
        val frameLayer2 = layers.rootLayout
        frameLayer.attach(frameLayer2)
        (frameLayer.view() as BackHandlerCoroutine).listener =
            ControllerCallback(this, 1)
    }

    /**
     * With the accessible scheme or the dot style, the fill is the recognized brush's fill colour
     * at alpha 0x4D (77 of 255, about 30%). With no brush it is 0, which is fully transparent.
     * Every other case uses ClusterColors.defaultColor.
     */
    fun applyColorScheme(
        style: NativeBarcodeCountBasicOverlayStyle,
        colorScheme: NativeBarcodeCountBasicOverlayColorScheme,
    ) {
        val paint = (clusterLayer.view() as ClusterHighlightView).paint
        paint.color =
            if (colorScheme == NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE || style == NativeBarcodeCountBasicOverlayStyle.DOT) {
                val brush =
                    overlay.recognizedBrush
                if (brush != null) ColorHelper.withAlpha(brush.fillColor, 0x4D) else 0
            } else {
                ClusterColors.defaultColor
            }
    }

    /**
     * Each layer is handled the same way: bind the view to its model, set clusteringEnabled, then
     * invalidate so it redraws.
     */
    override fun update() {
        val clusterPresenter = clusterLayer
        clusterPresenter.binder.bind(clusterPresenter.view(), clusterPresenter.model())
        val clusterView = clusterPresenter.view() as ClusterHighlightView
        clusterView.clusteringEnabled = this.isClusteringEnabled()
        // When clustering is off, the stored clusters and the active cluster are dropped so the
        // highlight view cannot draw stale clusters.
        if (!clusterView.clusteringEnabled) {
            clusterView.clusters.clear()
            clusterView.activeCluster = null
        }
        clusterView.invalidate()
        val dotPresenter = dotLayer
        dotPresenter.binder.bind(dotPresenter.view(), dotPresenter.model())
        val dotSession = dotPresenter.view() as ClusterDotView
        dotSession.clusteringEnabled = this.isClusteringEnabled()
        dotSession.invalidate()
        val framePresenter = frameLayer
        framePresenter.binder.bind(framePresenter.view(), framePresenter.model())
        val frameSession = framePresenter.view() as BackHandlerCoroutine
        frameSession.clusteringEnabled = this.isClusteringEnabled()
        frameSession.invalidate()
    }

    /**
     * The when covers every ClusteringMode value with no else branch, so adding a mode means
     * adding a branch here.
     */
    fun isClusteringEnabled(): Boolean {
        return when ((mode.d.a.b as NativeBarcodeCountSettings).clusteringMode) {
            ClusteringMode.DISABLED,
            ClusteringMode.AUTO -> false

            ClusteringMode.MANUAL,
            ClusteringMode.AUTO_WITH_MANUAL_CORRECTION -> enabled
        }
    }
}
