/*
 * A FrameRateQuirk singleton whose getText and isEnabled return class-level constants; enabled is
 * set to true.
 */
package defaultconfig;

import quirks.FrameRateQuirk;

public final class DefaultTextEnabledConfigD extends FrameRateQuirk {
   public static final boolean enabled;
   public static final String text;
   /**
    * Created ahead of the static block, which does no harm because the getters read the statics at
    * call time.
    */
   public static final DefaultTextEnabledConfigD instance = new DefaultTextEnabledConfigD();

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
