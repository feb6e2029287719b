/*
 * Stand-in for the scanning SDK's toolbar slot constants (renamed package "config"): the keys of
 * the two toolbar button slots. ensureLoaded stands for the class initialisation the callers force
 * before they read a key.
 */
package config;

public final class Constants {
    public static final String keyFirst = "barcode_count_toolbar_slot_first";
    public static final String keySecond = "barcode_count_toolbar_slot_second";
    // Read by callers only to load the class; the constants are always available.
    public static final boolean enabled = true;

    private Constants() {
    }

    public static void ensureLoaded() {
        // The keys are static finals, so the class is ready once this runs.
    }
}
