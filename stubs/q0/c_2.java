// Stand-in for an obfuscated event (package q0) handed to a q0.b_2's callback.
package q0;

public final class c_2 {
    public final Object value;

    public c_2(Object value) {
        this.value = value;
    }
}
