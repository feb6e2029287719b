/*
 * Stand-in for Hermes's executor initialisation (renamed package hermes): makes the native handle of
 * a new Hermes runtime. No runtime is created on the JVM; the handle is a plain one.
 */
package hermes;

import com.facebook.jni.HybridData;

public final class HermesInit {
    private HermesInit() {
    }

    public static HybridData initHybrid() {
        return new HybridData();
    }
}
