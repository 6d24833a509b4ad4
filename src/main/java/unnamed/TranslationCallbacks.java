/*
 * Translation callbacks for a host view. Each one sets the content capture manager's translation
 * status, then walks the manager's current semantics nodes, stored in grouped slots, and triggers
 * each qualifying node's substitution action. Show asks nodes whose substitution is off to turn it
 * on, hide asks nodes showing one to turn it off, and clear runs the clear action on any node with
 * a substitution state. All three return true whatever the actions report.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class TranslationCallbacks implements ViewTranslationCallback {
   public static final TranslationCallbacks INSTANCE = new TranslationCallbacks();

   public final boolean onClearTranslation(View view) {
      // A null view throws here, and a view that is not an AndroidViewsHost fails the cast below.
      view.getClass();
      CaptureManager manager = ((AndroidViewsHost)view).getContentCaptureManager$ui();
      manager.getClass();
      manager.translateStatus = TranslationMode.SHOW_ORIGINAL;
      GroupStorage nodes = manager.currentSemanticsNodes();
      Object[] values = nodes.values;
      long[] metadata = nodes.metadata;
      // Each metadata long describes a group of 8 slots, and the nodes sit 8 per group in values.
      // With fewer than two metadata entries lastGroup is negative and nothing is visited.
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;

         while(true) {
            long slots = metadata[group];
            // A group that fails this whole-word mask test is skipped without checking its slots
            // one by one.
            if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
               // number of slots in this group; the last group may be partial
               int slotCount = 8 - (~(group - lastGroup) >>> 31);

               // For a group before the last, group minus lastGroup is negative, its complement is
               // non-negative and the shift gives 0, so 8 slots are scanned. At the last group the
               // difference is 0, ~0 is -1, the shift gives 1, and 7 slots are scanned.
               for (int slot = 0; slot < slotCount; slot++) {
                  // Only a slot whose low marker byte is below 128 is read; for example, slot 5 of
                  // group 2 is values[21].
                  if ((255L & slots) < 128L) {
                     Registry properties = ((BoundPair)values[(group << 3) + slot]).first.config.properties;
                     // Any non-null substitution state, true or false, qualifies for clearing;
                     // nodes without one are left alone.
                     Object showing = properties.get(SemanticsKeys.SHOWING_SUBSTITUTION);
                     if (showing != null) {
                        LabeledAction entry = (LabeledAction)properties.get(SemanticsActionKeys.CLEAR_SUBSTITUTION);
                        if (entry != null) {
                           Function0 action = (Function0)entry.action;
                           if (action != null) {
                              Boolean handled = (Boolean)action.invoke();
                           }
                        }
                     }
                  }

                  // Shifting brings the next slot's marker into the low byte.
                  slots >>= 8;
               }

               // Only the last group has fewer than 8 slots, so this ends the walk after scanning
               // it.
               if (slotCount != 8) {
                  return true;
               }
            }

            // Also ends the walk when the last group was skipped by the mask test.
            if (group == lastGroup) {
               return true;
            }

            ++group;
         }
      }

      return true;
   }

   public final boolean onHideTranslation(View view) {
      view.getClass();
      CaptureManager manager = ((AndroidViewsHost)view).getContentCaptureManager$ui();
      manager.getClass();
      manager.translateStatus = TranslationMode.SHOW_ORIGINAL;
      GroupStorage nodes = manager.currentSemanticsNodes();
      Object[] values = nodes.values;
      long[] metadata = nodes.metadata;
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;

         while(true) {
            long slots = metadata[group];
            if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
               int slotCount = 8 - (~(group - lastGroup) >>> 31);

               for (int slot = 0; slot < slotCount; slot++) {
                  if ((255L & slots) < 128L) {
                     Registry properties = ((BoundPair)values[(group << 3) + slot]).first.config.properties;
                     Object showing = properties.get(SemanticsKeys.SHOWING_SUBSTITUTION);
                     // Only nodes currently showing a substitution are sent false through
                     // SHOW_SUBSTITUTION.
                     if (Objects2.areEqual(showing, Boolean.TRUE)) {
                        LabeledAction entry = (LabeledAction)properties.get(SemanticsActionKeys.SHOW_SUBSTITUTION);
                        if (entry != null) {
                           Function1 action = (Function1)entry.action;
                           if (action != null) {
                              Boolean handled = (Boolean)action.invoke(Boolean.FALSE);
                           }
                        }
                     }
                  }

                  slots >>= 8;
               }

               if (slotCount != 8) {
                  return true;
               }
            }

            if (group == lastGroup) {
               return true;
            }

            ++group;
         }
      }

      return true;
   }

   public final boolean onShowTranslation(View view) {
      view.getClass();
      CaptureManager manager = ((AndroidViewsHost)view).getContentCaptureManager$ui();
      manager.getClass();
      manager.translateStatus = TranslationMode.SHOW_TRANSLATED;
      GroupStorage nodes = manager.currentSemanticsNodes();
      Object[] values = nodes.values;
      long[] metadata = nodes.metadata;
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;

         while(true) {
            long slots = metadata[group];
            if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
               int slotCount = 8 - (~(group - lastGroup) >>> 31);

               for (int slot = 0; slot < slotCount; slot++) {
                  if ((255L & slots) < 128L) {
                     Registry properties = ((BoundPair)values[(group << 3) + slot]).first.config.properties;
                     Object showing = properties.get(SemanticsKeys.SHOWING_SUBSTITUTION);
                     // Only nodes whose substitution is explicitly false get true; unlike in
                     // clear, nodes with no state at all are skipped.
                     if (Objects2.areEqual(showing, Boolean.FALSE)) {
                        LabeledAction entry = (LabeledAction)properties.get(SemanticsActionKeys.SHOW_SUBSTITUTION);
                        if (entry != null) {
                           Function1 action = (Function1)entry.action;
                           if (action != null) {
                              Boolean handled = (Boolean)action.invoke(Boolean.TRUE);
                           }
                        }
                     }
                  }

                  slots >>= 8;
               }

               if (slotCount != 8) {
                  return true;
               }
            }

            if (group == lastGroup) {
               return true;
            }

            ++group;
         }
      }

      return true;
   }
}
