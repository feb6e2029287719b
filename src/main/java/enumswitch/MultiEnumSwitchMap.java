/*
 * Builds three ordinal-to-case tables at class load, one each for Mode, Style and Level. Each
 * table is sized from its enum's values(). In every table, ordinals 0 through 3 map to cases 1
 * through 4, so a switch reading $SwitchMap$styles$Style[2] takes case 3. Slots for any further
 * ordinals stay 0.
 */
package enumswitch;

import levels.Level;
import modes.Mode;
import styles.Style;

public abstract class MultiEnumSwitchMap {
   public static final int[] $SwitchMap$modes$Mode;
   public static final int[] $SwitchMap$styles$Style;
   public static final int[] $SwitchMap$levels$Level;

   static {
      int[] modeMap = new int[Mode.values().length];

      try {
         modeMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         modeMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         modeMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         modeMap[3] = 4;
      } catch (NoSuchFieldError e) {
      }

      // Each array is stored in its field only after all its slots are written.
      $SwitchMap$modes$Mode = modeMap;
      int[] styleMap = new int[Style.values().length];

      try {
         styleMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         styleMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         styleMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         styleMap[3] = 4;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$styles$Style = styleMap;
      int[] levelMap = new int[Level.values().length];

      try {
         levelMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         levelMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         levelMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         levelMap[3] = 4;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$levels$Level = levelMap;
   }
}
