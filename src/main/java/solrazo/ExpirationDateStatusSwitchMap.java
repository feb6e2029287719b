/*
 * Maps NativeExpirationDateStatus constants to switch case numbers by their run-time ordinals:
 * PERPETUAL to 1 and AVAILABLE to 2. Every other status stays 0.
 */
package solrazo;

import com.belritra.datacapture.core.internal.sdk.capture.NativeExpirationDateStatus;

public abstract class ExpirationDateStatusSwitchMap {
   public static final int[] $SwitchMap$com$belritra$datacapture$core$internal$sdk$capture$NativeExpirationDateStatus;

   static {
      int[] statusMap = new int[NativeExpirationDateStatus.values().length];

      // If a constant is missing from the enum at run time, the NoSuchFieldError is caught and
      // that slot simply stays 0, so class loading still succeeds.
      try {
         statusMap[NativeExpirationDateStatus.PERPETUAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         statusMap[NativeExpirationDateStatus.AVAILABLE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$com$belritra$datacapture$core$internal$sdk$capture$NativeExpirationDateStatus = statusMap;
   }
}
