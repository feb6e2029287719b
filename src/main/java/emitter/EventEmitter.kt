package emitter

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DeviceEventManagerModule

/**
 * Sends events of the scanning bridge to JavaScript through the React context it was made for, as
 * device events (the payload becomes a React Native map).
 */
class EventEmitter(val reactContext: ReactContext) {

    fun emit(eventName: String, payload: Map<String, Any?>) {
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(eventName, Arguments.makeNativeMap(payload))
    }
}
