/*
 * A message with a long timestamp field (number 1) and a double value field (number 2), built
 * around one default instance that is registered with C_2 at class load. The static setters write
 * the fields directly. k, routed through ProtoFieldSwitchMap, hands the base class what it asks
 * for: a new instance, a builder, the field layout, the default instance, the shared parser, or a
 * fixed byte or null.
 */
package brabevex;

import com.bravemex.protobuf.B_2;
import com.bravemex.protobuf.C_2;
import com.bravemex.protobuf.g0_2;
import com.bravemex.protobuf.k0_2;
import app.animation.LayoutMode;

public final class TimestampValueMessage extends C_2 {
   private static final TimestampValueMessage DEFAULT_INSTANCE;
   private static volatile g0_2 PARSER;
   public static final int TIMESTAMP_FIELD_NUMBER = 1;
   public static final int VALUE_FIELD_NUMBER = 2;
   private long timestamp_;
   private double value_;

   static {
      TimestampValueMessage defaultInstance = new TimestampValueMessage();
      DEFAULT_INSTANCE = defaultInstance;
      // DEFAULT_INSTANCE is assigned before this call, so the registered object and the one k
      // returns are the same.
      C_2.q(TimestampValueMessage.class, defaultInstance);
   }

   public static void setValue(TimestampValueMessage message, double value) {
      message.value_ = value;
   }

   public static void setTimestamp(TimestampValueMessage message, long timestamp) {
      message.timestamp_ = timestamp;
   }

   public static TimestampValueBuilder newBuilder() {
      return (TimestampValueBuilder)DEFAULT_INSTANCE.i();
   }

   @Override
   public final Object k(int method) {
      switch(ProtoFieldSwitchMap.switchMap[LayoutMode.ordinal(method)]) {
      case 1:
         return new TimestampValueMessage();
      case 2:
         return new TimestampValueBuilder(DEFAULT_INSTANCE);
      case 3:
         // The names are listed in field-number order, timestamp_ then value_.
         Object[] fields = new Object[]{"timestamp_", "value_"};
         TimestampValueMessage instance = DEFAULT_INSTANCE;
         return new k0_2(instance, "", fields);
      case 4:
         return DEFAULT_INSTANCE;
      case 5:
         // Double-checked locking: the volatile PARSER is read without the lock, then checked
         // again under the class lock, so concurrent first calls create only one B_2 and every
         // thread sees it fully built.
         g0_2 parser = PARSER;
         if (parser == null) {
            synchronized(TimestampValueMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new B_2();
                  PARSER = parser;
               }
            }
         }

         return parser;
      case 6:
         return (byte) 1;
      case 7:
         return null;
      // Reached when the table slot for the ordinal was never set and is still 0.
      default:
         throw new UnsupportedOperationException();
      }
   }
}
