/*
 * Builds ordinal-indexed lookup tables for WindowClass and ViewMode. In each table, ordinal n
 * holds case number n + 1, and each write is wrapped so that a NoSuchFieldError is caught. Only
 * the WindowClass table is stored in the public static field.
 */
package app.lansalin.ui;

import app.lansalin.sync.WindowClass;
import app.theme.ViewMode;

public abstract class EnumSwitchMaps {
   public static final int[] $SwitchMap$app$lansalin$sync2$WindowClass;

   static {
      // Each table's length comes from values().length. The four writes below therefore need
      // WindowClass to have at least four constants, and the three ViewMode writes need at least
      // three.
      int[] windowClassMap = new int[WindowClass.values().length];
      try {
         windowClassMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         windowClassMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         windowClassMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         windowClassMap[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      int[] viewModeMap = new int[ViewMode.values().length];
      try {
         viewModeMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewModeMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewModeMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$lansalin$sync2$WindowClass = windowClassMap;
   }
}
