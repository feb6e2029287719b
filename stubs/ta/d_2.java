/*
 * Stand-in for the session recording SDK's batch store interface (obfuscated package ta): claims a
 * pending batch (q), creates a new one (r), and lists the batches found on disk (v).
 */
package ta;

import java.io.IOException;
import java.util.ArrayList;

public interface d_2 {
    b_2 q(a_2 batch) throws IOException;

    b_2 r(a_2 batch) throws IOException;

    ArrayList<a_2> v() throws IOException;
}
