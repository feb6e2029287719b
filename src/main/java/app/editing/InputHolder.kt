package app.editing

import android.view.View

/** The view a text input connection is made for (DispatchLambda kind 25). */
class InputHolder(val view: View)
