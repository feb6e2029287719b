/*
 * Stand-in for Compose's SelectionAdjustment (renamed package "adjustment"): widens a raw
 * selection (to words, paragraphs, ...); returns the adjusted range, packed as a TextRange long.
 */
package adjustment;

public interface SelectionAdjuster {
    long adjust(long rawRange, boolean isStartHandle);
}
