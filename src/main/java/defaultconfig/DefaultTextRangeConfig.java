/*
 * A CameraFocusStrategy singleton whose getSettings returns one CameraSettings computed at class
 * load from the strategy's own defaults, with only the fifth copy argument forced to true;
 * getModelPattern returns the static text.
 */
package defaultconfig;

import camera.focus.CameraSettings;
import camera.focus.CameraFocusStrategy;

public final class DefaultTextRangeConfig extends CameraFocusStrategy {
   public static final CameraSettings range;
   public static final String text;
   public static final DefaultTextRangeConfig instance;

   static {
      DefaultTextRangeConfig config;
      // instance must exist first, because the settings below are derived by calling
      // getDefaultSettings on it.
      instance = new DefaultTextRangeConfig();
      text = "";
      config = instance;
      // A copy of the default settings with useSdkZoom set (copy mask 111 keeps every other field).
      CameraSettings base = config.getDefaultSettings();
      range = base.copy(base.getContinuousFocus(), base.getUseFlash(), base.getUseAutoFocus(), base.getFlashDebounceMs(), true, base.getUsePinchToZoom(), base.getFrameRate());
   }

   @Override
   public final String getModelPattern() {
      return text;
   }

   @Override
   public final CameraSettings getSettings() {
      return range;
   }
}
