package app.camera;

import valrotix.settings.ScanningMode;

/**
 * Callback receiving two scanning mode values.
 */
public interface PairCallback  {
  void accept(ScanningMode first, ScanningMode second);
}
