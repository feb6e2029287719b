/*
 * Holds the mutable settings of a barcode count view: a visibility flag for each button and
 * overlay element, brushes for tracked, not-in-list, accepted and rejected barcodes, and the texts
 * and content descriptions of the controls. Each field with a default reads it when the instance
 * is constructed, mostly from NativeBarcodeCountViewDefaults, NativeBarcodeCountBasicOverlay and
 * ScanAreaStyle. A new instance therefore reflects those defaults at that moment. The class holds
 * no logic, so a changed value has an effect only where other code reads it.
 */
package app.barcodecount.ui

import app.barcodecount.defaults.ScanAreaStyle
import app.barcodecount.toolbar.ToolbarCallback
import app.barcodecount.toolbar.ToolbarSettings
import app.style.Brush
import app.style.BrushConversions
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults
import com.belritra.datacapture.core.common.geometry.Anchor

class CountViewSettings {
    var clearHighlightsButtonVisible: Boolean = NativeBarcodeCountViewDefaults.shouldShowClearHighlightsButton()
    var exitButtonVisible: Boolean = NativeBarcodeCountViewDefaults.shouldShowExitButton()
    var floatingShutterButtonVisible: Boolean = NativeBarcodeCountViewDefaults.shouldShowFloatingShutterButton()
    var listButtonVisible: Boolean = NativeBarcodeCountViewDefaults.shouldShowListButton()
    var shutterButtonVisible: Boolean = NativeBarcodeCountViewDefaults.shouldShowShutterButton()
    var singleScanButtonVisible: Boolean = NativeBarcodeCountViewDefaults.shouldShowSingleScanButton()
    var statusModeButtonVisible: Boolean = NativeBarcodeCountViewDefaults.shouldShowStatusModeButton()
    var toolbarVisible: Boolean = NativeBarcodeCountViewDefaults.shouldShowToolbar()
    var userGuidanceViewVisible: Boolean = NativeBarcodeCountViewDefaults.shouldShowUserGuidanceView()
    var listProgressBarVisible: Boolean = NativeBarcodeCountViewDefaults.shouldShowListProgressBar()

    /**
     * This flag takes its default from ScanAreaStyle, whereas scanAreaGuidesVisible next to it
     * takes its default from NativeBarcodeCountViewDefaults.
     */
    var scanAreaGuidesEnabled: Boolean = ScanAreaStyle.scanAreaGuidesEnabled
    var scanAreaGuidesVisible: Boolean = NativeBarcodeCountViewDefaults.shouldShowScanAreaGuides()
    var hintsVisible: Boolean = NativeBarcodeCountViewDefaults.shouldShowHints()

    var disableModeOnExitButtonTapped: Boolean = NativeBarcodeCountViewDefaults.shouldDisableModeOnExitButtonTapped()

    /**
     * Each brush default is converted once from the native overlay's default brush through
     * BrushConversions.fromNative. Assigning a new brush replaces only this field.
     */
    var trackedBarcodeBrush: Brush = BrushConversions.fromNative(NativeBarcodeCountBasicOverlay.defaultBrushForTrackedBarcode())
    var trackedBarcodeNotInListBrush: Brush = BrushConversions.fromNative(NativeBarcodeCountBasicOverlay.defaultBrushForTrackedBarcodeNotInList())
    var acceptedBarcodeBrush: Brush = BrushConversions.fromNative(NativeBarcodeCountBasicOverlay.defaultBrushForAcceptedBarcode())
    var rejectedBarcodeBrush: Brush = BrushConversions.fromNative(NativeBarcodeCountBasicOverlay.defaultBrushForRejectedBarcode())
    /**
     * null means that no filter overlay has been set.
     */
    var filterOverlay: com.belritra.datacapture.barcode.filter.ui.overlay.a_2? = null
    var hintAnchor: Anchor = ScanAreaStyle.hintAnchor

    var clearHighlightsButtonText: String = NativeBarcodeCountViewDefaults.clearHighlightsButtonText()
    /**
     * Colour and background are held as strings, unlike the Brush fields above.
     */
    var clearHighlightsTextColor: String = ScanAreaStyle.clearHighlightsTextColor()
    var clearHighlightsButtonContentDescription: String = NativeBarcodeCountViewDefaults.clearHighlightsButtonContentDescription()
    var clearHighlightsBackground: String = ScanAreaStyle.clearHighlightsBackground()
    var floatingShutterButtonContentDescription: String = NativeBarcodeCountViewDefaults.floatingShutterButtonContentDescription()
    var listButtonContentDescription: String = NativeBarcodeCountViewDefaults.listButtonContentDescription()
    var singleScanButtonContentDescription: String = NativeBarcodeCountViewDefaults.singleScanButtonContentDescription()
    var shutterButtonContentDescription: String = NativeBarcodeCountViewDefaults.shutterButtonContentDescription()
    var statusModeButtonContentDescription: String = NativeBarcodeCountViewDefaults.statusModeButtonContentDescription()
    /**
     * Each instance gets its own freshly constructed ToolbarCallback and ToolbarSettings rather
     * than a shared one.
     */
    var listButtonStyle: ToolbarCallback = ToolbarCallback()
    var scanAreaStyle: ToolbarSettings = ToolbarSettings()
    /**
     * These texts and exitButtonContentDescription start as null, unlike the content descriptions
     * above, which start from non-null defaults.
     */
    var exitButtonText: String? = null
    var listButtonText: String? = null
    var singleScanButtonText: String? = null
    var shutterButtonText: String? = null
    var statusModeButtonText: String? = null
    var floatingShutterText: String? = null
    var toolbarText: String? = null
    var exitButtonContentDescription: String? = null

    /**
     * The settings of the not-in-list popup as they were given (null: the popup's defaults); the
     * overlay hands them to the popover when the view settings change.
     */
    var popupSettings: Any? = null
}
