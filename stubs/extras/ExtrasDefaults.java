/*
 * Stand-in for androidx.lifecycle's CreationExtras.Empty (renamed package "extras"): no extras.
 */
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ExtrasDefaults {
    private ExtrasDefaults() {
    }

    public static final CreationExtras empty = new CreationExtras();
}
