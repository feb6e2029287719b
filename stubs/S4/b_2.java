// Stand-in for an animation library's streaming JSON reader (obfuscated package S4): the calls the
// value parsers make on it.
package S4;

public abstract class b_2 {
    public abstract void beginArray();

    public abstract void endArray();

    public abstract boolean hasNext();

    public abstract double nextDouble();
}
