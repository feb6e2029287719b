/*
 * Image button that sets its drawable resource once at construction. Passing 0 as defStyleAttr
 * means no theme default button style is applied.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton

import com.belritra.datacapture.barcode.R

internal class BralaFenTargetModeButton(context: Context, attrs: AttributeSet?) :
    ImageButton(context, attrs, 0) {

    init {
        setImageResource(R.drawable.datacapture_target_mode_selector)
    }

}
