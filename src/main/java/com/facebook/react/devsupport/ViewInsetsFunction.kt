package com.facebook.react.devsupport

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import io.intercom.android.sdk.m5.utils.TextFieldSaver
import saver.SaveScope
import textinput.EditableTextValue

/** Two-argument callback selected by [kind]: inset handling for views, or text field saving. */
public class ViewInsetsFunction : Function2<Any?, Any?, Any?>
{
    public val kind:Int
    public constructor(kind:Int)
    {
        this.kind = kind
    }
    
    public override operator fun invoke(p1:Any?, p2:Any?):Any?
    {
        // Kind 0 handles window insets; every other kind goes to the text field saver, with the
        // arguments cast to its types.
        return when (kind)
        {
            0 -> {
                // apply the insets as the view's margins and consume them
                val view=p1 as View
                val windowInsets=p2 as WindowInsetsCompat
                val insets=windowInsets.getInsets(135)
                // The view's layout params must be FrameLayout.LayoutParams, or this cast throws
                // ClassCastException.
                val params=view.layoutParams as FrameLayout.LayoutParams
                params.setMargins(insets.left,insets.top,insets.right,insets.bottom)
                WindowInsetsCompat.CONSUMED
            }
            else -> TextFieldSaver.b(p1 as SaveScope,p2 as EditableTextValue)
        }
    }
}
