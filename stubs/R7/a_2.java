/*
 * Stand-in for an obfuscated Play services name, R7.a_2: the mapper from a failed Play services
 * result to an exception (ApiExceptionMapper), part of the client settings Q7.e_2. The stand-in
 * client m8.a_2 fails by LocationManager's own exceptions, so nothing is mapped.
 */
package R7;

public final class a_2 {

    public a_2() {
    }
}
