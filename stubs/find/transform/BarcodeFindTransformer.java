/*
 * Stand-in for the scanning SDK React Native bridge's barcode find transformer (npm-only), which
 * asks JavaScript to transform scanned data through the emitter; kind is the variant its package
 * builds.
 */
package find.transform;

import emitter.EventEmitter;

public class BarcodeFindTransformer {
    private final EventEmitter emitter;
    private final int kind;

    public BarcodeFindTransformer(EventEmitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    public EventEmitter getEmitter() {
        return emitter;
    }

    public int getKind() {
        return kind;
    }
}
