/*
 * When the owner is highlighted, runs the block on an mh.B_2 holding the host's progress channel
 * state and a MarkCollectedLambda, then requires that marker to have fired.
 */
package app.progress

import animation.AnimationHost
import kotlin.jvm.internal.Ref
import lh.j_2
import mh.n0_2

class CollectProgressLambda(
  private val owner: HighlightStyle,
  private val block: suspend mh.B_2.() -> Unit,
  private val flowHolder: AnimationHost
) : suspend (jh.B_2) -> Unit {
  override suspend fun invoke(scope: jh.B_2) {
    if (owner.highlighted) {
      val collected = Ref.BooleanRef() // tells if the block actually collected anything
      val state = n0_2.j(flowHolder.progressChannel as j_2)

      mh.B_2(state, MarkCollectedLambda(collected)).block()
      // If it has not fired, check throws IllegalStateException.
      check(collected.element) {
        "You must collect the progress flow"
      }
    }
  }
}
