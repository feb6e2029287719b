/*
 * Stand-in for Compose's LocaleList (renamed package "locales"): an ordered list of locales.
 */
package locales;

import java.util.Collections;
import java.util.List;

public class LocaleSet {
    // The empty list, Compose's LocaleList.Empty.
    public static final LocaleSet defaultInstance = new LocaleSet(Collections.<LocaleEntry>emptyList());

    public final List<LocaleEntry> localeList;

    public LocaleSet(List<LocaleEntry> localeList) {
        this.localeList = localeList;
    }
}
