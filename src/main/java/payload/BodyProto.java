package payload;

import app.logging.body.BodyBuilder;
import com.bravemex.protobuf.B_2;
import com.bravemex.protobuf.C_2;
import com.bravemex.protobuf.g0_2;
import com.bravemex.protobuf.k0_2;

/**
 * The body of a logged network request or response, or of a store action: its text. A generated
 * message in the style of the others (see NetworkRequest2).
 */
public final class BodyProto extends C_2 {
    public static final int TEXT_FIELD_NUMBER = 1;
    private static final BodyProto DEFAULT_INSTANCE = new BodyProto();
    private static volatile g0_2 PARSER;

    static {
        C_2.q(BodyProto.class, DEFAULT_INSTANCE);
    }

    private String text_ = "";

    public final String getText() {
        return this.text_;
    }

    // The body as text (ByteString.toStringUtf8 in the generated code's naming).
    public final String s() {
        return getText();
    }

    public static void setText(BodyProto body, String value) {
        // rejects null
        value.getClass();
        body.text_ = value;
    }

    public static BodyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BodyBuilder newBuilder() {
        return (BodyBuilder) DEFAULT_INSTANCE.i();
    }

    @Override
    public final Object k(int method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BodyProto();
            case NEW_BUILDER:
                return new BodyBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new k0_2(DEFAULT_INSTANCE, "", new Object[]{"text_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                g0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (BodyProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new B_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
