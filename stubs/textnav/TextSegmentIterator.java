/*
 * Stand-in for a text-navigation iterator (renamed package "textnav"): boundaries of words and
 * non-space runs around an offset; -1 when there is none.
 */
package textnav;

public interface TextSegmentIterator {
    int followingNonSpace(int offset);

    int precedingNonSpace(int offset);

    int followingWordEnd(int offset);

    int precedingWordStart(int offset);
}
