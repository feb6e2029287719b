// Stand-in for an obfuscated find view UI listener (package B2): b is the emitter its events go
// through.
package B2;

public class d_2 extends Cb.f_2 {
    public final Object b;

    public d_2(Object emitter) {
        this.b = emitter;
    }
}
