/*
 * Fills the lookup table that TimestampValueMessage.k reads to turn the ordinal of a requested
 * operation into a case number. For example, ordinal 5 maps to 4, which returns the default
 * instance, and ordinal 0 maps to 6, which returns byte 1. Any slot left at 0 reaches the default
 * branch and throws.
 */
package brabevex;

import app.animation.LayoutMode;

public abstract class ProtoFieldSwitchMap {
   // Maps a message method ordinal to its case in TimestampValueMessage.k.
   public static final int[] switchMap = new int[LayoutMode.values(7).length];

   static {
      try {
         switchMap[3] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[4] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[5] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[6] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[0] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         switchMap[1] = 7;
      } catch (NoSuchFieldError e) {
      }
   }
}
