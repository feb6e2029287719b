package app.backbutton

import android.content.Context

/** Holds the context a back button is made in. */
class ContextOwner(val context: Context)
