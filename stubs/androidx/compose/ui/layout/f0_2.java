/*
 * Stand-in for an obfuscated Compose class (androidx.compose.ui.layout.f0, the slot id set of
 * SubcomposeSlotReusePolicy): a the slot ids kept for reuse, in insertion order.
 */
package androidx.compose.ui.layout;

import java.util.LinkedHashSet;
import java.util.Set;

public final class f0_2 {
    public final Set<Object> a = new LinkedHashSet<>();
}
