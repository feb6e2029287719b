/*
 * Stand-in for React Native's ReactProgressBarViewManager: the view manager of the core
 * <ProgressBarAndroid> component, registered under "AndroidProgressBar". It makes the first
 * commit's ReactProgressBarView, sets its props, and applies them after each batch. a and b are its
 * obfuscated statics: a makes a platform ProgressBar of a style attribute, b gives the style
 * attribute of a style name.
 */
package com.facebook.react.views.progressbar

import android.content.Context
import android.widget.ProgressBar
import app.progressbar.ReactProgressBarView
import com.facebook.react.bridge.JSApplicationIllegalArgumentException
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp

class ReactProgressBarViewManager : SimpleViewManager<ReactProgressBarView>() {

    override fun getName(): String = REACT_CLASS

    override fun createViewInstance(reactContext: ThemedReactContext): ReactProgressBarView =
        ReactProgressBarView(reactContext)

    @ReactProp(name = "styleAttr")
    fun setStyle(view: ReactProgressBarView, styleName: String?) {
        view.setStyle(styleName)
    }

    @ReactProp(name = "color", customType = "Color")
    fun setColor(view: ReactProgressBarView, color: Int?) {
        view.color = color
    }

    @ReactProp(name = "indeterminate")
    fun setIndeterminate(view: ReactProgressBarView, indeterminate: Boolean) {
        view.indeterminate = indeterminate
    }

    @ReactProp(name = "progress")
    fun setProgress(view: ReactProgressBarView, progress: Double) {
        view.progress = progress
    }

    @ReactProp(name = "animating")
    fun setAnimating(view: ReactProgressBarView, animating: Boolean) {
        view.animating = animating
    }

    public override fun onAfterUpdateTransaction(view: ReactProgressBarView) {
        view.applyProperties()
    }

    companion object {
        const val REACT_CLASS = "AndroidProgressBar"

        /** A platform progress bar drawn in the given style attribute. */
        @JvmStatic
        fun a(style: Int, context: Context): ProgressBar = ProgressBar(context, null, style)

        /** The style attribute of a style name as JavaScript gives it. */
        @JvmStatic
        fun b(styleName: String?): Int = when (styleName) {
            null -> throw JSApplicationIllegalArgumentException("ProgressBar needs to have a style, null received")
            "Horizontal" -> android.R.attr.progressBarStyleHorizontal
            "Small" -> android.R.attr.progressBarStyleSmall
            "Large" -> android.R.attr.progressBarStyleLarge
            "Inverse" -> android.R.attr.progressBarStyleInverse
            "SmallInverse" -> android.R.attr.progressBarStyleSmallInverse
            "LargeInverse" -> android.R.attr.progressBarStyleLargeInverse
            "Normal" -> android.R.attr.progressBarStyle
            else -> throw JSApplicationIllegalArgumentException("Unknown ProgressBar style: $styleName")
        }
    }
}
