/*
 * Carries a list and a mode, and invoke interprets both by mode. Mode 0 collects the
 * CalendarEvents on the given LocalDate, sorts them by two keys and wraps them in a
 * DateEventGroup. Modes 1 and 2 return the id of the event at an Integer index. Mode 3 passes the
 * list to EmailSpec.copy$default. Every mode from 4 upward appends the list's strings to a
 * JsonArrayBuilder.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class MailRequestPart implements Function1 {
    /**
     * Values 4 and above, including any number past 13, all take the string-appending path.
     */
    public final byte mode;
    /**
     * The element type depends on mode: CalendarEvent for 0 to 2, whatever EmailSpec accepts for
     * 3, and String for 4 and above.
     */
    public final List items;

    public MailRequestPart(List items, byte mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public Object invoke(Object arg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        switch (mode) {
            case 0:
                LocalDate date = (LocalDate) arg;
                // Throws NullPointerException for a null date before filtering.
                date.getClass();

                ArrayList filtered = new ArrayList();
                for (Object element : items) {
                    // Keeps only the events whose date equals the argument. For example, three
                    // events with two of them on that date give a group of two.
                    if (Objects2.areEqual(((CalendarEvent) element).date, date)) {
                        filtered.add(element);
                    }
                }

                // The sort orders by the first ValueMapper key and breaks ties with the second; it
                // works on the filtered list, which is separate from items.
                List sorted = CollectionHelpers.sortedWith(filtered, StdlibHelpers.compareBy(new ValueMapper((byte) 8), new ValueMapper((byte) 9)));
                return new DateEventGroup(date, sorted);

            case 1:
                // arg is a position in items. For example, 2 returns the id of the third event,
                // and a position outside the list makes List.get throw IndexOutOfBoundsException.
                return ((CalendarEvent) items.get(((Integer) arg).intValue())).id;
            case 2:
                return ((CalendarEvent) items.get(((Integer) arg).intValue())).id;
            case 3:
                EmailSpec spec = (EmailSpec) arg;
                Set localOnlyRoles = MailViewModel.localOnlyRoles;
                // Throws NullPointerException for a null spec.
                spec.getClass();

                // Returns whatever EmailSpec.copy$default produces with items as its list
                // argument.
                return EmailSpec.copy$default(spec, items, null, null, 7167);
            case 4:
                JsonArrayBuilder ids1 = (JsonArrayBuilder) arg;
                // Modes 4 to 6 check arg for null before appending; modes 7 and above have no such
                // check.
                ids1.getClass();
                // Ids are appended in list order, and an empty list adds nothing.
                for (String id : (List<String>) items) {
                    UiUtils.addJsonString(ids1, id);
                }
                return unit;
            case 5:
                JsonArrayBuilder ids2 = (JsonArrayBuilder) arg;
                ids2.getClass();
                for (String id : (List<String>) items) {
                    UiUtils.addJsonString(ids2, id);
                }
                return unit;
            case 6:
                JsonArrayBuilder ids3 = (JsonArrayBuilder) arg;
                ids3.getClass();
                for (String id : (List<String>) items) {
                    UiUtils.addJsonString(ids3, id);
                }
                return unit;
            case 7:
                JsonArrayBuilder ids4 = (JsonArrayBuilder) arg;
                for (String id : (List<String>) items) {
                    UiUtils.addJsonString(ids4, id);
                }
                return unit;
            case 8:
                JsonArrayBuilder ids5 = (JsonArrayBuilder) arg;
                for (String id : (List<String>) items) {
                    UiUtils.addJsonString(ids5, id);
                }
                return unit;
            case 9:
                JsonArrayBuilder ids6 = (JsonArrayBuilder) arg;
                for (String id : (List<String>) items) {
                    UiUtils.addJsonString(ids6, id);
                }
                return unit;
            case 10:
                JsonArrayBuilder ids7 = (JsonArrayBuilder) arg;
                for (String id : (List<String>) items) {
                    UiUtils.addJsonString(ids7, id);
                }
                return unit;
            case 11:
                JsonArrayBuilder ids8 = (JsonArrayBuilder) arg;
                for (String id : (List<String>) items) {
                    UiUtils.addJsonString(ids8, id);
                }
                return unit;
            case 12:
                JsonArrayBuilder ids9 = (JsonArrayBuilder) arg;
                for (String id : (List<String>) items) {
                    UiUtils.addJsonString(ids9, id);
                }
                return unit;
            case 13:
                JsonArrayBuilder ids10 = (JsonArrayBuilder) arg;
                for (String id : (List<String>) items) {
                    UiUtils.addJsonString(ids10, id);
                }
                return unit;
            default:
                JsonArrayBuilder ids11 = (JsonArrayBuilder) arg;
                for (String id : (List<String>) items) {
                    UiUtils.addJsonString(ids11, id);
                }
                return unit;
        }
    }
}
