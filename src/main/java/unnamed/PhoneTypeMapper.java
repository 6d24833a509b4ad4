/*
 * Converts between integer phone type codes and sets of labels such as home, work, fax or cell.
 * codeFor checks fax first, then paired types whose code depends on work, then single types, then
 * home or work alone, falling back to 7. codeFor maps every label set listed in labelToCodes back
 * to that set's own code. buildTypeMap merges two label-to-set tables.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Maps between phone number type codes and their label sets
public final class PhoneTypeMapper {
    // label -> (code when combined with "work", code otherwise)
    public static final List pairedTypes = CollectionsJVM.listOf(
            new Pair<>("cell", new Pair<>(17, 2)),
            new Pair<>("pager", new Pair<>(18, 6)),
            new Pair<>("main", new Pair<>(10, 12))
    );
    /**
     * List order breaks ties, so a set holding both car and isdn gets 9.
     */
    public static final List singleTypes = CollectionsJVM.listOf(
            new Pair<>("textphone", 16),
            new Pair<>("car", 9),
            new Pair<>("isdn", 11)
    );
    /**
     * Keyed by code, e.g. 17 maps to {work, cell}, and codeFor on that set returns 17; code 7 has
     * no entry.
     */
    public static final Map labelToCodes = MapUtils.mapOf(new Pair<>(1, ParamUtils.setOf("home")), new Pair<>(2, ParamUtils.setOf("cell")), new Pair<>(3, ParamUtils.setOf("work")), new Pair<>(4, ArrayUtil.toSet(new String[]{"work", "fax"})), new Pair<>(5, ArrayUtil.toSet(new String[]{"home", "fax"})), new Pair<>(13, ParamUtils.setOf("fax")), new Pair<>(6, ParamUtils.setOf("pager")), new Pair<>(18, ArrayUtil.toSet(new String[]{"work", "pager"})), new Pair<>(17, ArrayUtil.toSet(new String[]{"work", "cell"})), new Pair<>(12, ParamUtils.setOf("main")), new Pair<>(10, ArrayUtil.toSet(new String[]{"work", "main"})), new Pair<>(16, ParamUtils.setOf("textphone")), new Pair<>(9, ParamUtils.setOf("car")), new Pair<>(11, ParamUtils.setOf("isdn")));

    public static final PhoneTypeMapper INSTANCE = new PhoneTypeMapper();

    /**
     * Returns each fieldLabels label, in iteration order, with its type set, but uses the codeSets
     * set stored under the same labelToKey key when setToKey gives both sets the same number.
     */
    public static LinkedHashMap buildTypeMap(
            final FieldPair fieldLabels,
            final FieldPair codeSets,
            final Function1 labelToKey,
            final Function1 setToKey) {

        Map<Object, Set> typesHashMap = new HashMap();
        for (final Object o : codeSets.labels) {
            final String label = (String) o;
            final Object key = labelToKey.invoke(label);
            Set types = (Set) codeSets.typesByLabel.get(label);
            if (types == null) {
                types = EmptySets.EMPTY;
            }
            // putIfAbsent keeps the first label's set when several labels share a key; a missing
            // set counts as empty.
            typesHashMap.putIfAbsent(key, types);
        }
        final Iterable labels = fieldLabels.labels;
        final int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(labels, 10));
        Map<Object, Set> result = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (final Object o : labels) {
            final String label = (String) o;
            Set<String> currChoice = (Set) fieldLabels.typesByLabel.get(label);
            if (currChoice == null) {
                currChoice = EmptySets.EMPTY;
            }
            final Object key = labelToKey.invoke(label);

            Set rxChoice = typesHashMap.get(key);
            if (rxChoice != null) {
                // Only an equal setToKey value swaps in the codeSets instance; otherwise the
                // fieldLabels set, or empty, stays.
                if (((Number) setToKey.invoke(rxChoice)).intValue() == ((Number) setToKey.invoke(currChoice)).intValue()) {
                    currChoice = rxChoice;
                }
            }
            // A repeated label overwrites its value but keeps its first position in the linked
            // map.
            result.put(label, currChoice);
        }

        return (LinkedHashMap) result;
    }

    // Encode possibly multiple label choices into a single int result code
    public static int codeFor(Set<String> labels) {
        boolean hasWork = labels.contains("work");
        // Fax wins over everything else: {work, fax} gives 4, {home, fax} 5, fax alone 13.
        if (labels.contains("fax")) {
            return hasWork ? 4
                    : labels.contains("home") ? 5 : 13;
        }

        Pair it = null;
        for (final Object t : pairedTypes) {
            // The first match in list order wins, so {cell, pager} takes cell.
            if (labels.contains(((Pair<String, ?>) t).first)) { it = (Pair<?, ?>) t; break; }
        }
        Pair<String, ?> pairedMatch = it;

        if (pairedMatch != null) {
            Pair<?, ?> codes = (Pair<?, ?>) pairedMatch.second;
            // {work, cell} gives 17 and {home, cell} gives 2, since home is not consulted for
            // paired types.
            return hasWork ? ((Number) codes.first).intValue() : ((Number) codes.second).intValue();
        }

        Pair it2 = null;
        for (final Object t : singleTypes) {
            if (labels.contains(((Pair<String, ?>) t).first)) { it2 = (Pair<?, ?>) t; break; }
        }
        Pair<String, ?> singleMatch = it2;

        if (singleMatch != null) return ((Number) singleMatch.second).intValue();
        // Home outranks work, so {home, work} gives 1; {work} gives 3, and an empty or unknown set
        // gives 7.
        return labels.contains("home") ? 1 : hasWork ? 3 : 7;
    }
}
