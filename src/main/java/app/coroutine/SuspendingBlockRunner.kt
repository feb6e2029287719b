package app.coroutine

import Wg.d_2
import Yg.g_2
import com.facebook.react.devsupport.E_2

// The first resume starts the block with the receiver; the second passes the block's result on.
private class SuspendingBlockRunner(
  completion: d_2<*>?,
  @JvmField val receiver: d_2<Any?>,
  @JvmField val block: suspend (d_2<Any?>) -> Any?
) : g_2(completion as d_2<Any?>) {
  /**
   * Label 2 means finished, so any further resume reaches the error branch.
   */
  private var label = 0

  override fun invokeSuspend(result: Any?): Any? {
    when (label) {
      0 -> {
        label = 1
        E_2.C(result)
        // The unchecked cast calls the suspend block directly with this as its continuation. A
        // suspension marker is returned as is.
        return (block as Function2<d_2<Any?>, d_2<Any?>, Any?>).invoke(receiver, this)
      }
      1 -> {
        label = 2
        E_2.C(result)
        return result
      }
      else -> error("This coroutine had already completed")
    }
  }
}
