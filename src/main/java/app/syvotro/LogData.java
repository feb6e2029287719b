package app.syvotro;

import com.bravemex.protobuf.B_2;
import com.bravemex.protobuf.C_2;
import com.bravemex.protobuf.g0_2;
import com.bravemex.protobuf.k0_2;

/**
 * A logged console message, a generated message in the style of the others (see SyvoTro); its
 * builder is TypeBuilder.
 */
public final class LogData extends C_2 {
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final LogData DEFAULT_INSTANCE = new LogData();
    private static volatile g0_2 PARSER;

    static {
        C_2.q(LogData.class, DEFAULT_INSTANCE);
    }

    private int type_;
    // The message's level (1 debug, 2 info, 3 log, 4 warn, 5 error) and its text.
    private int level_;
    private payload.BodyProto message_ = payload.BodyProto.getDefaultInstance();

    public final int getLevel() {
        return this.level_;
    }

    public final payload.BodyProto getMessage() {
        return this.message_;
    }

    public static void setLevel(LogData data, int value) {
        data.level_ = value;
    }

    public static void setMessage(LogData data, payload.BodyProto value) {
        data.message_ = value;
    }

    public final int getType() {
        return this.type_;
    }

    // setType, as the renamed message names it.
    public static void s(LogData data, int value) {
        data.type_ = value;
    }

    @Override
    public final Object k(int method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LogData();
            case NEW_BUILDER:
                return new TypeBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new k0_2(DEFAULT_INSTANCE, "", new Object[]{"type_", "level_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                g0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (LogData.class) {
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
