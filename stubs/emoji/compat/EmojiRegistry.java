/*
 * Stand-in for androidx.emoji2's EmojiCompat (renamed package emoji.compat): the process-wide emoji
 * support, once configured. load() asks the configured instance to load its emoji metadata; this
 * host has no emoji font, so the request is only recorded.
 */
package emoji.compat;

public final class EmojiRegistry {
    private static volatile EmojiRegistry instance;

    private volatile boolean loadRequested;

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiRegistry get() {
        EmojiRegistry configured = instance;
        if (configured == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return configured;
    }

    public void load() {
        loadRequested = true;
    }
}
