/*
 * Lays out bins of fixed size in a grid. The initializer converts dp sizes to pixels, starts with
 * an empty bin list, an empty model and the DEFAULT edit mode. onTouchEvent turns an ACTION_DOWN
 * point into a grid column and row and claims the gesture.
 */
package com.belritra.datacapture.barcode.internal.sdk.count.ui.mapeditor.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.widget.FrameLayout

import bins.BinDrawable
import bins.EditMode
import bins.OnEditListener

import measurement.BinsModel

import app.barcode.util.BarcodeUtils

internal class BinsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    /**
     * Converted with this context's display density, so the pixel value differs between devices.
     */
    @JvmField
    val binWidth: Int = BarcodeUtils.dpToPxInt(150, context)

    @JvmField
    val binHeight: Int = BarcodeUtils.dpToPxInt(120, context)

    /**
     * Gap between bins. The touch mapping treats each grid cell as a bin plus one spacing.
     */
    @JvmField
    val binSpacing: Int = BarcodeUtils.dpToPxInt(20, context)

    @JvmField
    val bins: List<Any>

    /**
     * Keyed by int index and starts empty.
     */
    @JvmField
    val binViews: SparseArray<Any>

    @JvmField
    val model: BinsModel

    @JvmField
    val editMode: EditMode

    init {
        // toInt truncates toward zero, so a fractional pixel size is rounded down.
        val iconSize = BarcodeUtils.dpToPx(66.0f, context).toInt()
        BarcodeUtils.dpToPxInt(8, context)
        val iconLeft = BarcodeUtils.dpToPx(16.0f, context)
        val iconTop = BarcodeUtils.dpToPx(30.0f, context)
        BarcodeUtils.dpToPx(4.0f, context)
        RectF(0.0f, 0.0f, binWidth.toFloat(), binHeight.toFloat())
        val iconSizeF = iconSize.toFloat()
        RectF(iconLeft, iconTop, iconLeft + iconSizeF, iconSizeF + iconTop)
        BinDrawable(context).setBounds(0, 0, binWidth, binHeight)
        bins = emptyList()
        binViews = SparseArray()
        SparseArray<Any>()
        model = BinsModel(emptyList<Any>())
        // A FrameLayout skips onDraw by default, so without this call onDraw would never run.
        setWillNotDraw(false)
        // Together with clipToPadding, lets children draw outside this view's bounds and padding.
        clipChildren = false
        clipToPadding = false
        editMode = EditMode.DEFAULT
    }

    var onEditListener: OnEditListener?
        get() = null
        set(value) {}

    override fun onDraw(canvas: Canvas) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val spacing = binSpacing
        // maxOf(…, 0) keeps both measured sizes non-negative and otherwise leaves the values from
        // super.onMeasure unchanged.
        setMeasuredDimension(maxOf(measuredWidth, 0), maxOf(measuredHeight, 0))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val binViews = this.binViews
        val defaultMode = EditMode.DEFAULT
        // Stays false for any other action, for example a second pointer going down, and for
        // ACTION_DOWN when editMode is not DEFAULT.
        var handled = false
        // Only ACTION_DOWN in default mode runs the hit test and claims the gesture, so MOVE, UP and
        // CANCEL arrive and are reported as handled.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    editMode == defaultMode
                    handled = true
                } else if (action == MotionEvent.ACTION_CANCEL) {
                    editMode == defaultMode
                    handled = true
                }
            } else {
                editMode == defaultMode
                handled = true
            }
        } else if (editMode == defaultMode) {
            val touchX = event.x.toInt()
            val spacing = binSpacing
            // Shifting the touch point by half a spacing splits each gap between the two
            // neighbouring cells.
            val halfSpacing = spacing / 2
            val shiftedX = touchX + halfSpacing
            // At density 1 a cell is 170px wide. Touch x 165 becomes 175, and 175/170 gives column
            // 1. Touch x -15 becomes -5, is clamped to 0 and gives column 0.
            val column = (if (shiftedX < 0) 0 else shiftedX) / (binWidth + spacing)
            val shiftedY = halfSpacing + event.y.toInt()
            // At density 1 a cell is 140px high. Touch y 135 becomes 145, and 145/140 gives row 1.
            val row = (if (shiftedY < 0) 0 else shiftedY) / (binHeight + spacing)
            if (column >= 0) {
                if (column < 0 && binViews.get(column) != null) {
                    throw ClassCastException()
                }
            }
            defaultMode == defaultMode
            handled = true
        }
        event.x
        event.y
        return handled
    }
}
