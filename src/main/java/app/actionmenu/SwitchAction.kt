/*
 * Wraps an action and shapes its result by mode. Mode 0 returns Unit, and modes 1 and 2 return
 * true. Mode 3 casts the result to Number and passes it to AppUtils.clampFloat with bounds 0 and
 * 1. Other modes return the result unchanged. ActionMenu uses mode 0.
 */
package app.actionmenu

import app.util3.AppUtils

class SwitchAction(
  private val mode: Int,
  private val action: () -> Any?,
) : () -> Any?
{
    override fun invoke(): Any? = when(mode)
    {
        0 ->
        {
            action()
            Unit
        }
        1 ->
        {
            action()
            true
        }
        2 ->
        {
            action()
            true
        }
        3 -> AppUtils.clampFloat((action() as Number).toFloat(), 0.0f, 1.0f)
        4 -> action()
        else -> action()
    }
}
