// Stand-in for an obfuscated lifecycle owner type inside androidx.lifecycle (C): something with a
// lifecycle, such as an activity.
package androidx.lifecycle;

public interface C_2 extends LifecycleOwner {
    @Override
    t_2 getLifecycle();
}
