/*
 * A FrameRateQuirk singleton that reports a fixed text and always reports enabled as true.
 */
package defaultconfig;

import quirks.FrameRateQuirk;

public final class DefaultTextEnabledConfigE extends FrameRateQuirk {
   public static final boolean enabled;
   public static final String text;
   /**
    * Initialized before text and enabled are assigned; the getters read those fields later, so the
    * order does not matter.
    */
   public static final DefaultTextEnabledConfigE instance = new DefaultTextEnabledConfigE();

   static {
      text = "";
      enabled = true;
   }

   @Override
   public final String getText() {
      return text;
   }

   @Override
   public final boolean isEnabled() {
      return enabled;
   }
}
