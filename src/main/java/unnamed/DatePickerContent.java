/*
 * Captures the arguments of a day-range list call and replays them: invoke casts its first
 * argument to Context5 and passes the stored fields, that context, a flags value from
 * ComposeFlags.updateChangedFlags(1) and the stored short flags to CalendarScreens.DayRangeList,
 * then returns UnitResult.INSTANCE.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

public final class DatePickerContent implements BinaryFunction {
   public final List events;
   public final LocalDate initialDate;
   public final LocalDate startDate;
   public final LocalDate endDate;
   public final UnaryFunction dayColors;
   public final String title;
   public final LocalDate minDate;
   public final UnaryFunction todayColors;
   public final short flags;

   public DatePickerContent(List events, LocalDate initialDate, LocalDate startDate, LocalDate endDate, UnaryFunction dayColors, String title, LocalDate minDate, UnaryFunction todayColors, int changed, int flags) {
      this.events = events;
      this.initialDate = initialDate;
      this.startDate = startDate;
      this.endDate = endDate;
      this.dayColors = dayColors;
      this.title = title;
      this.minDate = minDate;
      this.todayColors = todayColors;
      // The cast keeps only the low 16 bits of the int passed in.
      this.flags = (short) flags;
   }

   @Override
   public final Object invoke(Object context, Object changed) {
      Context5 composer = (Context5) context;
      int updatedFlags = ComposeFlags.updateChangedFlags(1);
      CalendarScreens.DayRangeList(this.events, this.initialDate, this.startDate, this.endDate, this.dayColors, this.title, this.minDate, this.todayColors, composer, updatedFlags, this.flags);
      return UnitResult.INSTANCE;
   }
}
