/*
 * Stand-in for a media library's extractor (obfuscated package E2): j sniffs whether it can read
 * the input, h gives the details of a failed sniff, and d connects it to its output.
 */
package E2;

import java.io.IOException;

public interface m {
    boolean j(j_2 input) throws IOException;

    Object h();

    void d(y2.K_2 output);
}
