package app.bridge2

import androidx.compose.ui.platform.AndroidComposeView
import kotlinx.coroutines.awaitCancellation

/** Holds the composition's view, whose event loop [attachedCoroutine] runs while attached. */
class ComposeViewHolder(@JvmField val view: AndroidComposeView)

/**
 * The view's event loop. The stand-in view hosts no composition, so no bounds or input updates
 * ever come: the loop just waits until its coroutine is cancelled (the view detaches).
 * A Kotlin extension, because the Java stand-in of the view can't declare a suspend member.
 */
internal suspend fun AndroidComposeView.x(): Nothing = awaitCancellation()
