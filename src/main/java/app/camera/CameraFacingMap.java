/*
 * Table indexed by CameraPosition ordinal that gives USER_FACING case 1 in a switch. Every other
 * position stays 0, and a USER_FACING constant missing at run time is ignored.
 */
package app.camera;

import com.belritra.datacapture.core.source.CameraPosition;

/**
 * Ordinal lookup for switches over camera positions.
 */
public abstract class CameraFacingMap {
  public static final int[] $SwitchMap$com$belritra$datacapture$core$source$CameraPosition;

  static {
    int[] positionMap = new int[CameraPosition.values().length];
    try {
      positionMap[CameraPosition.USER_FACING.ordinal()] = 1;
    } catch (NoSuchFieldError unused) {
    }
    $SwitchMap$com$belritra$datacapture$core$source$CameraPosition = positionMap;
  }
}
