/*
 * A composable function object that passes its stored enabled flag and content to
 * AppUtils.EnabledContent.
 */
package app.progress

import androidx.compose.runtime.Composable
import app.util3.AppUtils

class ContentLambda(
  private val enabled: Boolean,
  private val content: @Composable () -> Unit,
  changed: Int
) {
  @Composable operator fun invoke() {
    AppUtils.EnabledContent(enabled, content)
  }
}
