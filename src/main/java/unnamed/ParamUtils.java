/*
 * Static helpers for a mail and contacts app: packing int and float pairs into a long, parsing and
 * formatting comma-separated number ranges, building vCard lines from a contact edit, scheduling
 * snooze work, measuring weighted children in a single layout line, moving a work database to
 * no-backup storage, and building sets without changing the input. Most methods stand alone.
 * toRangeString builds its text through appendRange, and toVCardLines escapes values with
 * escapeValue and builds TYPE parameters with typeParams. The set helpers each return a new
 * LinkedHashSet in the input's iteration order and leave the passed set as it was.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import app.lansalin.R;
import app.lansalin.snooze.SnoozeWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public abstract class ParamUtils {
    public static StaticHolder firstHolder;
    public static StaticHolder secondHolder;
    public static StaticHolder thirdHolder;

    /**
     * Puts start in the high 32 bits and end in the low 32 bits, so packRange(2, 5) gives 2 << 32
     * | 5 = 8589934597. Negative arguments are reported through ArgumentChecks.fail before
     * packing. coerceRangeIn reads the halves back with the same layout.
     */
    public static final long packRange(int start, int end) {
        if (start < 0 || end < 0) {
            ArgumentChecks.fail("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        long packed = (end & 4294967295L) | (((long) start) << 32);
        int limit = Limits.MAX;
        return packed;
    }

    /**
     * Compacts the state's buffer in place before reading count, so the check sees the compacted
     * size. The same state is returned only when count is positive; otherwise the shared
     * ListState.EMPTY is returned.
     */
    public static ListState orEmpty(ListState listState) {
        ItemBuffer buffer = listState.buffer;
        buffer.compact();
        return buffer.count > 0 ? listState : ListState.EMPTY;
    }

    /**
     * Clamps both halves of a packed range into 0..length. For length 3 and range (1, 7), start
     * stays 1, end becomes 3, and packRange(1, 3) is returned. When neither half changes, the
     * original long is returned as it is, without repacking.
     */
    public static final long coerceRangeIn(int length, long range) {
        int limit = Limits.MAX;
        int start = (int) (range >> 32);
        int end = 0;
        int coercedStart = start < 0 ? 0 : start;
        if (coercedStart > length) coercedStart = length;
        int rawEnd = (int) (range & 4294967295L);
        // A negative end counts as 0 before the upper clamp.
        if (rawEnd >= 0) end = rawEnd;
        int coercedEnd = end <= length ? end : length;
        return (coercedStart == start && coercedEnd == rawEnd) ? range : packRange(coercedStart, coercedEnd);
    }

    /**
     * Visits the listener's nodes with NodeTraversal.visit, which fills filterBuilder's items and
     * predicates through the addFilter reference. The loop below then copies the items into a Bag,
     * drops separators at the edges and in runs, and drops items that fail any predicate. The
     * bag's filtered view is wrapped in the returned flow. Example: items [S, a, S, S, b, S], with
     * every predicate passing, end as [a, S, b].
     */
    public static final FilteredFlow toFilteredFlow(LifecycleListener lifecycleListener) {
        FilterBuilder filterBuilder = new FilterBuilder();
        FilterFunctionRef filterFunctionRef = new FilterFunctionRef(1, filterBuilder, FilterBuilder.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 27);
        NodeTraversal.visit(lifecycleListener, FilterDefaults.INSTANCE, new FilterFlow(new FilterFlow(filterBuilder, (byte) 0), filterFunctionRef));
        Bag bag = new Bag();
        Object[] elements = filterBuilder.items.elements;
        int size = filterBuilder.items.size;
        app.util.ValueHolder previous = null;
        boolean leading = true;
        Sentinel sentinel = Sentinel.INSTANCE;
        for (int i = 0; i < size; i++) {
            app.util.ValueHolder valueHolder = (app.util.ValueHolder) elements[i];
            // Separators at the start are dropped
            if (leading && valueHolder == sentinel) {
                continue;
            }
            // leading turns false at the first non-separator even if the predicates then reject
            // it. A separator that follows a rejected first item is therefore kept.
            leading = false;
            // Consecutive separators collapse into one
            if (valueHolder == sentinel && previous == sentinel) {
                continue;
            }
            // Separators skip the predicates. previous is updated only when something is added, so
            // a rejected item between two separators still lets the second separator collapse: [a,
            // S, x, S, b] with x rejected gives [a, S, b].
            if (valueHolder != sentinel) {
                Object[] predicates = filterBuilder.predicates.elements;
                int predicateCount = filterBuilder.predicates.size;
                boolean accepted = true;
                for (int j = 0; j < predicateCount; j++) {
                    if (!((Boolean) ((UnaryFunction) predicates[j]).invoke(valueHolder))) {
                        accepted = false;
                        break;
                    }
                }
                if (!accepted) {
                    continue;
                }
            }
            bag.add(valueHolder);
            previous = valueHolder;
        }
        // A trailing separator is dropped
        if ((app.util.ValueHolder) (!bag.isEmpty() ? bag.elements[bag.size - 1] : null) == sentinel) {
            bag.removeAt(bag.size - 1);
        }
        // The view is created once and cached on the bag, so later callers share the same
        // FilteredSet.
        FilteredSet filteredSet = bag.view;
        if (filteredSet == null) {
            filteredSet = new FilteredSet(bag, (byte) 0);
            bag.view = filteredSet;
        }
        return new FilteredFlow(filteredSet);
    }

    /**
     * Deduplicates and sorts the values through a TreeSet. It then writes each run of consecutive
     * numbers as "first:last" and each lone number as itself, with commas between. [5, 1, 2, 3, 3,
     * 7] becomes "1:3,5,7". An empty list gives "". parseRanges reads this format back.
     */
    public static final String toRangeString(List list) {
        TreeSet treeSet = new TreeSet();
        ListUtils.addAll(list, treeSet);
        List sorted = ListUtils.toList(treeSet);
        if (sorted.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        ExpansionState rangeStart = new ExpansionState();
        ExpansionState rangeEnd = new ExpansionState();
        rangeStart.value = sorted.get(0);
        rangeEnd.value = sorted.get(0);
        int size = sorted.size();
        for (int i = 1; i < size; i++) {
            Long l = (Long) sorted.get(i);
            // A gap larger than one closes the current run. The run is written, and a new one
            // starts at the current value.
            if (l == null || l.longValue() != ((Number) rangeEnd.value).longValue() + 1) {
                appendRange(sb, rangeStart, rangeEnd);
                rangeStart.value = l;
            }
            // rangeEnd always moves to the current value, whether it extends the run or starts a
            // new one.
            rangeEnd.value = l;
        }
        // The last open run is written after the loop, because the loop only writes a run when the
        // next one begins.
        appendRange(sb, rangeStart, rangeEnd);
        return sb.toString();
    }

    /**
     * Adds a comma before every range except the first. A range whose start and end are equal is
     * written as one number; otherwise it is written as "start:end".
     */
    public static final void appendRange(StringBuilder sb, ExpansionState rangeStart, ExpansionState rangeEnd) {
        if (sb.length() > 0) {
            sb.append(',');
        }
        boolean single = ObjectEquality.areEqual(rangeStart.value, rangeEnd.value);
        Object startValue = rangeStart.value;
        // getClass() throws NullPointerException for a null start, so a null value fails here
        // rather than at the cast.
        startValue.getClass();
        Number number = (Number) startValue;
        if (!single) {
            sb.append(number.longValue());
            sb.append(':');
            Object endValue = rangeEnd.value;
            endValue.getClass();
            number = (Number) endValue;
        }
        sb.append(number.longValue());
    }

    /**
     * Maps list elements between the span's start and end ids to per-element spans in a Marker
     * keyed by id. When both ids are equal, the marker holds only that id mapped to the whole
     * span. Otherwise it takes the first index of each id in the list and returns Constants.ZERO
     * if either is missing. It then walks from the lower index to the higher one, inclusive. The
     * start element goes to edgeMapper with TRUE and the start position, the end element with
     * FALSE and the end position, and each element between them to middleMapper. A null result
     * from a mapper leaves that id out.
     */
    public static final Marker subMapBetween(Span span, ArrayList list, UnaryFunction idOf, BinaryFunction middleMapper, QuaternaryFunction edgeMapper) {
        long j = span.start.id;
        long j2 = span.end.id;
        if (j == j2) {
            Marker single = new Marker();
            single.set(j, span);
            return single;
        }

        int size = list.size();
        int i = -1;
        int i2 = 0;
        while (true) {
            if (i2 >= size) {
                i2 = -1;
                break;
            }
            if (((Number) idOf.invoke(list.get(i2))).longValue() == j) break;
            i2++;
        }
        int size2 = list.size();
        int i3 = 0;
        while (true) {
            if (i3 >= size2) break;
            if (((Number) idOf.invoke(list.get(i3))).longValue() == j2) {
                i = i3;
                break;
            }
            i3++;
        }
        if (i2 == -1 || i == -1) return Constants.ZERO;
        int min = Math.min(i2, i);
        int max = Math.max(i2, i);
        // reversed is true when the start id comes after the end id in the list. With ids [10, 20,
        // 30, 40], start 30 and end 10, the walk covers indexes 0 to 2 with reversed true. 10 gets
        // the end edge, 20 the middle mapper and 30 the start edge.
        boolean reversed = i2 > i;
        Marker zero = Constants.ZERO;
        Marker marker = new Marker();
        if (min <= max) {
            while (true) {
                Object obj = list.get(min);
                long longValue = ((Number) idOf.invoke(obj)).longValue();
                Span span2 = null;
                if (longValue == j) {
                    long j3 = span.start.position;
                    span2 = (Span) edgeMapper.invoke(obj, Boolean.TRUE, j3, reversed);
                } else if (longValue == j2) {
                    long j4 = span.end.position;
                    span2 = (Span) edgeMapper.invoke(obj, Boolean.FALSE, j4, reversed);
                } else {
                    span2 = (Span) middleMapper.invoke(obj, reversed);
                }
                if (span2 != null) marker.set(longValue, span2);
                if (min == max) break;
                min++;
            }
        }
        return marker;
    }

    /**
     * Schedules SnoozeWorker to run once snoozeUntil is reached, with the email and account ids as
     * input data.
     */
    public static void scheduleSnooze(Context context, String emailId, String accountId, long snoozeUntil) {
        emailId.getClass();
        // A time already in the past gives a delay of 0 instead of a negative one, so the work
        // runs as soon as it can.
        long max = Math.max(0L, snoozeUntil - System.currentTimeMillis());
        RequestBuilderBase requestBuilder = (WorkerRequestBuilder) new WorkerRequestBuilder(SnoozeWorker.class, (byte) 0).setInitialDelay(max);
        DataBuilder dataBuilder = new DataBuilder((byte) 0);
        KeyValuePair[] pairs = {
            new KeyValuePair("snooze_email_id", emailId),
            new KeyValuePair("snooze_account_id", accountId)
        };
        for (int i = 0; i < 2; i++) {
            KeyValuePair pair = pairs[i];
            String key = (String) pair.first;
            dataBuilder.put(pair.second, key);
        }
        ExtraData inputData = dataBuilder.build();
        WorkerSpec workSpec = (WorkerSpec) requestBuilder.workSpec;
        workSpec.input = inputData;
        WorkerRequest request = (WorkerRequest) requestBuilder.build();
        // The unique name "snooze-<accountId>-<emailId>" with REPLACE means snoozing the same
        // email again replaces the pending request rather than adding a second one.
        WorkScheduler.forContext(context).enqueueUniqueWork(StringJoins.concat("snooze-", accountId, "-", emailId), UniqueWorkPolicy.REPLACE, request);
    }

    /**
     * Escapes a value for a vCard line. A backslash becomes \\, a comma \, and a semicolon \;. A
     * newline becomes the two characters \n, and carriage returns are dropped. "a,b\r\nc" becomes
     * "a\,b\nc". Escaping the backslash itself keeps every escape unambiguous.
     */
    public static String escapeValue(String value) {
        value.getClass();
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char charAt = value.charAt(i);
            if (charAt != '\n') {
                if (charAt != '\r') {
                    if (charAt != ',') {
                        if (charAt != ';') {
                            if (charAt == '\\') sb.append("\\\\");
                            else sb.append(charAt);
                        } else {
                            sb.append("\\;");
                        }
                    } else {
                        sb.append("\\,");
                    }
                }
            } else {
                sb.append("\\n");
            }
        }
        return sb.toString();
    }

    /**
     * Reads comma-separated entries, each either a number or "from:to", into a list of Longs.
     * Blank entries and parts that NumberParsing.parseLong does not turn into a number add
     * nothing. A range expands inclusively in either direction, so "1:3, 7, 5:4" gives [1, 2, 3,
     * 7, 5, 4]. Duplicates are kept. The list grows by one element per value in each range.
     */
    public static final ArrayList parseRanges(String str) {
        ArrayList arrayList = new ArrayList();
        List list = StringOps.split(str, new char[]{','}, 0, 6);
        for (int i = 0; i < list.size(); i++) {
            String string = StringOps.trim((String) list.get(i)).toString();
            if (string.length() != 0) {
                // Only the first colon splits an entry; everything after it is parsed as the upper
                // bound.
                int indexOf = StringOps.indexOf(string, ':', 0, 6);
                if (indexOf < 0) {
                    Long l = NumberParsing.parseLong(string);
                    if (l != null) {
                        arrayList.add(l);
                    }
                } else {
                    String substring = string.substring(0, indexOf);
                    Long from = NumberParsing.parseLong(substring);
                    if (from != null) {
                        long longValue = from.longValue();
                        String substring2 = string.substring(indexOf + 1);
                        Long to = NumberParsing.parseLong(substring2);
                        if (to != null) {
                            long longValue2 = to.longValue();
                            if (longValue <= longValue2) {
                                // The loop adds the bound itself before it checks for the end, so
                                // an equal pair such as "4:4" yields [4].
                                if (longValue <= longValue2) {
                                    long j = longValue;
                                    while (true) {
                                        arrayList.add(Long.valueOf(j));
                                        if (j == longValue2) break;
                                        j++;
                                    }
                                }
                            } else if (longValue2 <= longValue) {
                                long j2 = longValue;
                                while (true) {
                                    arrayList.add(Long.valueOf(j2));
                                    if (j2 == longValue2) break;
                                    j2--;
                                }
                            }
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Walks from the view up through its parents and returns the first Decoder2 stored under the
     * view_tree_view_model_store_owner tag. The walk stops with null when a parent is not a View,
     * which is the case at the root of the hierarchy.
     */
    public static final Decoder2 findViewModelStoreOwner(View view) {
        view.getClass();
        while (view != null) {
            Decoder2 viewTreeViewModelStoreOwner;
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            if (tag instanceof Decoder2) {
                viewTreeViewModelStoreOwner = (Decoder2) tag;
            } else {
                viewTreeViewModelStoreOwner = null;
            }
            if (viewTreeViewModelStoreOwner != null) {
                return viewTreeViewModelStoreOwner;
            }
            ViewParent parent = Builder.getParent(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Treats the high and low 32 bits as two floats and halves each. The pair (4f, 10f) becomes
     * (2f, 5f), repacked in the same layout.
     */
    public static final long halveFloats(long j) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32)) / 2.0f;
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L)) / 2.0f;
        return (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
    }

    /**
     * Returns the vCard lines for one property of the contact, chosen by ordinal. 0 writes FN plus
     * an optional N line, 1 ORG, 2 TITLE, 3 one EMAIL line per address, 4 one TEL line per number,
     * 5 NOTE, 6 PHOTO and 7 the custom fields. Single-valued properties with nothing to write
     * return EmptyValueList.INSTANCE.
     */
    public static List toVCardLines(VCardProperty vCardProperty, ContactEdit contactEdit, boolean dataUri) {
        int ordinal = vCardProperty.ordinal();
        List list = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                if (ordinal != 6) {
                                    // Ordinal 7 writes one X-LANSALIN-FIELD line per custom field.
                                    // Name and value are escaped separately and joined by an
                                    // unescaped semicolon.
                                    if (ordinal == 7) {
                                        Iterable iterable = contactEdit.customFields;
                                        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
                                        Iterator it = iterable.iterator();
                                        while (it.hasNext()) {
                                            LansalinField lansalinField = (LansalinField) it.next();
                                            arrayList.add("X-LANSALIN-FIELD:" + escapeValue(lansalinField.name) + ";" + escapeValue(lansalinField.value));
                                        }
                                        return arrayList;
                                    }
                                    Errors2.unreachable();
                                    return null;
                                }
                                EmbeddedImage embeddedImage = contactEdit.photo;
                                if (embeddedImage != null) {
                                    String str = embeddedImage.data;
                                    String str2 = embeddedImage.mimeType;
                                    if (dataUri) {
                                        // With dataUri the photo goes out as a data URI, such as
                                        // "PHOTO:data:image/png;base64,<data>". Otherwise the MIME
                                        // subtype after the last '/' is uppercased into the TYPE
                                        // parameter, so "image/jpeg" gives
                                        // "PHOTO;ENCODING=b;TYPE=JPEG:<data>". The base64 data is
                                        // written unescaped in both forms.
                                        list = ListBuilders.singletonList("PHOTO:".concat("data:" + str2 + ";base64," + str));
                                    } else {
                                        String upperCase = StringOps.substringAfterLast(str2, '/', str2).toUpperCase(Locale.ROOT);
                                        upperCase.getClass();
                                        list = ListBuilders.singletonList("PHOTO;ENCODING=b;TYPE=" + upperCase + ":" + str);
                                    }
                                }
                                if (list != null) {
                                    return list;
                                }
                            } else {
                                String str3 = contactEdit.note;
                                // An empty note counts as absent, so no NOTE line is written.
                                if (str3.length() <= 0) str3 = null;
                                if (str3 != null) {
                                    list = ListBuilders.singletonList("NOTE:".concat(escapeValue(str3)));
                                }
                                if (list != null) {
                                    return list;
                                }
                            }
                        } else {
                            Iterable iterable2 = contactEdit.phones;
                            ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(iterable2, 10));
                            Iterator it2 = iterable2.iterator();
                            while (it2.hasNext()) {
                                String str4 = (String) it2.next();
                                // Types are looked up by the number itself. A number missing from
                                // phoneTypes makes get return null, and typeParams turns null into
                                // an empty string. An example line is "TEL;TYPE=cell,work:+123".
                                arrayList2.add("TEL" + typeParams((Set) contactEdit.phoneTypes.get(str4)) + ":" + escapeValue(str4));
                            }
                            return arrayList2;
                        }
                    } else {
                        Iterable iterable3 = contactEdit.emails;
                        ArrayList arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault(iterable3, 10));
                        Iterator it3 = iterable3.iterator();
                        while (it3.hasNext()) {
                            String str5 = (String) it3.next();
                            // Works like the TEL branch, keyed into emailTypes by the address.
                            arrayList3.add("EMAIL" + typeParams((Set) contactEdit.emailTypes.get(str5)) + ":" + escapeValue(str5));
                        }
                        return arrayList3;
                    }
                } else {
                    String str6 = contactEdit.title;
                    // An empty title, like an empty note, leads to the empty list instead of a
                    // TITLE line.
                    if (str6.length() <= 0) str6 = null;
                    if (str6 != null) {
                        list = ListBuilders.singletonList("TITLE:".concat(escapeValue(str6)));
                    }
                    if (list != null) {
                        return list;
                    }
                }
            } else {
                String organizationOrName = contactEdit.getOrganizationOrName();
                if (organizationOrName != null) {
                    list = ListBuilders.singletonList("ORG:".concat(escapeValue(organizationOrName)));
                }
                if (list != null) {
                    return list;
                }
            }
            // Reached by ORG, TITLE, NOTE and PHOTO when their value is missing or empty.
            return EmptyValueList.INSTANCE;
        }
        MailboxCollection newMailboxCollection = ListBuilders.newMailboxCollection();
        String displayName = contactEdit.getDisplayName();
        String str7 = contactEdit.given;
        String str8 = contactEdit.family;
        // FN is always written, using getDisplayName.
        newMailboxCollection.add("FN:".concat(escapeValue(displayName)));
        // N is written only when hasName() is false and at least one of family or given is
        // non-empty. The format is "N:family;given;;;", with the last three components left empty.
        if (!contactEdit.hasName() && (str8.length() > 0 || str7.length() > 0)) {
            newMailboxCollection.add(StringJoins.concat("N:", escapeValue(str8), ";", escapeValue(str7), ";;;"));
        }
        return ListBuilders.freeze(newMailboxCollection);
    }

    /**
     * Measures the children from startIndex to endIndex of one line along a main axis in three
     * passes. The first pass measures children without weight against the main space left, unless
     * a placeable is already stored for them. The second splits the remaining space among weighted
     * children by weight. The third finds the alignment-line extents when any child aligns by a
     * line. The policy then computes sizes and positions and lays the line out. placeables is
     * indexed by absolute child index, while mainAxisSizes and positions are indexed from
     * startIndex.
     */
    public static final WeightedMeasureResult measureWeighted(WeightedMeasurePolicy policy, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int spacing, LayoutScope scope, List list, PlacedChild[] placeables, int startIndex, int endIndex, int[] crossAxisOffsets, int lineIndex) {
        long spacingLong = spacing;
        int count = endIndex - startIndex;
        int[] mainAxisSizes = new int[count];
        int crossAxisSpace = 0;
        int weightChildrenCount = 0;
        boolean anyAlignBy = false;
        int fixedSpace = 0;
        int lastSpacing = 0;
        float totalWeight = 0.0f;
        for (int index = startIndex; index < endIndex; index++) {
            MeasurableChild child = (MeasurableChild) list.get(index);
            WeightData data = WeightUtils.parentDataOf(child);
            float weight = WeightUtils.weightOf(data);
            if (!anyAlignBy) {
                CrossAlign align = data != null ? data.layoutNode : null;
                anyAlignBy = align != null && align instanceof LineAlign;
            }
            if (weight > 0.0f) {
                totalWeight += weight;
                weightChildrenCount++;
            } else {
                PlacedChild placeable = placeables[index];
                int remaining = mainAxisMax - fixedSpace;
                if (placeable == null) {
                    // An unbounded mainAxisMax gives the child an unbounded maximum; otherwise it
                    // gets the space not yet used, and never less than 0.
                    placeable = child.measure(policy.childConstraints(0, mainAxisMax == Integer.MAX_VALUE ? Integer.MAX_VALUE : remaining < 0 ? 0 : remaining, crossAxisMax, false));
                }
                int mainAxisSize = policy.mainAxisSize(placeable);
                int crossAxisSize = policy.crossAxisSize(placeable);
                mainAxisSizes[index - startIndex] = mainAxisSize;
                int left = remaining - mainAxisSize;
                if (left < 0) {
                    left = 0;
                }
                // The gap after a fixed child is cut to the space left after it. With max 100, 90
                // used, a child of 8 and spacing 4, left is 2, so only 2 is added and fixedSpace
                // ends at exactly 100.
                lastSpacing = Math.min(spacing, left);
                fixedSpace += mainAxisSize + lastSpacing;
                crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize);
                placeables[index] = placeable;
            }
        }
        int weightedSpace;
        if (weightChildrenCount == 0) {
            // With no weighted children, the gap added after the last fixed child is removed,
            // because nothing follows it.
            fixedSpace -= lastSpacing;
            weightedSpace = 0;
        } else {
            long totalSpacing = (weightChildrenCount - 1) * spacingLong;
            // Weighted children share the bounded maximum, or mainAxisMin when the maximum is
            // unbounded. The fixed children and the (weightedCount - 1) gaps between weighted
            // children are taken off first.
            long remainingToTarget = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - totalSpacing;
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L;
            }
            float weightUnitSpace = remainingToTarget / totalWeight;
            for (int index = startIndex; index < endIndex; index++) {
                // Subtracts each child's rounded share, so what is left is the total rounding
                // error. Unweighted children add nothing here.
                remainingToTarget -= (long) Math.round(WeightUtils.weightOf(WeightUtils.parentDataOf((MeasurableChild) list.get(index))) * weightUnitSpace);
            }
            int weightedMainSize = 0;
            for (int index = startIndex; index < endIndex; index++) {
                // Only children still lacking a placeable are measured here. After the first pass
                // these are the weighted ones.
                if (placeables[index] == null) {
                    MeasurableChild child = (MeasurableChild) list.get(index);
                    WeightData data = WeightUtils.parentDataOf(child);
                    float weight = WeightUtils.weightOf(data);
                    if (!(weight > 0.0f)) {
                        StateChecks.fail("All weights <= 0 should have placeables");
                    }
                    // Spread the rounding remainder one pixel at a time
                    int signum = Long.signum(remainingToTarget);
                    remainingToTarget -= (long) signum;
                    int size = Math.max(0, Math.round(weightUnitSpace * weight) + signum);
                    // With fill set, or with no parent data, the child gets a tight constraint of
                    // exactly size; otherwise its minimum is 0.
                    PlacedChild placeable = child.measure(policy.childConstraints((data != null ? data.fill : true) && size != Integer.MAX_VALUE ? size : 0, size, crossAxisMax, true));
                    int mainAxisSize = policy.mainAxisSize(placeable);
                    int crossAxisSize = policy.crossAxisSize(placeable);
                    mainAxisSizes[index - startIndex] = mainAxisSize;
                    weightedMainSize += mainAxisSize;
                    crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize);
                    placeables[index] = placeable;
                }
            }
            // The weighted space, including the gaps between weighted children, is clamped to
            // between 0 and the space the fixed children leave.
            weightedSpace = (int) (weightedMainSize + totalSpacing);
            int available = mainAxisMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > available) {
                weightedSpace = available;
            }
        }
        int afterAlignmentLine;
        int beforeAlignmentLine;
        // beforeAlignmentLine is the largest alignment position and afterAlignmentLine the largest
        // distance from the line to the child's cross end. A child of 40 with its line at 30 and
        // one of 20 with its line at 5 give 30 and 15, so the cross size is at least 45.
        // Integer.MIN_VALUE, meaning no line, adds 0 to both.
        if (anyAlignBy) {
            beforeAlignmentLine = 0;
            afterAlignmentLine = 0;
            for (int index = startIndex; index < endIndex; index++) {
                PlacedChild placeable = placeables[index];
                // Every child must have a placeable by now; a null one fails here.
                placeable.getClass();
                Object parentData = placeable.getParentData();
                WeightData data = parentData instanceof WeightData ? (WeightData) parentData : null;
                CrossAlign align = data != null ? data.layoutNode : null;
                Integer position = align != null ? align.intrinsicSize(placeable) : null;
                if (position != null) {
                    int intValue = position.intValue();
                    int crossAxisSize = policy.crossAxisSize(placeable);
                    beforeAlignmentLine = Math.max(beforeAlignmentLine, intValue != Integer.MIN_VALUE ? position.intValue() : 0);
                    if (intValue == Integer.MIN_VALUE) {
                        intValue = crossAxisSize;
                    }
                    afterAlignmentLine = Math.max(afterAlignmentLine, crossAxisSize - intValue);
                }
            }
        } else {
            afterAlignmentLine = 0;
            beforeAlignmentLine = 0;
        }
        int mainSpace = fixedSpace + weightedSpace;
        // The main size is never negative and never below mainAxisMin.
        int mainAxisLayoutSize = Math.max(mainSpace < 0 ? 0 : mainSpace, mainAxisMin);
        int crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, afterAlignmentLine + beforeAlignmentLine));
        int[] positions = new int[count];
        // positions is filled by computeSizes before layoutWeighted reads it.
        policy.computeSizes(mainAxisLayoutSize, mainAxisSizes, positions, scope);
        return policy.layoutWeighted(placeables, scope, beforeAlignmentLine, positions, mainAxisLayoutSize, crossAxisLayoutSize, crossAxisOffsets, lineIndex, startIndex, endIndex);
    }

    /**
     * Moves the work database and its companion files from the app's database directory into the
     * no-backup files directory, but only when the main database file exists there. Each companion
     * path is the main path plus a suffix from DATABASE_FILES.
     */
    public static final void migrateWorkDatabase(Context context) {
        context.getClass();
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        databasePath.getClass();
        if (databasePath.exists()) {
            Log2.get().getClass();
            File databasePath2 = context.getDatabasePath("androidx.work.workdb");
            databasePath2.getClass();
            File file = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
            String[] strArr = WorkDatabaseNames.DATABASE_FILES;
            int capacityFor = Capacity.capacityFor(strArr.length);
            // The map starts with a capacity of at least 16, whatever the number of suffixes.
            if (capacityFor < 16) capacityFor = 16;
            Map linkedHashMap = new LinkedHashMap(capacityFor);
            for (String str : strArr) {
                linkedHashMap.put(new File(databasePath2.getPath() + str), new File(file.getPath() + str));
            }
            Map allFiles;
            if (linkedHashMap.isEmpty()) {
                allFiles = Collections.singletonMap(databasePath2, file);
            } else {
                allFiles = new LinkedHashMap(linkedHashMap);
                // The main file is put last, and LinkedHashMap keeps insertion order, so companion
                // files are renamed before the database itself.
                allFiles.put(databasePath2, file);
            }
            for (Map.Entry entry : (Set<Map.Entry>) allFiles.entrySet()) {
                File source = (File) entry.getKey();
                File target = (File) entry.getValue();
                if (source.exists()) {
                    // An existing target is only logged as a warning, and renameTo then overwrites
                    // it where the platform allows.
                    if (target.exists()) Log2.get().warning(WorkDatabaseNames.TAG, "Over-writing contents of " + target);
                    // Whether the rename succeeds or fails, the loop goes on to the next file; the
                    // outcome changes nothing else.
                    if (!source.renameTo(target)) {
                        source.toString();
                        target.toString();
                    } else {
                        source.toString();
                        target.toString();
                    }
                    Log2.get().getClass();
                }
            }
        }
    }

    /**
     * Copies the set in order, leaving out the first element equal to obj. The input set is not
     * changed, and if nothing matches the copy has every element.
     */
    public static LinkedHashSet removeFirst(Set set, Object obj) {
        set.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet(Capacity.capacityFor(set.size()));
        boolean removed = false;
        for (Object element : set) {
            if (!removed && ObjectEquality.areEqual(element, obj)) {
                removed = true;
            } else {
                linkedHashSet.add(element);
            }
        }
        return linkedHashSet;
    }

    /**
     * Returns the elements of set that are not in iterable, in set's order. An empty iterable
     * returns the result of ListUtils.toSet(set). A non-set collection is applied with removeAll
     * on a copy, and a Set is checked per element with contains.
     */
    public static Set minus(Set set, Iterable iterable) {
        set.getClass();
        Collection list = iterable instanceof Collection ? (Collection) iterable : ListUtils.toList(iterable);
        if (list.isEmpty()) {
            return ListUtils.toSet(set);
        }
        if (!(list instanceof Set)) {
            LinkedHashSet linkedHashSet = new LinkedHashSet((Collection) set);
            linkedHashSet.removeAll(list);
            return linkedHashSet;
        }
        Set linkedHashSet2 = new LinkedHashSet();
        Iterator<Object> iterator = set.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (!((Set) list).contains(next)) {
                linkedHashSet2.add(next);
            }
        }
        return linkedHashSet2;
    }

    /**
     * Keeps the low 15 bits of each argument: i goes to bits 0-14, i2 to 15-29, i3 to 30-44 and i4
     * to 45-59. The sign bit is always set. Wider values are cut, so 32768 packs as 0 and -1 as
     * 32767.
     */
    public static long pack4Shorts(int i, int i2, int i3, int i4) {
        return (((long) i2 & 32767) << 15) | ((((long) i) & 32767) | Long.MIN_VALUE) | ((((long) i3) & 32767) << 30) | ((((long) i4) & 32767) << 45);
    }

    public static LinkedHashSet plusAll(Set set, Iterable iterable) {
        set.getClass();
        Integer size = iterable instanceof Collection ? Integer.valueOf(((Collection) iterable).size()) : null;
        // When the iterable's size is unknown, the capacity is guessed as twice the set's size.
        int capacityFor = Capacity.capacityFor(size != null ? set.size() + size.intValue() : set.size() << 1);
        LinkedHashSet linkedHashSet = new LinkedHashSet(capacityFor);
        linkedHashSet.addAll(set);
        // The set's elements come first, followed by new elements from the iterable in order.
        // Elements already present keep their place.
        CollectionsExt.addAll(linkedHashSet, iterable);
        return linkedHashSet;
    }

    /**
     * If obj is already present, the result is an equal copy, and obj keeps its earlier position,
     * since LinkedHashSet does not reorder on re-insert.
     */
    public static LinkedHashSet plusElement(Set set, Object obj) {
        set.getClass();
        int capacityFor = Capacity.capacityFor(set.size() + 1);
        LinkedHashSet linkedHashSet = new LinkedHashSet(capacityFor);
        linkedHashSet.addAll(set);
        linkedHashSet.add(obj);
        return linkedHashSet;
    }

    /**
     * When placement2 has ordinal 0 the result is BEFORE, and ordinal 2 gives AFTER. Ordinal 1
     * defers to placement, mapping its ordinals 0, 1 and 2 to BEFORE, ON and AFTER. Any other
     * ordinal goes to Errors2.unreachable and returns null.
     */
    public static final Placement resolveAnchor(Placement placement, Placement placement2) {
        int ordinal = placement2.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return Placement.AFTER;
                }
                Errors2.unreachable();
                return null;
            }
            int ordinal2 = placement.ordinal();
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 == 2) {
                        return Placement.AFTER;
                    }
                    Errors2.unreachable();
                    return null;
                }
                return Placement.ON;
            }
        }
        return Placement.BEFORE;
    }

    /**
     * Collections.singleton returns an immutable set, so callers cannot add to it.
     */
    public static Set singletonSet(Object obj) {
        Set singleton = Collections.singleton(obj);
        singleton.getClass();
        return singleton;
    }

    /**
     * Multiplies two packed float pairs part by part, high with high and low with low. (2f, 3f)
     * times (4f, 0.5f) gives (8f, 1.5f).
     */
    public static final long multiplyFloats(long j, long j2) {
        long floatToRawIntBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (j2 & 4294967295L)) * Float.intBitsToFloat((int) (j & 4294967295L)));
        return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j2 >> 32)) * Float.intBitsToFloat((int) (j >> 32)))) << 32) | (floatToRawIntBits & 4294967295L);
    }

    /**
     * Builds ";TYPE=a,b" from the non-empty types made only of lowercase a-z, digits and '-'. '{'
     * follows 'z' and ':' follows '9' in character order. {"work", "Home", "x-1"} gives
     * ";TYPE=work,x-1". A null set, or one with no valid entries, gives "".
     */
    public static String typeParams(Set set) {
        Iterable iterable;
        if (set == null) {
            iterable = EmptyListFlow.INSTANCE;
        } else {
            iterable = set;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String str = (String) next;
            if (str.length() > 0) {
                boolean valid = true;
                for (int i = 0; i < str.length(); i++) {
                    char charAt = str.charAt(i);
                    if (('a' > charAt || charAt >= '{') && (('0' > charAt || charAt >= ':') && charAt != '-')) {
                        valid = false;
                    }
                }
                if (valid) {
                    arrayList.add(next);
                }
            }
        }
        if (arrayList.isEmpty()) return "";
        return ";TYPE=".concat(ListUtils.joinToString(arrayList, ",", null, null, null, 62));
    }
}
