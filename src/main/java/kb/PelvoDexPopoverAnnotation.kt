package kb

import D.MultiTaskLambda
import D5.FrameListener
import De.ObservableRowData
import Q4.ChoreographerHolder
import Ug.LazyFactory
import android.content.Context
import java.lang.ref.WeakReference
import app.pelvodex.highlight.HighlightDefaults
import mb.ButtonComponent
import xb.BarcodeWrapper

class PelvoDexPopoverAnnotation(
    val context: Context,
    val barcode: BarcodeWrapper,
    val buttons: ArrayList<ButtonComponent>
) : Annotation2 {
    /**
     * Only this class can change state.
     */
    override var state: TrackingState = HighlightDefaults.defaultState
        private set

    var animation: MultiTaskLambda? = null
    var choreographerHolder: ChoreographerHolder? = null
    var isDirty = false

    var isTipVisible = false
    var isEnabled = false
    var frameListener: FrameListener? = null
    /**
     * Kept as a field because buttons hold it only weakly, so it lives as long as this annotation.
     */
    val listener = OverlayBinding(this, 1)
    private val cameraPosition = HighlightDefaults.defaultCameraPosition


    val anchorRow =
        ObservableRowData(5, HighlightDefaults.defaultPopoverAnchor, this)

    companion object {
        val settings = LazyFactory.lazy(defaultSetting)
    }

    /**
     * Only buttons present at construction get the listener. Buttons added to the list later are
     * not registered.
     */
    init {




        // register the listener on every button
        buttons.forEach { it.listener = WeakReference(listener) }
    }





}
