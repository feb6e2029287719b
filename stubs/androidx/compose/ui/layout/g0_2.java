/*
 * Stand-in for an obfuscated Compose interface (androidx.compose.ui.layout.g0,
 * SubcomposeSlotReusePolicy): b trims the slot ids kept for reuse, c says whether a slot made for
 * one id can be reused for another.
 */
package androidx.compose.ui.layout;

public interface g0_2 {
    void b(f0_2 slotIds);

    boolean c(Object slotId, Object reusableSlotId);
}
