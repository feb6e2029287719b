/*
 * Runs one of several callbacks chosen by id against target, with p1 as the argument. Each branch
 * casts target, and often p1, to the type it needs, so a wrong pairing throws. Some branches
 * return Unit, id 5 returns the target view's height as a Float, and the others pass on the
 * callee's result. Any id outside 0 to 6 goes to EventHandler.handle.
 */
package app.callbacks3

import app.density.DensityMath
import G5.ImeVisibilityAnimator
import event.Event2
import app.insets.EventHandler
import app.insets.ViewProvider
import app.network.RequestState
import app.popup.PopupHost
import app.text.TextEvent
import app.util.dispatchEvent
import com.facebook.react.bridge.ReadableArray
import com.swmansion.rnscreens.ScreenViewManager
import io.intercom.android.sdk.blocks.messengercard.CardWebView
import io.intercom.android.sdk.m5.data.IntercomEvent
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.ui.IntercomPushConversation

class CallbackDispatcher(val id: Int, val target: Any?) : (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any? = when(id)
    {
        0 -> (target as ImeVisibilityAnimator).applyInsetsOffset(DensityMath.roundToInt(p1 as Float))
        1 ->
        {
            target as PopupHost
            target.refresh()
            // The refresh runs first, and then p1 becomes the text of a TextEvent sent under the
            // view's own id.
            dispatchEvent(target.context, target.view.id, TextEvent(target.source, target.view.id, text = p1 as String))
        }
        2 -> CardWebView.a(target as CardWebView, p1 as IntercomEvent)
        3 -> IntercomNotificationHandler.b(target as IntercomPushConversation, p1 as IntercomPushConversation)
        4 ->
        {
            (target as RequestState).failed = true
            Unit
        }
        5 -> (target as ViewProvider).getView().height.toFloat()
        6 -> ScreenViewManager.a(target as ReadableArray, p1 as Int)
        else ->
        {
            EventHandler.handle(target as EventHandler, p1 as Event2)
            Unit
        }
    }
}
