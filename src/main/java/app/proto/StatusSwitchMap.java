/*
 * Maps a LayoutMode ordinal to the case number that IsAvailableMessage.k switches on. Ordinals 3,
 * 4, 2, 5, 6, 0 and 1 give cases 1 through 7 in that order.
 */
package app.proto;

import app.animation.LayoutMode;

/**
 * Ordinal lookup for the message method switch.
 */
public abstract class StatusSwitchMap {
  /**
   * Slots that are never set keep 0, and k sends those to its default branch, which throws
   * UnsupportedOperationException.
   */
  public static final int[] statusMap = new int[LayoutMode.values(7).length];

  static {
    try {
      statusMap[3] = 1;
    } catch (NoSuchFieldError unused) {
    }
    try {
      statusMap[4] = 2;
    } catch (NoSuchFieldError unused2) {
    }
    try {
      statusMap[2] = 3;
    } catch (NoSuchFieldError unused3) {
    }
    try {
      statusMap[5] = 4;
    } catch (NoSuchFieldError unused4) {
    }
    try {
      statusMap[6] = 5;
    } catch (NoSuchFieldError unused5) {
    }
    try {
      statusMap[0] = 6;
    } catch (NoSuchFieldError unused6) {
    }
    try {
      statusMap[1] = 7;
    } catch (NoSuchFieldError unused7) {
    }
  }
}
