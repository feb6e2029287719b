/*
 * Builds one zero-argument function object whose invoke switches on kind to run one of several
 * captured actions. The actions are removing a registry key, requesting focus or showing the
 * keyboard, marking a press and calling a callback, scheduling a sheet action, or settling a
 * native promise. The expected types of target and payload depend on kind, and a mismatched pair
 * fails with ClassCastException only when invoke runs. Only kind 1 returns true; every other
 * branch falls through to return Unit.
 */
package app.bridge2

import actions.SheetAction
import app.camera6.AutoFocusController
import app.recomposer.BooleanState
import app.span.FocusTrigger
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedPromise
import interaction.PressMarker
import saving.StateRegistryHolder
import sheet.FinishCallback
import sheet.SheetController
import textinput.FieldFocusState
import kotlin.jvm.internal.Lambda

class ActionLambda(
    val target: Any?,
    val payload: Any?,
    val flag: Boolean,
    val kind: Int,
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Takes the same values with flag first and forwards them in primary-constructor order.
     */
    constructor(flag: Boolean, target: Any?, payload: Any?, kind: Int) : this(target, payload, flag, kind)

    /**
     * Fixes kind to 3 and puts the controller in target and the callback in payload, which are the
     * casts the kind 3 branch expects.
     */
    constructor(controller: SheetController, flag: Boolean, onFinished: FinishCallback) : this(controller, onFinished, flag, 3)

    override fun invoke(): Any {
        val captInstance = target
        val captPayload = payload
        val captFlag = flag
        when (kind) {
            0 -> {
                if (captFlag) {
                    (captInstance as StateRegistryHolder).registry.remove(captPayload as String)
                }
            }
            1 -> {
                val focusState = captInstance as FieldFocusState
                // Without focus, the trigger asks for it; with focus and flag false, the keyboard
                // is shown if a handle exists; with focus and flag true, nothing happens.
                if (!focusState.hasFocus()) {
                    (captPayload as FocusTrigger).request()
                } else if (!captFlag) {
                    val keyboard: KeyboardHandle? = focusState.keyboardHandle
                    if (keyboard != null) {
                        (keyboard as KeyboardHandleImpl).show()
                    }
                }
                return true
            }
            2 -> {
                (captInstance as BooleanState).setValue(PressMarker())
                @Suppress("UNCHECKED_CAST")
                (captPayload as Function1<Boolean, Any?>).invoke(!captFlag)
            }
            3 -> {
                val controller = captInstance as SheetController
                val onFinished = captPayload as FinishCallback
                // Work is handed to the controller's scheduler as a SheetAction tagged 2 rather
                // than run inline.
                controller.scheduler.schedule(SheetAction(controller, captFlag, onFinished, 2))
            }
            4 -> {
                val promise = captPayload as NativeWrappedPromise
                if (captFlag) {
                    // When flag is true, the promise is wrapped with tag 0 and sent as message 3
                    // to the handler in the receiver's e field, and the send is skipped if that
                    // handler is null; when flag is false, the promise is rejected instead.
                    val delegate = com.belritra.datacapture.core.internal.module.source.o_2(promise, 0)
                    val handler = (captInstance as com.belritra.datacapture.core.internal.module.source.s).e
                    if (handler != null) {
                        val msg = handler.obtainMessage(3, delegate)
                        handler.sendMessage(msg)
                    }
                } else {
                    promise.setError()
                }
            }
            else -> {
                val promise = captPayload as NativeWrappedPromise
                if (captFlag) {
                    val wrapped = com.belritra.datacapture.core.internal.module.source.o_2(promise, 3)
                    (captInstance as AutoFocusController).submit(wrapped)
                } else {
                    promise.setError()
                }
            }
        }
        return Unit
    }
}
