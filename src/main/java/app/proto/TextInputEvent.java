package app.proto;

import com.bravemex.protobuf.A_2;
import com.bravemex.protobuf.C_2;

/**
 * A recorded text input: the text typed and the field it was typed in.
 */
public final class TextInputEvent extends C_2 {
  private static final TextInputEvent DEFAULT_INSTANCE = new TextInputEvent();
  private String text_ = "";
  private String target_ = "";

  public static A_2 newBuilder() {
    return DEFAULT_INSTANCE.i();
  }

  public static void setText(TextInputEvent event, String text) {
    event.text_ = text;
  }

  public static void setTarget(TextInputEvent event, String target) {
    event.target_ = target;
  }

  public String getText() {
    return text_;
  }

  public String getTarget() {
    return target_;
  }

  @Override
  public Object k(int method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new TextInputEvent();
      case NEW_BUILDER:
        return new A_2(DEFAULT_INSTANCE);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      default:
        throw new UnsupportedOperationException("method " + method);
    }
  }
}
