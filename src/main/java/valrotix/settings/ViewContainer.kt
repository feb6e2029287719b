package valrotix.settings

import android.content.Context
import android.widget.FrameLayout

/**
 * The container view JavaScript gives for a BralaFen view: the view built for it is added here.
 */
open class ViewContainer(context: Context) : FrameLayout(context)
