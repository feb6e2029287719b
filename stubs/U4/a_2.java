// Stand-in for an animation library's keyframe (obfuscated package U4): the start value (b) and the
// end value (c).
package U4;

public class a_2<T> {
    public final T b;
    public final T c;

    public a_2(T start, T end) {
        this.b = start;
        this.c = end;
    }
}
