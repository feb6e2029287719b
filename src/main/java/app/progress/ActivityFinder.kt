package app.progress

import app.recomposer.d_2
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import f.F_2
import f.G_2

/**
 * [findActivity] uses [activityLocal] if available, otherwise it traverses up the hierarchy of
 * the [View] from [LocalView], and if that fails, it tries to traverse the hierarchy of the [Context]
 * from [LocalContext].
 *
 * Returns null if an [F_2] is not found.
 */
public val activityLocal = d_2.w(ActivityDefault.nullActivity)

@Composable
public fun findActivity(): F_2? {
  // An explicitly provided local wins over the view lookup, which wins over the context lookup.
  return activityLocal.current ?: with(LocalView.current) {
    generateSequence(this, G_2.c)
        .mapNotNull(G_2.d)
        .firstOrNull()
  } ?: with(LocalContext.current) {
    // Follows baseContext links, and the sequence ends at the first context that is not a
    // ContextWrapper.
    generateSequence(this) { (it as? ContextWrapper)?.baseContext }
        .mapNotNull { it as? F_2 }
        .firstOrNull()
  }
}
