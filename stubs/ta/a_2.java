/*
 * Stand-in for the session recording SDK's batch (obfuscated package ta): the recording session it
 * belongs to (a) and its number in that session (b). a() writes the metadata file's JSON, which
 * the batch store reads back.
 */
package ta;

import com.bravemex.core.E_2;
import org.json.JSONException;

public class a_2 {
    public final E_2 a;
    public final int b;

    public a_2(E_2 session, int batchNumber) {
        this.a = session;
        this.b = batchNumber;
    }

    public String a() throws JSONException {
        return a.toMetadata().put("batchNumber", b).toString();
    }

    @Override
    public String toString() {
        return "Batch " + b + " of " + a.c();
    }
}
