package emoji;

/**
 * The metadata of one emoji sequence in a text; flags caches what is known about it (for example
 * whether it matched an exclusion).
 */
public class EmojiCharSequenceHolder {
    private int flags;

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
}
