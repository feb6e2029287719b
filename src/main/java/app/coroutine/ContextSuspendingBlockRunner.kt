package app.coroutine

import Wg.d_2
import Yg.c_2
import com.facebook.react.devsupport.E_2
import kotlin.coroutines.CoroutineContext

// The first resume starts the block with the receiver; the second passes the block's result on.
private class ContextSuspendingBlockRunner(
  completion: d_2<*>?,
  context: CoroutineContext,
  @JvmField
  val block: suspend (d_2<Any?>) -> Any?,
  @JvmField
  val receiver: d_2<Any?>
) : c_2(completion as d_2<Any?>, context) {
  /**
   * The label is 0 before start, 1 while the block runs, and 2 once its result has been returned.
   */
  private var label = 0

  override fun invokeSuspend(result: Any?): Any? {
    when (label) {
      0 -> {
        label = 1
        E_2.C(result)
        // Passing this as the continuation makes the block's result arrive as the second resume,
        // under the context given to the constructor.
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
