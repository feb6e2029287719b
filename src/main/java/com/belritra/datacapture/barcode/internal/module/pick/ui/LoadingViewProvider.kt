/*
 * Builds a view that dims the area behind it and takes its clicks, with a centered panel showing a
 * progress spinner, a gap and the loading text. buildView creates new views on each call, sized
 * with Dimens.spacing() padding and with panel depth from the lazily computed companion values.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import dimens.Dimens
import app.barcode.util.BarcodeUtils

/**
 * Builds a dimmed view with a progress indicator and a loading message.
 */
internal class LoadingViewProvider(
    @JvmField val context: Context,
    @JvmField val loadingText: String
) : ViewProvider {

    override fun buildView(): FrameLayout {
        val layout = FrameLayout(context)
        layout.setPadding(Dimens.spacing(), Dimens.spacing(), Dimens.spacing(), Dimens.spacing())
        // setOnClickListener also makes the backdrop clickable, so touches on the dimmed area stop
        // here and go to BackgroundClickListener(1) instead of the views below.
        layout.setOnClickListener(BackgroundClickListener(1))
        // Color strings here are #AARRGGBB, so the backdrop and the panel below are both partly
        // transparent.
        layout.setBackgroundColor(Color.parseColor("#66000000"))

        val content = LinearLayout(context)
        content.setPadding(Dimens.spacing(), Dimens.spacing(), Dimens.spacing(), Dimens.spacing())
        content.setBackgroundColor(Color.parseColor("#CC121619"))
        content.orientation = LinearLayout.HORIZONTAL
        content.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        // contentElevation is 24dp converted to pixels, computed on first access and then reused.
        content.elevation = contentElevation
        content.addView(
            ProgressBar(context),
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        // An empty view Dimens.spacing() wide and zero high acts only as the gap between spinner
        // and text.
        content.addView(View(context), ViewGroup.LayoutParams(Dimens.spacing(), 0))

        val text = TextView(context)
        text.text = loadingText
        text.setTextColor(Color.WHITE)
        content.addView(
            text,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )

        // The panel's width comes from a fixed dimension resource, its height wraps its content,
        // and Gravity.CENTER places it in the middle of the backdrop.
        layout.addView(
            content,
            FrameLayout.LayoutParams(
                context.resources.getDimensionPixelSize(2131166035),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        return layout
    }

    companion object {
        /**
         * Each lazy value is converted once, on first use, with the default display density.
         */
        private val contentPadding: Int by lazy { BarcodeUtils.dpToPxDefaultInt(16) }
        private val contentElevation: Float by lazy { BarcodeUtils.dpToPxDefault(24.0f) }
    }
}
