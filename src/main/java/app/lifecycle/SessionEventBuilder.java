/*
 * Builder that SessionEvent creates around its default instance; its constructor only forwards the
 * message.
 */
package app.lifecycle;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.GeneratedMessageLite;

public final class SessionEventBuilder extends A_2 {

    public SessionEventBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
