package app.logging.body;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;
import payload.BodyProto;

/**
 * The builder of a logged body (BodyProto): its text.
 */
public final class BodyBuilder extends A_2 {
    public BodyBuilder(C_2 instance) {
        super(instance);
    }

    public BodyBuilder setText(String text) {
        c();
        BodyProto.setText((BodyProto) b, text);
        return this;
    }
}
