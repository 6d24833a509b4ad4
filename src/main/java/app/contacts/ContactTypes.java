/*
 * Translates contact type labels between raw type strings and two map forms. normalizeTypes turns
 * raw strings into a cleaned, ordered set without duplicates. toFlagMap turns that set into flag
 * entries. mergeTypes goes the other way, from flag and value maps back to type strings. Its value
 * lookup uses reverseTypeNames, which the static block builds once by inverting typeNames, so the
 * two maps must be kept in step.
 */
package app.contacts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class ContactTypes {

    /**
     * Maps each type token to its label. The labels are all distinct, so inverting the map loses
     * no entry.
     */
    public static final Map<String, String> typeNames = MapsKt.mapOf(
            new Pair("cell", "mobile"),
            new Pair("main", "main-number"),
            new Pair("voice", "voice"),
            new Pair("fax", "fax"),
            new Pair("pager", "pager"),
            new Pair("text", "text"),
            new Pair("video", "video"),
            new Pair("textphone", "textphone")
    );

    /**
     * Label-to-token inverse of typeNames, for example "mobile" to "cell"; filled only by the
     * static block below.
     */
    public static final LinkedHashMap reverseTypeNames;

    static {
        // Inverse lookup of typeNames: value -> key
        Iterable iterable = (Iterable) typeNames.entrySet();
        // Sizes the map from the entry count, with a floor of 16 buckets, so it does not rehash
        // while it is filled.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            String key = (String) entry.getKey();
            // Stores value to key; if two tokens shared a label, the later one would win.
            map.put((String) entry.getValue(), key);
        }
        reverseTypeNames = map;
    }

    /**
     * Trims whitespace, then surrounding double quotes, then lowercases; empty results and "pref"
     * are dropped, and the set keeps first-seen order. Example: [" \"CELL\" ", "cell", "PREF", ""]
     * gives {"cell"}.
     */
    public static LinkedHashSet normalizeTypes(Iterable types) {
        // Throws NullPointerException at once if types is null.
        types.getClass();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
        for (Object type : types) {
            String value = StringsKt.trim((CharSequence) (String) type).toString();
            String delimiter = StringsKt.trim(value, new char[]{'"'});
            // Locale.ROOT keeps case folding the same on every device locale.
            String lowerCase = delimiter.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            list.add(lowerCase);
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object obj : list) {
            String str = (String) obj;
            if (str.length() > 0 && !str.equals("pref")) {
                linkedHashSet.add(obj);
            }
        }
        return linkedHashSet;
    }

    /**
     * Only "home" (becomes "private") and "work" are read, and only true entries are written; a
     * set with neither gives an empty map.
     */
    public static Map toFlagMap(Set types) {
        Map builder = MapsKt.createMapBuilder();
        if (types.contains("home")) {
            builder.put("private", Boolean.TRUE);
        }
        if (types.contains("work")) {
            builder.put("work", Boolean.TRUE);
        }
        return MapsKt.build(builder);
    }

    /**
     * Only entries whose value is true count, and keys are matched case-insensitively. Example:
     * flags {Private=true, work=false} and values {Mobile=true, fax=true, other=true} give {home,
     * cell, fax}, since "other" has no token in reverseTypeNames.
     */
    public static Set mergeTypes(Map flags, Map values) {
        flags.getClass();
        values.getClass();
        Set typeSet = SetsKt.createSetBuilder();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) flags.entrySet()) {
            if (((Boolean) entry.getValue()).booleanValue()) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        for (String str : (Set<String>) linkedHashMap.keySet()) {
            String lowerCase = str.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (lowerCase.equals("private")) {
                typeSet.add("home");
            } else if (lowerCase.equals("work")) {
                typeSet.add("work");
            }
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry entry2 : (Set<Map.Entry>) values.entrySet()) {
            if (((Boolean) entry2.getValue()).booleanValue()) {
                linkedHashMap2.put(entry2.getKey(), entry2.getValue());
            }
        }
        for (Object obj : linkedHashMap2.keySet()) {
            String lowerCase2 = ((String) obj).toLowerCase(Locale.ROOT);
            lowerCase2.getClass();
            // Labels missing from reverseTypeNames return null and are skipped.
            String str2 = (String) reverseTypeNames.get(lowerCase2);
            if (str2 != null) {
                typeSet.add(str2);
            }
        }
        return SetsKt.build(typeSet);
    }
}
