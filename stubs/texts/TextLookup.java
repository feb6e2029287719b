/*
 * Stand-in for a renamed library's localized texts (package "texts"): texts by locale and key,
 * and a fallback text per key. Only registered texts are known; a missing one throws.
 */
package texts;

import java.util.HashMap;
import java.util.Map;

public final class TextLookup {
    public static final Map<TextKey, String> fallbacks = new HashMap<>();
    private static final Map<String, Map<TextKey, String>> TEXTS = new HashMap<>();

    private TextLookup() {
    }

    public static synchronized void register(String locale, TextKey key, String text) {
        TEXTS.computeIfAbsent(locale, ignored -> new HashMap<>()).put(key, text);
    }

    public static synchronized String lookup(String locale, TextKey key) {
        Map<TextKey, String> texts = TEXTS.get(locale);
        String text = texts == null ? null : texts.get(key);
        if (text == null) {
            throw new TextNotFoundException("No text " + key + " for " + locale);
        }
        return text;
    }
}
