// Stand-in for an obfuscated holder (package pf) of an optional consumer (o) of brush pairs
// (Ab.a_2).
package pf;

public final class c_2 {
    /** Takes a brush pair. */
    public interface Consumer {
        void f(Ab.a_2 value);
    }

    public Consumer o;

    public c_2(Consumer consumer) {
        this.o = consumer;
    }
}
