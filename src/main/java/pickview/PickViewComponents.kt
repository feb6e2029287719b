package pickview

import android.content.Context
import android.widget.FrameLayout
import cameraconfig.CameraStartConfig
import coordinates.CoordinateMapper
import drawers.CompositeDrawer
import loading.LoadingViewBundle
import pickconfig.PickSettings
import pickmode.PickMode
import pickui.ViewFactoryBundle
import styles.PickStyleProvider
import viewfactories.PositionedViewFactory

/**
 * Everything a pick view is built from: its context and container, the mode with its settings,
 * the view settings, how the camera starts, the styles, the highlight drawer, the coordinate
 * mapper, the status, info and loading views, and the highlight container.
 */
class PickViewComponents(
    val context: Context,
    val pickView: FrameLayout,
    val pickSettings: PickSettings,
    val mode: PickMode,
    val viewSettings: PickViewSettings,
    val cameraStart: CameraStartConfig,
    val styleProvider: PickStyleProvider,
    val drawer: CompositeDrawer,
    val coordinateMapper: CoordinateMapper,
    val statusViews: PositionedViewFactory,
    val infoViews: ViewFactoryBundle,
    val loadingViews: LoadingViewBundle,
    val highlightContainer: FrameLayout,
)
