// Stand-in for an obfuscated HTTPS failure (package Yd): the I/O error of a request.
package Yd;

public final class a_2 extends RuntimeException {
    public a_2(Throwable cause) {
        super(cause);
    }
}
