/*
 * Checks RecurrenceParser. It reads RRULE text into a RecurrenceRule, rejects rules without a
 * supported FREQ, and drops parts that are out of range or unreadable. It also tests the date
 * helpers that list a month's matching dates and step from one period to the next.
 */
package app.calendar.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Arrays;
import org.junit.Test;

public class RecurrenceParserTest {

    @Test
    public void parsesRuleAndExpandsMonthDates() {
        // Keys are read regardless of case, and the unknown BYDAY entry XX is dropped.
        RecurrenceRule rule = RecurrenceParser.parse("freq=monthly;INTERVAL=2;BYDAY=2TU,-1FR,XX;COUNT=5;UNTIL=20250630T000000Z;WKST=SU");

        assertEquals(Frequency.MONTHLY, rule.frequency);
        assertEquals(2, rule.interval);
        assertEquals(Integer.valueOf(5), rule.count);
        assertEquals(LocalDate.of(2025, 6, 30), rule.until);
        assertEquals(Arrays.asList(new WeekdayRule(2, DayOfWeek.TUESDAY), new WeekdayRule(-1, DayOfWeek.FRIDAY)), rule.byDay);
        assertEquals(DayOfWeek.SUNDAY, rule.weekStart);
        // In March 2025 the second Tuesday is the 11th and the last Friday the 28th.
        assertEquals(Arrays.asList(LocalDate.of(2025, 3, 11), LocalDate.of(2025, 3, 28)),
                RecurrenceParser.datesInMonth(rule, LocalDate.of(2025, 3, 10), 10));
        // The monthly period holding 10 March starts on 1 March, and two months on is 1 May.
        assertEquals(LocalDate.of(2025, 5, 1), RecurrenceParser.advance(rule.frequency, RecurrenceParser.periodStart(rule, LocalDate.of(2025, 3, 10)), rule.interval));
    }

    @Test
    public void rejectsMissingFrequencyAndDropsBadParts() {
        assertNull(RecurrenceParser.parse("INTERVAL=2;COUNT=3"));
        assertNull(RecurrenceParser.parse("FREQ=HOURLY"));

        // COUNT=0 and an unreadable UNTIL become null, and BYMONTHDAY 0 and 40 and BYMONTH 13 are
        // dropped.
        RecurrenceRule rule = RecurrenceParser.parse("FREQ=WEEKLY;COUNT=0;UNTIL=soon;BYMONTHDAY=0,31,40;BYMONTH=13,2");
        assertNull(rule.count);
        assertNull(rule.until);
        assertEquals(Arrays.asList(31), rule.byMonthDay);
        assertEquals(Arrays.asList(2), rule.byMonth);
        // Monday start: a Sunday belongs to the week that began six days earlier.
        assertEquals(LocalDate.of(2025, 3, 3), RecurrenceParser.periodStart(rule, LocalDate.of(2025, 3, 9)));
    }
}
