// Stand-in for Compose's SemanticsPropertyReceiver (package renamed to "accessibility"): what
// semantics properties are set on.
package accessibility;

import semantics.SemanticsKey;

public interface SemanticsReceiver {
    <T> void set(SemanticsKey<T> key, T value);
}
