/*
 * Fills a JSON object writer passed to write, with one of three layouts chosen by the kind byte: a
 * whole card, one address entry or one number entry. Kinds 1 and 2 write the held string, then
 * look it up in the card's store or features map to build flag objects. Every branch returns the
 * UnitValue singleton.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;

public final class CardEncoder implements ValueFunction {
    /**
     * Chooses the layout in write: 0 is the card, 1 the address entry, and any other value the
     * number entry.
     */
    public final byte kind;
    public final CardData data;
    public final String value;

    /**
     * Card-layout constructor: kind is fixed at 0, so the string becomes the single address book
     * id, mapped to true.
     */
    public CardEncoder(CardData cardData, String str) {
        this.kind = 0;
        this.data = cardData;
        this.value = str;
    }

    public CardEncoder(String str, CardData cardData, byte b) {
        this.kind = b;
        this.value = str;
        this.data = cardData;
    }

    @Override
    public final Object write(Object received) {
        Set set;
        UnitValue unit = UnitValue.INSTANCE;
        CardData cardData = this.data;
        String str = this.value;
        switch (this.kind) {
            case 0:
                JsonObjectWriter buildJsonObject = (JsonObjectWriter) received;
                UiUtils.putString(buildJsonObject, "@type", "Card");
                UiUtils.putString(buildJsonObject, "version", "1.0");
                UiUtils.putString(buildJsonObject, "uid", cardData.uid);
                LinkedHashMap idMap = new LinkedHashMap<>();
                idMap.put(str, JsonPrimitives.of(Boolean.TRUE));
                JsonMaps.putObject(idMap, buildJsonObject, "addressBookIds");
                // Properties whose JSON form equals JSON null are left out instead of being
                // written as null values.
                for (VCardProperty vCardProperty : (Iterable<VCardProperty>) VCardProperty.ALL) {
                    JsonElement serialize = AppHelpers.toJsonElement(vCardProperty, cardData);
                    if (!Objects2.isEqual(serialize, JsonNull.INSTANCE)) {
                        buildJsonObject.put(AppHelpers.getVCardPropertyName(vCardProperty), serialize);
                    }
                }
                return unit;
            case 1:
                JsonObjectWriter buildJsonObject2 = (JsonObjectWriter) received;
                UiUtils.putString(buildJsonObject2, "address", str);
                Map map = app.contacts.ContactTypes.typeNames;
                // A string with no entry in the store map counts as an empty set, so the contexts
                // object is not written.
                Set set2 = (Set) cardData.store.get(str);
                if (set2 != null) {
                    set = set2;
                } else {
                    set = EmptySets.INSTANCE;
                }
                FlagMap flagMap = app.contacts.ContactTypes.toFlagMap(set);
                if (!flagMap.isEmpty()) {
                    UiUtils.putJsonObject(buildJsonObject2, "contexts", new ActionHandler2(flagMap, (byte) 20));
                }
                return unit;
            default:
                JsonObjectWriter buildJsonObject3 = (JsonObjectWriter) received;
                UiUtils.putString(buildJsonObject3, "number", str);
                // Same lookup as the address branch, but against the features map; a missing entry
                // means no contexts and no features are written.
                Set set3 = (Set) cardData.features.get(str);
                if (set3 == null) {
                    set3 = EmptySets.INSTANCE;
                }
                FlagMap flagMap2 = app.contacts.ContactTypes.toFlagMap(set3);
                if (!flagMap2.isEmpty()) {
                    UiUtils.putJsonObject(buildJsonObject3, "contexts", new ActionHandler2(flagMap2, (byte) 20));
                }
                // Each stored type goes through typeNames, and types with no name are dropped;
                // with two stored types of which only one has a name, features holds a single true
                // flag.
                FlagMap builder = new FlagMap();
                Iterator it = set3.iterator();
                while (it.hasNext()) {
                    String str2 = (String) app.contacts.ContactTypes.typeNames.get((String) it.next());
                    if (str2 != null) {
                        builder.put(str2, Boolean.TRUE);
                    }
                }
                FlagMap map2 = builder.build();
                if (!map2.isEmpty()) {
                    UiUtils.putJsonObject(buildJsonObject3, "features", new ActionHandler2(map2, (byte) 20));
                }
                return unit;
        }
    }
}
