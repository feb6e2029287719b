/*
 * A DeviceQuirk singleton whose getLabel always returns the text constant assigned in the static
 * block.
 */
package defaultconfig;

import quirks.DeviceQuirk;

public final class DefaultTextOnlyConfig extends DeviceQuirk {
   public static final String text;
   public static final DefaultTextOnlyConfig instance = new DefaultTextOnlyConfig();

   static {
      text = "";
   }

   @Override
   public final String getLabel() {
      return text;
   }
}
