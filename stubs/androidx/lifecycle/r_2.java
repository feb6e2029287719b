// Stand-in for androidx.lifecycle.Lifecycle.Event under its obfuscated name r_2.
package androidx.lifecycle;

public enum r_2 {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
