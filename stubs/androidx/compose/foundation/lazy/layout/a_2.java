/*
 * Stand-in for Compose's lazy layout state under an obfuscated name (Compose is not served): j is
 * the remeasurement of its layout once it is measured.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.ui.layout.Remeasurement;

public class a_2 {
    public Remeasurement j;
}
