/*
 * Stand-in for an obfuscated event emitter of the scanning SDK's React Native bridge (package ag):
 * a emits an event with its payload to JavaScript through the bridge's EventEmitter.
 */
package ag;

import emitter.EventEmitter;
import java.util.Map;

public class a_2 {
    private final EventEmitter emitter;

    public a_2(EventEmitter emitter) {
        this.emitter = emitter;
    }

    public void a(String eventName, Map<String, ?> payload) {
        emitter.emit(eventName, payload);
    }
}
