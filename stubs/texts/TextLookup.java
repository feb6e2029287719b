/*
 * Stand-in for a renamed library's localized text tables (package texts): tables holds each locale's
 * texts by key; lookup fails with TextNotFoundException when the locale or the key has none.
 * fallbacks holds the text to use for a key when no locale has it.
 */
package texts;

import java.util.HashMap;
import java.util.Map;

public final class TextLookup {
    public static final Map<String, Map<TextKey, String>> tables = new HashMap<>();
    public static final Map<TextKey, String> fallbacks = new HashMap<>();

    private TextLookup() {
    }

    public static String lookup(String locale, TextKey key) {
        Map<TextKey, String> table = tables.get(locale);
        String text = table == null ? null : table.get(key);
        if (text == null) {
            throw new TextNotFoundException("No text " + key + " for locale " + locale);
        }
        return text;
    }
}
