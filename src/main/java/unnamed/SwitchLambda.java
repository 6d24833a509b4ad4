/*
 * Runs one of many two-argument behaviors chosen by the kind byte fixed at construction: g
 * switches on kind, casts target and both arguments to that branch's types, and returns Unit, a
 * computed value or null. Many branches draw composable UI and share a pattern: they derive two
 * flags from the changed integer, call impl.S with them, and call impl.V instead of drawing when S
 * returns false, reusing callbacks obtained through impl.P and stored with impl.k0. Other branches
 * split a width into three grid columns, hand snapshot changes to observers under a lock, and turn
 * a parsed recurrence rule into an English summary.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;

import app.lansalin.MainActivity;
import app.lansalin.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    /**
     * Selects the branch of g: values 1 to 28 have their own case, 0 runs the code after the
     * switch, and any other value, including every negative byte, runs the default branch.
     */
    public final byte kind;
    /**
     * Captured object that each branch casts to its own type; a non-null target whose type does
     * not match the kind makes g throw ClassCastException.
     */
    public final Object target;

    public SwitchLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 24, the three-column width split in g, with the arrangement as target; the
     * first argument is not kept.
     */
    public SwitchLambda(xi1 ignored, ql arrangement) {
        kind = 24;
        target = arrangement;
    }

    /**
     * Gives the same result as the two-argument constructor; flags is not stored.
     */
    public SwitchLambda(Object target, int flags, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every branch that receives a composer and an Integer it does not read still casts the
     * Integer and calls getClass on it, which throws NullPointerException when that argument is
     * null.
     */
    @Override
    public final Object g(Object first, Object second) {
        byte n = kind;
        // Starts at 0 and is reused: case 28 counts through the pending observers with it, case 20
        // walks byDay with it, and case 22 uses it as the value 0.
        int index = 0;
        switch (n) {
            // Runs for any kind outside 0 to 28; the target must then be a bv3, which receives
            // s14.H(1) and the composer.
            default: {
                bv3 content = (bv3) target;
                w60 composer = (w60) first;
                ((Integer) second).getClass();
                content.a(s14.H(1), composer);
                return Unit.INSTANCE;
            }
            case 28: {
                vb3 observer = (vb3) target;
                Set changed = (Set) first;
                tr4 snapshot = (tr4) second;
                // Handed to the per-element action before the scan and read after it: its g field,
                // when non-null, is taken as the list of oe4 objects to call.
                u24 pending = new u24();
                // The element scan and the calls to the collected observers all happen while
                // observer.b is held.
                synchronized (observer.b) {
                    yc3 entries = observer.c;
                    e3 action = new e3(changed, observer, pending, (byte) 27);
                    ga5.q(1, action);
                    Object[] values = entries.b;
                    long[] metadata = entries.a;
                    // entries.a holds one long per group of eight slots; lastGroup is negative
                    // when that array has fewer than two longs, and then no slot is visited.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // skip groups whose eight slots are all empty or deleted
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastGroup and 7 for lastGroup
                                // itself, since ~(group - lastGroup) is non-negative only while
                                // group is smaller. With four longs, lastGroup is 2: groups 0 and
                                // 1 scan eight slots, group 2 scans seven.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // The low byte is the current slot's tag, and a value below
                                    // 128 marks the slot full, so its value at index group*8+slot
                                    // goes to the action; group 1, slot 2 reads values[10].
                                    // Shifting right by 8 brings the next slot's tag down.
                                    if ((0xffL & word) < 128L) {
                                        action.i(values[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                // Only the last group scans fewer than eight slots, so this ends
                                // the loop after it; the check below handles a last group that the
                                // test above skipped.
                                if (slots != 8) break;
                            }
                            if (group == lastGroup) break;
                            group++;
                        }
                    }
                    // Each collected oe4 gets i called with Unit, in list order.
                    List observers = (List) pending.g;
                    if (observers != null) {
                        int size = observers.size();
                        for (; index < size; index++) {
                            ((oe4) observers.get(index)).i(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ic4 node = (ic4) target;
                ac4 state = (ac4) first;
                ((Boolean) second).getClass();
                // Passes the length of state.f.a.a.h in opposite argument orders depending on
                // node.c: for a length of 5, c(5, 0) when node.c is true, else c(0, 5). The
                // Boolean argument is only cast.
                if (node.c) return state.c(state.f.a.a.h.length(), 0);
                return state.c(0, state.f.a.a.h.length());
            }
            case 26: {
                MainActivity mainActivity = (MainActivity) target;
                w60 composer = (w60) first;
                int changed = (Integer) second;
                Companion companion = MainActivity.Companion;
                dk5 empty = u60.a;
                // Bits 0 and 1 of changed decide the two values handed to S: changed = 2 gives
                // changedAny false and force 0, while changed = 3 gives true and 1.
                boolean changedAny = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                // When S returns false the sheet is not drawn and V is called instead.
                if (impl.S(force, changedAny)) {
                    AccountSwitcherState state = (AccountSwitcherState) mainActivity.pendingMail.getValue();
                    boolean activityChanged = impl.h(mainActivity);
                    // Each of the three callbacks follows one rule: when impl.h reports a change
                    // in mainActivity or P returns u60.a, a new IntentResetAction with kind 0, 1
                    // or 2 is made and passed to k0; otherwise the object P returned is used
                    // again.
                    Object onOpenMail = impl.P();
                    if (activityChanged || onOpenMail == empty) {
                        onOpenMail = new IntentResetAction(mainActivity, (byte) 0);
                        impl.k0(onOpenMail);
                    }
                    wf1 openMailAction = (wf1) onOpenMail;
                    SectionState pendingOpenEmail = (SectionState) mainActivity.pendingOpenEmail.getValue();
                    boolean activityChangedAgain = impl.h(mainActivity);
                    Object onOpenEmail = impl.P();
                    if (activityChangedAgain || onOpenEmail == empty) {
                        onOpenEmail = new IntentResetAction(mainActivity, (byte) 1);
                        impl.k0(onOpenEmail);
                    }
                    wf1 openEmailAction = (wf1) onOpenEmail;
                    Destination section = (Destination) mainActivity.pendingSection.getValue();
                    boolean activityChangedLast = impl.h(mainActivity);
                    Object onOpenSection = impl.P();
                    if (activityChangedLast || onOpenSection == empty) {
                        onOpenSection = new IntentResetAction(mainActivity, (byte) 2);
                        impl.k0(onOpenSection);
                    }
                    // The sheet receives the three pending values read from the activity's state
                    // holders, each paired with its callback.
                    ComposeUtils.AccountSwitcherSheet(state, openMailAction, pendingOpenEmail, openEmailAction, section, (wf1) onOpenSection, null, impl, 0);
                } else {
                    impl.V();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                f25 node = (f25) target;
                mu3 change = (mu3) first;
                // Passes the a field of the jj3 argument to node.e; the mu3 argument is not read.
                node.e(((jj3) second).a);
                return Unit.INSTANCE;
            }
            case 24: {
                ql arrangement = (ql) target;
                et0 scope = (et0) first;
                lb0 constraints = (lb0) second;
                // An unbounded maximum width equal to Integer.MAX_VALUE is reported to pe2.a with
                // this message.
                if (lb0.h(constraints.a) == Integer.MAX_VALUE) {
                    pe2.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = lb0.h(constraints.a);
                // three columns separated by two spacings
                int available = width - (scope.T(arrangement.a()) << 1);
                // Splits the space left after spacing into three near-equal columns and gives the
                // first remainder columns one extra unit. Width 300 with spacing 10 leaves 280,
                // which is 93 each with remainder 1, so the sizes are 94, 93, 93. If spacing
                // exceeds the width, available is negative, Java division truncates toward zero
                // and the remainder is never positive, so no column gets the extra unit.
                int columnWidth = available / 3;
                int remainder = available % 3;
                ArrayList sizes = new ArrayList<>(3);
                for (int column = 0; column < 3; column++) {
                    sizes.add(Integer.valueOf((column < remainder ? 1 : 0) + columnWidth));
                }
                int[] columnSizes = u20.n1(sizes);
                int[] positions = new int[columnSizes.length];
                // The arrangement fills positions for the given width with left-to-right
                // direction; the result pairs the sizes with those positions.
                arrangement.e(scope, width, columnSizes, gp2.Ltr, positions);
                return new nr2(columnSizes, positions, (byte) 0);
            }
            case 23: {
                ee2 content = (ee2) target;
                w60 composer = (w60) first;
                ((Integer) second).getClass();
                content.a(s14.H(1), composer);
                return Unit.INSTANCE;
            }
            case 22: {
                Message2 message = (Message2) target;
                w60 composer = (w60) first;
                int changed = (Integer) second;
                // index is still 0 here, so changedAny is 1 or 0 by the same bit test as the other
                // composable branches.
                int changedAny = (changed & 3) != 2 ? 1 : index;
                int force = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(force, changedAny != 0)) {
                    a34 defaults = Message2.DEFAULT;
                    // Draws the card for message with the fixed arguments true and 0.0F when S
                    // returns true.
                    MailUiUtils.MessageCard(message, null, true, 0.0F, impl, 384, 10);
                } else {
                    impl.V();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                mp3 state = (mp3) target;
                float delta = (Float) first;
                ((Float) second).floatValue();
                // Passes the first Float to state.i; the second is only unboxed.
                state.i(delta);
                return Unit.INSTANCE;
            }
            case 20: {
                Locale locale = (Locale) target;
                String rule = (String) first;
                LocalDate date = (LocalDate) second;
                // Throws NullPointerException on a null date before the rule is parsed; the date
                // supplies the month, day of month and weekday when the rule names none.
                date.getClass();
                List entries = Lists.ENTRIES;
                // A rule that RecurrenceCalculator.parse cannot turn into a spec makes this branch
                // return null.
                RecurrenceSpec spec = RecurrenceCalculator.parse(rule);
                if (spec != null) {
                    Integer count = spec.count;
                    RecurrenceFrequency frequency = spec.frequency;
                    ArrayList byDay = spec.byDay;
                    ArrayList byMonthDay = spec.byMonthDay;
                    List monthDays = byMonthDay;
                    int interval = spec.interval;
                    // Ordinals 0 to 3 give the daily, weekly, monthly and yearly wording. Any
                    // other ordinal calls app.util.WhenOutlines.noWhenBranchMatched and returns null. Intervals above 1 join "Every ",
                    // the number and the unit.
                    int ordinal = frequency.ordinal();
                    String unit;
                    String summary;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    app.util.WhenOutlines.noWhenBranchMatched();
                                    return null;
                                }
                                if (interval == 1) {
                                    summary = "Yearly";
                                } else {
                                    unit = " years";
                                    summary = StringJoins.numbered(interval, "Every ", unit);
                                }
                            } else if (interval == 1) {
                                summary = "Monthly";
                            } else {
                                unit = " months";
                                summary = StringJoins.numbered(interval, "Every ", unit);
                            }
                        } else if (interval == 1) {
                            summary = "Weekly";
                        } else {
                            unit = " weeks";
                            summary = StringJoins.numbered(interval, "Every ", unit);
                        }
                    } else if (interval == 1) {
                        summary = "Daily";
                    } else {
                        unit = " days";
                        summary = StringJoins.numbered(interval, "Every ", unit);
                    }
                    // A second pass on the same frequency adds an " on ..." detail: daily rules
                    // get none, weekly rules list weekdays, monthly rules describe days or
                    // positions, and yearly rules name a day and month.
                    int frequencyOrdinal = frequency.ordinal();
                    if (frequencyOrdinal != 0) {
                        String detail;
                        if (frequencyOrdinal != 1) {
                            if (frequencyOrdinal != 2) {
                                if (frequencyOrdinal != 3) {
                                    app.util.WhenOutlines.noWhenBranchMatched();
                                    return null;
                                }
                                // The month comes from the first byMonth entry, else from the
                                // start date's month; Month.of throws DateTimeException for
                                // numbers outside 1 to 12.
                                Number monthNumber = (Integer) u20.P0(spec.byMonth);
                                Month month;
                                String dayAndMonth;
                                if ((monthNumber == null || (month = Month.of(monthNumber.intValue())) == null)
                                        && (month = date.getMonth()) == null) {
                                    dayAndMonth = null;
                                } else {
                                    // Only a positive first byMonthDay entry is used; a zero,
                                    // negative or absent entry falls back to the start date's day,
                                    // so byMonthDay [-1] with a start date on day 9 gives day 9.
                                    Integer firstDay = (Integer) u20.P0(monthDays);
                                    int dayOfMonth;
                                    if (firstDay != null) {
                                        if (firstDay.intValue() <= 0) {
                                            firstDay = null;
                                        }
                                        if (firstDay != null) {
                                            dayOfMonth = firstDay;
                                        } else {
                                            dayOfMonth = date.getDayOfMonth();
                                        }
                                    } else {
                                        dayOfMonth = date.getDayOfMonth();
                                    }
                                    // With byMonth [3], byMonthDay [15] and an English locale this
                                    // gives "15 March", and at interval 1 the summary becomes
                                    // "Yearly on 15 March".
                                    dayAndMonth = dayOfMonth + " " + month.getDisplayName(TextStyle.FULL, locale);
                                }
                                if (dayAndMonth != null) {
                                    summary = app.util.OidHelper.concat(summary, " on ", dayAndMonth);
                                }
                            } else {
                                ArrayList setPositions = spec.bySetPos;
                                // An empty byDay is treated like no byDay, which sends the monthly
                                // rule to the day-of-month wording below.
                                if (byDay.isEmpty()) {
                                    byDay = null;
                                }
                                describe: {
                                    if (byDay != null) {
                                        if (setPositions.isEmpty()) {
                                            // Collects only the ordinals that byDay entries carry,
                                            // so the two sizes differ when any entry has none and
                                            // the joined wording below is not used.
                                            ArrayList ordinals = new ArrayList<>();
                                            int size = byDay.size();
                                            while (index < size) {
                                                Object item = byDay.get(index);
                                                index++;
                                                Integer position = ((WeekdayEntry) item).ordinal;
                                                if (position != null) {
                                                    ordinals.add(position);
                                                }
                                            }
                                            ArrayList days = new ArrayList<>(w20.A0(byDay, 10));
                                            int daysSize = byDay.size();
                                            int dayIndex = 0;
                                            while (dayIndex < daysSize) {
                                                Object item = byDay.get(dayIndex);
                                                dayIndex++;
                                                days.add(((WeekdayEntry) item).day);
                                            }
                                            DayOfWeek week = (DayOfWeek) u20.g1(u20.o1(u20.r1(days)));
                                            // one weekday with several positions, e.g. "the first and third Monday"
                                            if (byDay.size() >= 2 && week != null && ordinals.size() == byDay.size()) {
                                                // Sorts the distinct ordinals with the comparator
                                                // built from OrdinalSortKey 14 and 15, names each
                                                // with Lists.weekOrdinal, and joins them before the
                                                // single weekday name as "the " + joined + " " +
                                                // day.
                                                Iterable sorted = u20.i1(u20.o1(u20.r1(ordinals)),
                                                        gx.n(new OrdinalSortKey((byte) 14), new OrdinalSortKey((byte) 15)));
                                                ArrayList names = new ArrayList<>(w20.A0(sorted, 10));
                                                for (Number number : (Iterable<Number>) sorted) {
                                                    names.add(Lists.weekOrdinal(number.intValue()));
                                                }
                                                String joined = Lists.join(names);
                                                String displayName = week.getDisplayName(TextStyle.FULL, locale);
                                                displayName.getClass();
                                                detail = "the " + joined + " " + displayName;
                                            } else {
                                                // Otherwise each entry is named on its own, prefixed
                                                // with "the " and its ordinal name when it has one,
                                                // and the names are joined; a lone Tuesday without
                                                // an ordinal gives just its display name.
                                                ArrayList names = new ArrayList<>(w20.A0(byDay, 10));
                                                int namesSize = byDay.size();
                                                int nameIndex = 0;
                                                while (nameIndex < namesSize) {
                                                    Object item = byDay.get(nameIndex);
                                                    nameIndex++;
                                                    WeekdayEntry entry = (WeekdayEntry) item;
                                                    String displayName = entry.day.getDisplayName(TextStyle.FULL, locale);
                                                    displayName.getClass();
                                                    Integer position = entry.ordinal;
                                                    if (position != null) {
                                                        displayName = StringJoins.concat("the ", Lists.weekOrdinal(position), " ", displayName);
                                                    }
                                                    names.add(displayName);
                                                }
                                                detail = Lists.join(names);
                                            }
                                        } else {
                                            // When set positions are present, any byDay entry that
                                            // carries its own ordinal makes the detail null, so
                                            // nothing is appended; the loop leaves this block only
                                            // when no entry has one.
                                            noOrdinals: {
                                                if (!byDay.isEmpty()) {
                                                    int size = byDay.size();
                                                    int position = 0;
                                                    Object item;
                                                    do {
                                                        if (position >= size) {
                                                            break noOrdinals;
                                                        }
                                                        item = byDay.get(position);
                                                        position++;
                                                    } while (((WeekdayEntry) item).ordinal == null);
                                                    detail = null;
                                                    break describe;
                                                }
                                            }
                                            // The set of weekdays is matched whole against
                                            // Lists.WEEKDAYS, WEEKEND and EVERY_DAY; any other set
                                            // uses the name of the day u20.f1 returns, or gives no
                                            // detail when it returns null.
                                            ArrayList days = new ArrayList<>(w20.A0(byDay, 10));
                                            int size = byDay.size();
                                            int position = 0;
                                            while (position < size) {
                                                Object item = byDay.get(position);
                                                position++;
                                                days.add(((WeekdayEntry) item).day);
                                            }
                                            Set daySet = u20.s1(days);
                                            String dayName;
                                            if (daySet.equals(Lists.WEEKDAYS)) {
                                                dayName = "weekday";
                                            } else if (daySet.equals(Lists.WEEKEND)) {
                                                dayName = "weekend day";
                                            } else if (daySet.equals(Lists.EVERY_DAY)) {
                                                dayName = "day";
                                            } else {
                                                DayOfWeek week = (DayOfWeek) u20.f1((Iterable) daySet);
                                                if (week != null) {
                                                    dayName = week.getDisplayName(TextStyle.FULL, locale);
                                                    dayName.getClass();
                                                } else {
                                                    dayName = null;
                                                }
                                            }
                                            if (dayName != null) {
                                                Iterable sorted = u20.i1(u20.o1(u20.r1(setPositions)),
                                                        gx.n(new OrdinalSortKey((byte) 14), new OrdinalSortKey((byte) 15)));
                                                ArrayList names = new ArrayList<>(w20.A0(sorted, 10));
                                                for (Number number : (Iterable<Number>) sorted) {
                                                    names.add(Lists.weekOrdinal(number.intValue()));
                                                }
                                                // The sorted set positions are named and joined
                                                // before the day word, giving "the " + joined + "
                                                // weekday" when the set matches WEEKDAYS.
                                                detail = StringJoins.concat("the ", Lists.join(names), " ", dayName);
                                            } else {
                                                detail = null;
                                            }
                                        }
                                    } else {
                                        // With no byDay, day-of-month values come from byMonthDay,
                                        // or from the start date's day when byMonthDay is empty.
                                        if (byMonthDay.isEmpty()) {
                                            monthDays = null;
                                        }
                                        if (monthDays == null) {
                                            monthDays = q04.U(date.getDayOfMonth());
                                        }
                                        if (!monthDays.isEmpty()) {
                                            ArrayList names = new ArrayList<>(w20.A0(monthDays, 10));
                                            Iterator iterator = monthDays.iterator();
                                            while (iterator.hasNext()) {
                                                // A value of -1 gives "the last day", -2 gives "the
                                                // " + Lists.dayOrdinal(2) + " last day", and 15
                                                // gives "the " + Lists.dayOrdinal(15).
                                                int day = ((Number) iterator.next()).intValue();
                                                // negative days count back from the end of the month
                                                names.add(day == -1 ? "the last day"
                                                        : day < 0
                                                        ? app.util.OidHelper.concat("the ", Lists.dayOrdinal(-day), " last day")
                                                        : "the ".concat(Lists.dayOrdinal(day)));
                                            }
                                            detail = Lists.join(names);
                                        } else {
                                            detail = null;
                                        }
                                    }
                                }
                                // A monthly rule whose day wording came out null keeps the plain
                                // frequency text.
                                if (detail != null) {
                                    summary = app.util.OidHelper.concat(summary, " on ", detail);
                                }
                            }
                        } else {
                            // Weekly rules name byDay's weekdays in their stored order, or the
                            // start date's weekday when byDay is empty.
                            if (byDay.isEmpty()) {
                                byDay = null;
                            }
                            List weekdays;
                            if (byDay != null) {
                                ArrayList days = new ArrayList<>(w20.A0(byDay, 10));
                                weekdays = days;
                                int size = byDay.size();
                                int position = 0;
                                while (position < size) {
                                    Object item = byDay.get(position);
                                    position++;
                                    days.add(((WeekdayEntry) item).day);
                                }
                            } else {
                                weekdays = v20.v0(date.getDayOfWeek());
                            }
                            if (!weekdays.isEmpty()) {
                                ArrayList names = new ArrayList<>(w20.A0(weekdays, 10));
                                Iterator iterator = weekdays.iterator();
                                while (iterator.hasNext()) {
                                    String displayName = ((DayOfWeek) iterator.next())
                                            .getDisplayName(TextStyle.FULL, locale);
                                    displayName.getClass();
                                    names.add(displayName);
                                }
                                // With interval 2 and byDay Monday and Wednesday, the text is
                                // "Every 2 weeks on " followed by Lists.join of the two day names.
                                detail = Lists.join(names);
                                summary = app.util.OidHelper.concat(summary, " on ", detail);
                            }
                        }
                    }
                    String ending;
                    // Count takes precedence over until: a count of 1 reads "once", 3 reads "3
                    // times", and until is used only when count is null; with neither, no ending
                    // is added.
                    if (count != null) {
                        if (count.intValue() == 1) {
                            ending = "once";
                        } else {
                            ending = count + " times";
                        }
                    } else {
                        LocalDate until = spec.until;
                        if (until != null) {
                            // The until date is formatted with Lists.UNTIL_FORMAT in the given
                            // locale.
                            ending = StringPairs.concat("until ", until.format(Lists.UNTIL_FORMAT.withLocale(locale)));
                        } else {
                            ending = null;
                        }
                    }
                    if (ending != null) {
                        // The ending joins after a comma, as in "Daily, 3 times".
                        summary = app.util.OidHelper.concat(summary, ", ", ending);
                    }
                    return summary;
                }
                return null;
            }
            case 19: {
                CalendarInfo calendarInfo = (CalendarInfo) target;
                w60 composer = (w60) first;
                int changed = (Integer) second;
                boolean changedAny = (changed & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                // Draws CalendarContent for calendarInfo.calendar when S returns true; otherwise
                // calls V.
                if (impl.S(changed & 1, changedAny)) {
                    CalendarScreensKt.CalendarContent(calendarInfo.calendar, null, impl, 0);
                } else {
                    impl.V();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                AgendaData data = (AgendaData) target;
                w60 composer = (w60) first;
                int changed = (Integer) second;
                boolean changedAny = (changed & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(changed & 1, changedAny)) {
                    String title = e24.B(R.string.gl_people_contacts, impl);
                    boolean loading = data.isLoading;
                    List people = data.people;
                    String subtitle = data.statusText;
                    // Subtitle priority is the loading string while data.isLoading is true, then
                    // statusText when non-null, else a plural count of people; the last two
                    // branches each pass their own key to b0 and close with p(false).
                    if (loading) {
                        subtitle = app.util.OidHelper.groupedString(impl, 1420962390, R.string.gl_people_loading, impl, false);
                    } else if (subtitle != null) {
                        impl.b0(1420968345);
                        impl.p(false);
                    } else {
                        impl.b0(1420969763);
                        // For four people this picks the gl_people_count plural for quantity 4 and
                        // passes 4 as its format argument.
                        subtitle = e24.t(R.plurals.gl_people_count, people.size(), new Object[]{people.size()}, impl);
                        impl.p(false);
                    }
                    TextRenderer.SectionHeader(title, 0, null, 0, subtitle, impl, 48, 12);
                } else {
                    impl.V();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                w60 composer = (w60) first;
                int changed = (Integer) second;
                boolean changedAny = (changed & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(changed & 1, changedAny)) {
                    throw null;
                }
                impl.V();
                return Unit.INSTANCE;
            }
            case 16: {
                hu0 content = (hu0) target;
                w60 composer = (w60) first;
                ((Integer) second).getClass();
                content.a(s14.H(1), composer);
                return Unit.INSTANCE;
            }
            case 15: {
                ju0 content = (ju0) target;
                w60 composer = (w60) first;
                ((Integer) second).getClass();
                oq0.g(content, composer, s14.H(1));
                return Unit.INSTANCE;
            }
            case 14: {
                s15 holder = (s15) target;
                w60 composer = (w60) first;
                ((Integer) second).getClass();
                ComposerImpl impl = (ComposerImpl) composer;
                impl.b0(666084174);
                // Returns the holder's b text, read between b0 with key 666084174 and p(false),
                // instead of Unit.
                String text = holder.b;
                impl.p(false);
                return text;
            }
            case 13: {
                wt4 spec = (wt4) target;
                pg2 from = (pg2) first;
                pg2 to = (pg2) second;
                // Returns the captured spec for any pair of pg2 values; neither argument is read.
                return spec;
            }
            case 12: {
                m35 content = (m35) target;
                w60 composer = (w60) first;
                ((Integer) second).getClass();
                pq0.K(content, composer, s14.H(1));
                return Unit.INSTANCE;
            }
            case 11: {
                ga2 content = (ga2) target;
                w60 composer = (w60) first;
                ((Integer) second).getClass();
                // Cases 10 and 11 pass the content first and s14.H(1) last, to j80.a and j80.b
                // respectively.
                j80.b(content, composer, s14.H(1));
                return Unit.INSTANCE;
            }
            case 10: {
                hn4 content = (hn4) target;
                w60 composer = (w60) first;
                ((Integer) second).getClass();
                j80.a(content, composer, s14.H(1));
                return Unit.INSTANCE;
            }
            case 9: {
                i34 manager = (i34) target;
                ((Integer) first).getClass();
                // The three type checks are independent, so a second argument that is a b60, a kh1
                // and an r14 gets all three treatments, and one matching none is ignored; the
                // Integer is only cast.
                if (second instanceof b60) {
                    b60 callback = (b60) second;
                    zc3 callbacks = manager.h;
                    // The callback set on manager.h is created on first use; after that each b60
                    // is added to it and passed to manager.f.b.
                    if (callbacks == null) {
                        zc3 empty = h94.a;
                        callbacks = new zc3();
                        manager.h = callbacks;
                    }
                    callbacks.k(callback);
                    manager.f.b(callback);
                }
                if (second instanceof kh1) {
                    manager.e((kh1) second);
                }
                if (second instanceof r14) {
                    ((r14) second).c();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                w60 composer = (w60) target;
                ia3 accumulated = (ia3) first;
                ia3 element = (ga3) second;
                // Combines one element into the accumulated value. A t60 is first replaced: its
                // factory g is called with fa3.a and the composer, and that result goes with the
                // composer to hl5.G. Any other element is passed to accumulated.d as it is.
                if (element instanceof t60) {
                    mg1 factory = ((t60) element).g;
                    ga5.q(3, factory);
                    element = hl5.G(composer, (ia3) factory.f(fa3.a, composer, 0));
                }
                return accumulated.d(element);
            }
            case 7: {
                p60 content = (p60) target;
                w60 composer = (w60) first;
                ((Integer) second).getClass();
                content.a(s14.H(1), composer);
                return Unit.INSTANCE;
            }
            case 6: {
                d20 node = (d20) target;
                mu3 change = (mu3) first;
                jj3 offset = (jj3) second;
                // Builds an a20 from node and the offset and hands it to ComposeUtils.S with
                // node.I0(); the mu3 argument is not read.
                ComposeUtils.S(node.I0(), null, null, new a20(node, offset, null, (byte) 0), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                qd4 dates = (qd4) target;
                t74 state = (t74) first;
                Long millis = (Long) second;
                // Returns the same millis when rd4.a accepts it for dates, else null; the t74
                // argument is not read.
                return rd4.a(dates, millis.longValue()) ? millis : null;
            }
            case 4: {
                SymeVikManager manager = (SymeVikManager) target;
                w60 composer = (w60) first;
                int changed = (Integer) second;
                boolean changedAny = (changed & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(changed & 1, changedAny)) {
                    // The onClick BoundLambda2 for manager is reused from P unless impl.h reports
                    // a change in manager or P returns u60.a; in that case a new one is made and
                    // stored with k0.
                    boolean managerChanged = impl.h(manager);
                    Object onClick = impl.P();
                    if (managerChanged || onClick == u60.a) {
                        onClick = new BoundLambda2(manager, (byte) 1);
                        impl.k0(onClick);
                    }
                    TextRenderer.ActionButton((wf1) onClick, null, false, null, null, null, TextRenderer.ACTION_CONTENT, impl, 805306368, 510);
                } else {
                    impl.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Context context = (Context) target;
                String firstValue = (String) first;
                String secondValue = (String) second;
                // getClass checks both strings for null before StateEqualityPolicy.handle gets
                // them together with the context.
                firstValue.getClass();
                secondValue.getClass();
                StateEqualityPolicy.handle(context, firstValue, secondValue);
                return Unit.INSTANCE;
            }
            case 2: {
                sp2 mapper = (sp2) target;
                RectF rectF = (RectF) first;
                RectF rectF2 = (RectF) second;
                g24 rect = h24.L(rectF);
                g24 rect2 = h24.L(rectF2);
                // Both rectangles are converted with h24.L; when mapper.g equals 18 the result is
                // rect.h(rect2), and for any other value it is rect2.a(rect.c()).
                switch (mapper.g) {
                    default: {
                        return rect2.a(rect.c());
                    }
                    case 18:
                }
                return rect.h(rect2);
            }
            case 1: {
                ta4 node = (ta4) target;
                float x = (Float) first;
                float y = (Float) second;
                ComposeUtils.S(node.I0(), null, null, new b2(node, x, y, null), 3);
                // Hands a b2 built from node and the two coordinates to ComposeUtils.S with
                // node.I0(), and returns true whatever S does.
                return Boolean.TRUE;
            }
            case 0:
        }
        // Kind 0 reaches here through its empty case: the target must be a Content, whose
        // onCompose gets 0 and the composer when S returns true; otherwise V is called.
        Content content = (Content) target;
        w60 composer = (w60) first;
        int changed = (Integer) second;
        boolean changedAny = (changed & 3) != 2;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.S(changed & 1, changedAny)) {
            content.onCompose(0, impl);
            return Unit.INSTANCE;
        }
        impl.V();
        return Unit.INSTANCE;
    }
}
