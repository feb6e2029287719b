/*
 * Stand-in for the session recorder's generated protobuf message for an identify call (renamed
 * package "identify"): user id, whether anonymous, whether a returning user, name, email and other
 * traits.
 */
package identify;

import com.bravemex.protobuf.C_2;
import com.bravemex.protobuf.X_2;

public final class IdentifyMessage extends C_2 {
    private static final IdentifyMessage DEFAULT_INSTANCE;

    private String userId_ = "";
    private boolean anonymous_;
    private boolean returningUser_;
    private String name_ = "";
    private String email_ = "";
    private X_2<String, String> traits_ = X_2.b;

    static {
        DEFAULT_INSTANCE = new IdentifyMessage();
        C_2.q(IdentifyMessage.class, DEFAULT_INSTANCE);
    }

    public static void setUserId(IdentifyMessage message, String userId) {
        userId.getClass();
        message.userId_ = userId;
    }

    public static void setAnonymous(IdentifyMessage message, boolean anonymous) {
        message.anonymous_ = anonymous;
    }

    public static void setReturningUser(IdentifyMessage message, boolean returningUser) {
        message.returningUser_ = returningUser;
    }

    public static void setName(IdentifyMessage message, String name) {
        name.getClass();
        message.name_ = name;
    }

    public static void setEmail(IdentifyMessage message, String email) {
        email.getClass();
        message.email_ = email;
    }

    @SuppressWarnings("unchecked")
    public static X_2<String, String> mutableTraits(IdentifyMessage message) {
        if (!message.traits_.a) {
            message.traits_ = message.traits_.c();
        }
        return message.traits_;
    }

    public String getUserId() {
        return userId_;
    }

    public static IdentifyBuilder newBuilder() {
        return (IdentifyBuilder) DEFAULT_INSTANCE.i();
    }

    @Override
    public Object k(int method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IdentifyMessage();
            case NEW_BUILDER:
                return new IdentifyBuilder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
