/*
 * Builder type whose only constructor passes the given message to its superclass.
 */
package app.lifecycle;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.GeneratedMessageLite;

public final class ItemBuilder extends A_2 {

    public ItemBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
