/*
 * Message with a single boolean field, isAvailable_, numbered 1. A default instance is created and
 * registered with C_2 when the class loads. k answers every generic request, such as a new
 * instance, a builder, field info, the default or a parser. It does this by translating the
 * request through LayoutMode and StatusSwitchMap into a case number.
 */
package app.proto;

import com.bravemex.protobuf.B_2;
import com.bravemex.protobuf.C_2;
import com.bravemex.protobuf.g0_2;
import com.bravemex.protobuf.k0_2;
import app.animation.LayoutMode;

public final class IsAvailableMessage extends C_2 {
  public static final int ISAVAILABLE_FIELD_NUMBER = 1;
  private static final IsAvailableMessage DEFAULT_INSTANCE;
  private static volatile g0_2 PARSER;
  private boolean isAvailable_;

  /**
   * Writes the field directly on the given message, with no copy or builder involved.
   */
  public static void setIsAvailable(IsAvailableMessage isAvailableMessage, boolean isAvailable) {
    isAvailableMessage.isAvailable_ = isAvailable;
  }

  static {
    IsAvailableMessage isAvailableMessage = new IsAvailableMessage();
    DEFAULT_INSTANCE = isAvailableMessage;
    C_2.q(IsAvailableMessage.class, isAvailableMessage);
  }

  public static ProtoEvent newBuilder() {
    return ((ProtoEvent) DEFAULT_INSTANCE.i());
  }

  @Override
  public final Object k(int method) {
    // The request is turned into an ordinal and then into a case. For example, ordinal 6 gives
    // statusMap[6] = 5, the parser case. Ordinals left at 0 reach the default branch and throw.
    switch (StatusSwitchMap.statusMap[LayoutMode.ordinal(method)]) {
      case 1:
        return new IsAvailableMessage();
      case 2:
        return new ProtoEvent(DEFAULT_INSTANCE);
      case 3:
        return new k0_2(DEFAULT_INSTANCE, "", new Object[]{"isAvailable_"});
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        // Double-checked locking on the volatile PARSER creates the parser at most once. The
        // second read inside the lock stops two threads from both creating one.
        g0_2 parser = PARSER;
        if (parser == null) {
          synchronized (IsAvailableMessage.class) {
            g0_2 current = PARSER;
            parser = current;
            if (current == null) {
              B_2 created = new B_2();
              PARSER = created;
              return created;
            }
          }
          return parser;
        }
        return parser;
      case 6:
        return Byte.valueOf((byte) 1);
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
