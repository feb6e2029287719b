/*
 * Stand-in for Compose's Locale (renamed package "locales"): a wrapped java.util.Locale.
 */
package locales;

import java.util.Locale;

public class LocaleEntry {
    public final Locale platformLocale;

    public LocaleEntry(Locale platformLocale) {
        this.platformLocale = platformLocale;
    }
}
