package app.input

import android.view.View

/** The view a text input connection is made for (DispatchLambda kind 4). */
class ViewHolderWrapper(val view: View)
