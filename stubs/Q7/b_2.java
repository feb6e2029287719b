/*
 * Stand-in for an obfuscated Play services name, Q7.b_2: the "no options" value of Q7.a_2
 * (Api.ApiOptions.NO_OPTIONS), held in d0. TRModule builds the fused location client with it.
 */
package Q7;

public final class b_2 implements a_2 {

    public static final b_2 d0 = new b_2();

    private b_2() {
    }
}
