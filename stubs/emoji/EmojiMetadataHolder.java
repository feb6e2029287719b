/*
 * Stand-in for a node of emoji2's metadata tree (renamed package emoji): metadata is the emoji that
 * the codepoints walked down to this node spell.
 */
package emoji;

public class EmojiMetadataHolder {
    public final EmojiCharSequenceHolder metadata;

    public EmojiMetadataHolder(EmojiCharSequenceHolder metadata) {
        this.metadata = metadata;
    }
}
