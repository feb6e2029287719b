/*
 * Builder type whose only constructor passes the given message to its superclass.
 */
package app.lifecycle;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.GeneratedMessageLite;

public final class EntryBuilder extends A_2 {

    public EntryBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
