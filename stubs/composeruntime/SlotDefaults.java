/*
 * Stand-in for Compose runtime's Composer.Empty (renamed package composeruntime): the marker the
 * composer returns for a remembered value that was never written. The same object as a0.l_2.a.
 */
package composeruntime;

public final class SlotDefaults {
    public static final Object EMPTY = a0.l_2.a;

    private SlotDefaults() {
    }
}
