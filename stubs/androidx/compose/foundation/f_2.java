// Stand-in for the UI toolkit's scrolling layout element (obfuscated name in
// androidx.compose.foundation): lays content out scrolled by a scroll state, in reverse or not,
// vertically or horizontally.
package androidx.compose.foundation;

public final class f_2 implements m0.p_2 {
    public final B.G0_2 scrollState;
    public final boolean isReversed;
    public final boolean isVertical;

    public f_2(B.G0_2 scrollState, boolean isReversed, boolean isVertical) {
        this.scrollState = scrollState;
        this.isReversed = isReversed;
        this.isVertical = isVertical;
    }
}
