/*
 * A static table mapping Toggle ordinals 0 and 1 to case numbers 1 and 2; any other ordinal keeps
 * 0 and so matches no case.
 */
package enumswitch;

import toggles.Toggle;

public abstract class EnumSwitchMap {
   public static final int[] $SwitchMap$toggles$Toggle;

   static {
      int[] toggleMap = new int[Toggle.values().length];

      try {
         toggleMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         toggleMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$toggles$Toggle = toggleMap;
   }
}
