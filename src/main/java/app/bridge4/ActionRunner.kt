/*
 * Sets a check feedback value on the bridge's data handler; any kind but 0 instead posts a kind-0
 * copy to the main handler.
 */
package app.bridge4

import feedback.BarcodeCheckFeedback as CheckValue
import threading.MainHandlerHolder

public class ActionRunner(private val bridge: ViewBridge, private val value: CheckValue, private val kind: Int) :
    () -> Unit {
    public override fun invoke(): Unit {
        when (kind) {
            0 -> bridge.dataHandler?.setCheckValue(value)
            else -> (bridge.mainThread as MainHandlerHolder).post(ActionRunner(bridge, value, 0))
        }
    }
}
