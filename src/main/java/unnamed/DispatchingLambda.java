/*
 * Packs the arguments of one of five composable calls so they can be run later as a two-argument
 * function. Each constructor records a classId from 0 to 4 and spreads its six values over the
 * shared slots first to fifth and flag, plus the changed bits. g then switches on classId, casts
 * the slots back and calls the matching function, with p0 as the w60 argument. Which slot a value
 * lands in depends on the constructor, so a constructor and its case in g must be changed
 * together.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda implements Function2 {
   /**
    * Set by the constructor and read only by the switch in g; any value other than 0 to 3 falls to
    * the default case, which serves classId 4.
    */
   public final byte classId;
   public final Object first;
   public final Object second;
   public final boolean flag;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   /**
    * Stored as given; g passes it on with bit 0 forced on, so changed 16 is sent as s14.H(17),
    * while 17 stays 17.
    */
   public final int changed;

   public DispatchingLambda(TaskHandle task, Action action, of0 scope, boolean running, MutableState scanning, RetryPolicy logs, int changed) {
      this.classId = 0;
      this.first = task;
      this.second = action;
      this.third = scope;
      this.flag = running;
      this.fourth = scanning;
      this.fifth = logs;
      this.changed = changed;
   }

   public DispatchingLambda(boolean showNewLabel, k75 scrollState, ia3 labelEditModifier, m00 labelLabels, StrokeStyle labelLabelsHeaderActions, StrokeStyle labelLabelsHeaderEmptyState, int changed) {
      this.classId = 1;
      this.flag = showNewLabel;
      this.first = scrollState;
      this.second = labelEditModifier;
      this.third = labelLabels;
      this.fourth = labelLabelsHeaderActions;
      this.fifth = labelLabelsHeaderEmptyState;
      this.changed = changed;
   }

   public DispatchingLambda(String currentFolder, boolean accountId, zd0 currentFolderPath, ia3 errorMessage, mg1 one, wf1 loading, int changed) {
      this.classId = 2;
      this.first = currentFolder;
      this.flag = accountId;
      this.second = currentFolderPath;
      this.third = errorMessage;
      this.fourth = one;
      this.fifth = loading;
      this.changed = changed;
   }

   public DispatchingLambda(ia3 modifier, wf1 loading, boolean error, Border errorMessage, Elevation two, RetryPolicy onRetry, int changed) {
      this.classId = 3;
      this.first = modifier;
      this.second = loading;
      this.flag = error;
      this.third = errorMessage;
      this.fourth = two;
      this.fifth = onRetry;
      this.changed = changed;
   }

   /**
    * Stores shape in fifth and indented in fourth, the reverse of their parameter order; the
    * default case in g reads fifth before fourth, so bq4.c gets them back as shape, then indented.
    */
   public DispatchingLambda(ia3 modifier, dq4 loading, boolean error, ec3 errorMessage, RetryPolicy shape, RetryPolicy indented, int changed) {
      this.classId = 4;
      this.first = modifier;
      this.second = loading;
      this.flag = error;
      this.third = errorMessage;
      this.fifth = shape;
      this.fourth = indented;
      this.changed = changed;
   }

   @Override
   public final Object g(Object p0, Object p1) {
      // p1 is never read; only p0 is used, cast to w60 and passed as the argument just before the
      // changed value.
      switch (this.classId) {
         case 0:
            var ownerHolder = (w60)p0;
            ColorUtils2.taskPanel((TaskHandle)this.first, (Action)this.second, (of0)this.third, this.flag, (MutableState)this.fourth, (RetryPolicy)this.fifth, ownerHolder, s14.H(this.changed | 1));
            return Unit.INSTANCE;
         case 1:
            var contextState = (w60)p0;
            wh2.b(this.flag, (k75)this.first, (ia3)this.second, (m00)this.third, (StrokeStyle)this.fourth, (StrokeStyle)this.fifth, contextState, s14.H(this.changed | 1));
            return Unit.INSTANCE;
         case 2:
            var font2 = (w60)p0;
            ee0.c((String)this.first, this.flag, (zd0)this.second, (ia3)this.third, (mg1)this.fourth, (wf1)this.fifth, font2, s14.H(this.changed | 1));
            return Unit.INSTANCE;
         case 3:
            var appearance = (w60)p0;
            tg0.k((ia3)this.first, (wf1)this.second, this.flag, (Border)this.third, (Elevation)this.fourth, (RetryPolicy)this.fifth, appearance, s14.H(this.changed | 1));
            return Unit.INSTANCE;
         default:
            var surface = (w60)p0;
            bq4.c((ia3)this.first, (dq4)this.second, this.flag, (ec3)this.third, (RetryPolicy)this.fifth, (RetryPolicy)this.fourth, surface, s14.H(this.changed | 1));
            return Unit.INSTANCE;
      }
   }
}
