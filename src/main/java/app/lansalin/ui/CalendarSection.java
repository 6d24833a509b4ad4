/*
 * Holds the arguments of one calendar panel call so that Compose can rerun it when the panel
 * recomposes. invoke takes the composer and an Integer and passes all stored values straight
 * through, adding only recomputed change flags.
 */
package app.lansalin.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.time.LocalDate;
import java.util.List;

/**
 * Restart lambda that redraws CalendarScreensKt.calendarPanel with every argument captured when it
 * was built.
 */
public final class CalendarSection implements Function2 {
   public final LocalDate date;
   public final boolean expanded;
   public final boolean enabled;
   public final boolean compact;
   public final List items;
   public final boolean highlight;
   public final Function0 onDismiss;
   public final androidx.compose.ui.Modifier modifier;
   /**
    * The caller's change bitmask; invoke never alters it and works on a copy with bit 0 set.
    */
   public final int changed;

   public CalendarSection(LocalDate date, boolean expanded, boolean enabled, boolean compact, List items, boolean highlight, Function0 onDismiss, androidx.compose.ui.Modifier modifier, int changed) {
      this.date = date;
      this.expanded = expanded;
      this.enabled = enabled;
      this.compact = compact;
      this.items = items;
      this.highlight = highlight;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // A non-Composer p1 throws ClassCastException; the next line casts p2 and calls getClass on
      // it only to fail on null, never reading its value.
      Composer composer = (Composer)p1;
      ((Integer)p2).getClass();
      // The low bit is set on changed before it passes through u0.d_2.a0.
      int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // Arguments follow field order, with the composer and flags appended last.
      CalendarScreensKt.calendarPanel(this.date, this.expanded, this.enabled, this.compact, this.items, this.highlight, this.onDismiss, this.modifier, composer, flags);
      return Unit.INSTANCE;
   }
}
