package emoji;

/**
 * Visits the emoji sequences found in a text; matchSequence is given each one with the holder of
 * its emoji metadata, and returns whether to go on visiting.
 */
public interface EmojiSpanVisitor {
    boolean matchSequence(CharSequence text, int start, int end, EmojiCharSequenceHolder holder);
}
