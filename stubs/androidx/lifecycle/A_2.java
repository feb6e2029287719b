// Stand-in for the lifecycle library's observer under its obfuscated name in androidx.lifecycle.
package androidx.lifecycle;

public interface A_2 extends LifecycleObserver {
}
