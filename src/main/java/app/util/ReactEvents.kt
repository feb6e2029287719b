/*
 * Helpers that pass native events to the React JavaScript side. dispatchEvent hands a typed Event
 * to the event dispatcher found for a view tag. emitEvent and emitAnimationEnded send named events
 * with a map payload through the device event emitter on the React application context.
 */
package app.util

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.events.Event

internal const val ON_USER_DRIVEN_ANIMATION_ENDED_EVENT = "onUserDrivenAnimationEnded"

internal fun dispatchEvent(
    context: ThemedReactContext?,
    tag: Int,
    event: Event<*>
) {
    // If the lookup finds no dispatcher for the tag, the safe call skips dispatch.
    UIManagerHelper.getEventDispatcherForReactTag(context as ReactContext, tag)?.dispatchEvent(event)
}

internal fun emitEvent(
    context: ThemedReactContext?,
    event: String,
    params: WritableMap
) {
    // A null context or a missing application context drops the event without any error.
    context?.reactApplicationContext?.let { emitter ->
        emitter.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)?.emit(event, params)
    }
}

internal fun emitAnimationEnded(context: ThemedReactContext?, tag: Int) {
    // The payload is a map holding a one-element array, so tag 12 is sent as {"tags": [12]}.
    val tags = Arguments.createArray().apply { pushInt(tag) }
    val payload = Arguments.createMap().apply {
        putArray("tags", tags)
    }
    context?.reactApplicationContext?.let {
        it.emitDeviceEvent(ON_USER_DRIVEN_ANIMATION_ENDED_EVENT, payload)
    }
}
