package app.logging.filters;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

/** The event of a text filter that matched: its name, the kind of event (type), the screen it came from (source) and the matched text. */
public final class TextMatchEvent extends C_2 {
    private static final TextMatchEvent DEFAULT_INSTANCE = new TextMatchEvent();

    static {
        C_2.q(TextMatchEvent.class, DEFAULT_INSTANCE);
    }

    private Object name_ = "";
    private String type_;
    private String source_;
    private String text_ = "";

    public static A_2 newBuilder() {
        return DEFAULT_INSTANCE.i();
    }

    public Object getName() {
        return name_;
    }

    public static void setName(TextMatchEvent message, Object value) {
        message.name_ = value;
    }

    public String getType() {
        return type_;
    }

    public static void setType(TextMatchEvent message, String value) {
        message.type_ = value;
    }

    public String getSource() {
        return source_;
    }

    public static void setSource(TextMatchEvent message, String value) {
        message.source_ = value;
    }

    public String getText() {
        return text_;
    }

    public static void setText(TextMatchEvent message, String value) {
        message.text_ = value;
    }

    @Override
    public Object k(int method) {
        switch (method) {
            case C_2.GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case C_2.NEW_MUTABLE_INSTANCE:
                return new TextMatchEvent();
            case C_2.NEW_BUILDER:
                return new A_2(DEFAULT_INSTANCE);
            case C_2.GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
