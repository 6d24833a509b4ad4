/*
 * Computes a short fingerprint for each event property so that edits can be found by comparing
 * hashes instead of full values. hashProperties walks PROPERTY_ORDER and turns each property into
 * a normalized string. It then hashes that string with SHA-256, formats the first six bytes and
 * stores the result in an insertion-ordered map. changedProperties hashes two versions of an event
 * and compares them. changedPropertiesAgainst compares a stored hash map with a current event.
 * Both return linked sets, so properties come back in PROPERTY_ORDER order.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class EventHashing {

    //Ordered list of all properties we hash
    public static final List<EventProperty> PROPERTY_ORDER = Lists.listOf(
            EventProperty.TITLE,
            EventProperty.TIME,
            EventProperty.LOCATION,
            EventProperty.NOTES,
            EventProperty.REMINDERS,
            EventProperty.RECURRENCE
    );

    //A shortened code for each property (T, W, L, N, R, X)
    public static final Map<EventProperty, String> PROPERTY_CODES = ListUtils3.mapOf(
            new Pair(EventProperty.TITLE, "T"),
            new Pair(EventProperty.TIME, "W"),
            new Pair(EventProperty.LOCATION, "L"),
            new Pair(EventProperty.NOTES, "N"),
            new Pair(EventProperty.REMINDERS, "R"),
            new Pair(EventProperty.RECURRENCE, "X")
    );

    //Matches ISO 8601 durations in the format P[n]W or P...DT...H...M...S
    //Examples: PT30M (30 mins), P7W (7 weeks), +PT1H30M (1h30m)
    public static final DateFormatHolder DURATION_PATTERN = new DateFormatHolder("[+-]?P((?:T|\\d+[WDHMS])+)");
    //Separates a single duration element into its number and unit
    public static final DateFormatHolder DURATION_PART_PATTERN = new DateFormatHolder("(\\d+)([WDHMS])");

    //Conversion factors in millis for each unit
    public static final Map<Character, Long> UNIT_MILLIS = ListUtils3.mapOf(
            new Pair('W', 604_800_000L),
            new Pair('D', 86_400_000L),
            new Pair('H', 3_600_000L),
            new Pair('M', 60_000L),
            new Pair('S', 1_000L)
    );


    /**
     * Hashes both versions with hashProperties and returns each property whose short hash differs,
     * in PROPERTY_ORDER order. An empty set means no hashed property changed.
     */
    public static LinkedHashSet<EventProperty> changedProperties(EventDetails eventDetails, EventDetails newDetails) throws NoSuchAlgorithmException {
        LinkedHashMap<EventProperty, String> map = hashProperties(eventDetails);

        LinkedHashMap<EventProperty, String> hashes = hashProperties(newDetails);
        LinkedHashSet<EventProperty> set = new LinkedHashSet<>();

        for (EventProperty prop : PROPERTY_ORDER) {
            if (!ObjectEquality.equal(map.get(prop), hashes.get(prop))) {
                set.add(prop);
            }
        }
        return set;
    }

    public static LinkedHashMap<EventProperty, String> hashProperties(EventDetails event) throws NoSuchAlgorithmException {
        Iterable<EventProperty> props = PROPERTY_ORDER;
        // The initial capacity is derived from PROPERTY_ORDER's size through mapCapacity and is
        // raised to at least 16.
        int capacity = ListUtils3.mapCapacity(ListUtils2.collectionSizeOrDefault(PROPERTY_ORDER, 10));
        if (capacity < 16) {
            capacity = 16;
        }

        LinkedHashMap<EventProperty, String> map = new LinkedHashMap<>(capacity);
        for (EventProperty element : props) {
            String raw;

            // The branch is chosen by the enum ordinal, not by the position in PROPERTY_ORDER. Any
            // ordinal outside 0 to 6 reaches Errors2.unreachable, and the method returns null.
            switch (element.ordinal()) {
                case 0:
                    raw = Texts.trim(event.title).toString();
                    break;

                case 1:
                    long start = event.startMillis;
                    Long v = event.endMillis();
                    // A missing end time falls back to the start. For example, start 1000 with no
                    // end gives "1000|1000|" followed by the time zone's string form.
                    long end = v != null ? v : start;
                    raw = start + "|" + end + "|" + event.timeZone;
                    break;

                case 2:
                    // A null location hashes the same as an empty location.
                    raw = Texts.trim(event.location != null ? event.location : "").toString();
                    break;
                case 3:
                    String notes = event.notes;
                    if (notes == null) {
                        notes = "";
                    }
                    String cleanedNotes = Texts.trim(notes).toString();
                    // Converting "\r\n" to "\n" makes notes that differ only in line-ending style
                    // hash the same.
                    raw = StringExt.replace(cleanedNotes, "\r\n", "\n");
                    break;

                case 4:
                    // This branch always hashes the empty string, so its property never shows up
                    // as changed between two events.
                    raw = "";
                    break;

                case 5:
                    // Reminder minutes are copied and de-duplicated before being joined with
                    // commas, so a repeated minute value counts only once.
                    List<Integer> minutes = ListUtils.distinct(ListUtils.copy(event.reminders));
                    raw = ListUtils.joinToString(
                            ListUtils.toList(minutes),
                            ",",
                            null, null, null, 62
                    );
                    break;
                case 6:
                    // Recurrence normalization turns null into empty, trims the text and adds the
                    // "RRULE:" prefix through Texts.prepend. It then upper-cases with Locale.ROOT
                    // so the result does not depend on the device locale.
                    String rawRrule = event.rrule != null ? event.rrule : "";
                    String trimmed = Texts.trim(rawRrule).toString();
                    String fullRrule = Texts.prepend("RRULE:", trimmed);
                    String upper = fullRrule.toUpperCase(Locale.ROOT);
                    // Splits the rule on ';' and passes each part through OidHelper.addEncoded
                    // into the normalized list.
                    List<String> parts = Texts.split(upper, new char[]{';'}, 0, 6);
                    ArrayList normalized = new ArrayList(ListUtils2.collectionSizeOrDefault(parts, 10));
                    for (String part : parts) {
                        app.util.OidHelper.addEncoded(part, normalized);
                    }
                    ArrayList sorted = new ArrayList();
                    for (Object obj : normalized) {
                        String v2 = (String) obj;
                        // Empty parts and parts starting with "WKST=" are left out, so a WKST
                        // value alone never changes the hash.
                        if (v2.length() > 0 && !StringExt.startsWith(v2, "WKST=", false)) {
                            sorted.add(obj);
                        }
                    }
                    List<String> sortedList = ListUtils.toList(sorted);
                    raw = ListUtils.joinToString(
                            sortedList,
                            ";",
                            null, null, null, 62
                    );
                    break;

                default:
                    Errors2.unreachable();
                    return null;
            }

            // A new MessageDigest is created for each property. If SHA-256 is unavailable,
            // getInstance throws NoSuchAlgorithmException, which reaches the caller.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = raw.getBytes(TextCharsets.UTF_8);
            byte[] hash = digest.digest(bytes);

            //Takes the first 6 hashed bytes
            List firstBytes;
            // A SHA-256 digest is 32 bytes, so this branch keeps bytes 0 to 5. The branches below
            // handle only digests of six bytes or fewer.
            if (6 < hash.length) {
                ArrayList taken = new ArrayList(6);
                int count = 0;
                for (int index = 0; index < hash.length; index++) {
                    taken.add(Byte.valueOf(hash[index]));
                    if (++count == 6) {
                        break;
                    }
                }
                firstBytes = taken;
            } else if (hash.length == 0) {
                firstBytes = EmptyItems.INSTANCE;
            } else if (hash.length == 1) {
                firstBytes = SingleLists.of(hash[0]);
            } else {
                ArrayList copied = new ArrayList(hash.length);
                for (int index = 0; index < hash.length; index++) {
                    copied.add(Byte.valueOf(hash[index]));
                }
                firstBytes = copied;
            }
            // The kept bytes are each rendered by Transform and joined with no separator into the
            // short hash stored for this property.
            String shortHash = ListUtils.joinToString(
                    firstBytes,
                    "",
                    null, null,
                    new Transform((byte) 2),
                    30
            );

            map.put(element, shortHash);
        }

        return map;
    }

    /**
     * Compares hashes saved earlier with the current event. Properties with no stored hash are
     * skipped, so they are never reported as changed, and an empty stored map gives an empty set.
     */
    public static LinkedHashSet<EventProperty> changedPropertiesAgainst(
            Map<EventProperty, String> storedIfBuilder,
            EventDetails currentEvent
    ) throws NoSuchAlgorithmException
    {
        LinkedHashMap<EventProperty, String> hashes = hashProperties(currentEvent);

        LinkedHashSet<EventProperty> out = new LinkedHashSet<>();

        for (EventProperty prop : PROPERTY_ORDER) {
            if (storedIfBuilder.get(prop) == null) {
                continue;
            }
            if (!ObjectEquality.equal(storedIfBuilder.get(prop), hashes.get(prop))) {
                out.add(prop);
            }
        }

        return out;
    }
}
