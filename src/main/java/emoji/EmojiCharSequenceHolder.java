package emoji;

import fontmeta.MetadataTable;

/**
 * The metadata of one emoji sequence in a text; flags caches what is known about it (for example
 * whether it matched an exclusion); table() is its entry in the font's metadata.
 */
public class EmojiCharSequenceHolder {
    private final MetadataTable table;
    private int flags;

    public EmojiCharSequenceHolder(MetadataTable table) {
        this.table = table;
    }

    public MetadataTable table() {
        return table;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
}
