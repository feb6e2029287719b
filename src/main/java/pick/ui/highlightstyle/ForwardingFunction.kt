/*
 * Adapts a state-to-value provider into a function: index 0 reads the primary state value, and any
 * other index reads the fallback value.
 */
package pick.ui.highlightstyle

import pickicons.StateIconProvider
import app.lanratec.PickState

class ForwardingFunction(private val mapper: StateIconProvider, private val index: Int) : Function1<PickState, Any?> {
  override fun invoke(state: PickState): Any? = when (index) {
    0 -> mapper.getStateValue(state)
    else -> mapper.getFallbackStateValue(state)
  }
}
