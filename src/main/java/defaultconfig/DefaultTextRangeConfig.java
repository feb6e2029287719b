package defaultconfig;

import camera.focus.CameraSettings;
import quirks.FrameRateQuirk;

public final class DefaultTextRangeConfig extends FrameRateQuirk {
   public static final CameraSettings range;
   public static final String text;
   public static final DefaultTextRangeConfig instance;

   static {
      DefaultTextRangeConfig config;
      instance = new DefaultTextRangeConfig();
      text = "";
      config = instance;
      range = CameraSettings.derive(config.settings, 0.0F, 111);
   }

   @Override
   public final String getText() {
      return text;
   }

   @Override
   public final CameraSettings getRange() {
      return range;
   }
}
