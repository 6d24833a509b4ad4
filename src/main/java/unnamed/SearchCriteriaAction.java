/*
 * Function1 over a captured list, where variant decides both the list's element type and how the
 * argument is used. Some variants place each Placeable at offset (0,0) on an EmptyMarker. Others
 * write the list's strings or body parts into JSON builders, and two look up a Message2 by an
 * Integer index. Each loop reads the list size once, so the list must not change during a call.
 */
package unnamed;

import app.lansalin.core.jmap.model.EmailBodyPart;

import java.util.ArrayList;
import java.util.Iterator;

public final class SearchCriteriaAction implements Function1 {
    public final byte variant;
    public final ArrayList items;

    public SearchCriteriaAction(ArrayList arrayList, byte b) {
        this.variant = b;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        ArrayList arrayList = this.items;
        int i = 0;
        switch (b) {
            // Variants 0 and 1 behave the same: each Placeable is placed in list order at (0,0).
            case 0:
                EmptyMarker emptyMarker = (EmptyMarker) obj;
                int size = arrayList.size();
                while (i < size) {
                    EmptyMarker.place(emptyMarker, (Placeable) arrayList.get(i), 0, 0);
                    i++;
                }
                return unit;
            case 1:
                EmptyMarker emptyMarker2 = (EmptyMarker) obj;
                int size2 = arrayList.size();
                while (i < size2) {
                    EmptyMarker.place(emptyMarker2, (Placeable) arrayList.get(i), 0, 0);
                    i++;
                }
                return unit;
            case 2:
                // The argument is an index into the list; an index out of range throws
                // IndexOutOfBoundsException.
                return ((Message2) arrayList.get(((Integer) obj).intValue())).id;
            case 3:
                // Same lookup as variant 2, but the id is combined with the "search-" prefix, so
                // its key stays apart from a plain id.
                return app.hash.HashUtil.concat("search-", ((Message2) arrayList.get(((Integer) obj).intValue())).id);
            // Variants 4 and 5 both append every string as a JSON array element, in list order.
            case 4:
                JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) obj;
                int size3 = arrayList.size();
                while (i < size3) {
                    UiUtils.addJsonString(jsonArrayBuilder, (String) arrayList.get(i));
                    i++;
                }
                return unit;
            case 5:
                JsonArrayBuilder jsonArrayBuilder4 = (JsonArrayBuilder) obj;
                int size7 = arrayList.size();
                while (i < size7) {
                    UiUtils.addJsonString(jsonArrayBuilder4, (String) arrayList.get(i));
                    i++;
                }
                return unit;
            case 6:
                JsonArrayBuilder jsonArrayBuilder2 = (JsonArrayBuilder) obj;
                jsonArrayBuilder2.getClass();
                int size4 = arrayList.size();
                while (i < size4) {
                    Object obj2 = arrayList.get(i);
                    i++;
                    // Each EmailBodyPart is wrapped in ActionHandler2 variant 21 and added as a
                    // JSON object.
                    UiUtils.addJsonObject(jsonArrayBuilder2, new ActionHandler2((EmailBodyPart) obj2, (byte) 21));
                }
                return unit;
            case 7:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                jsonObjectBuilder.getClass();
                JsonArrayBuilder jsonArrayBuilder3 = new JsonArrayBuilder();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    UiUtils.addJsonString(jsonArrayBuilder3, (String) it.next());
                }
                // Writes the strings as the JMAP filter condition inMailboxOtherThan; an empty
                // list gives an empty array.
                jsonObjectBuilder.put("inMailboxOtherThan", jsonArrayBuilder3.toJsonArray());
                return unit;
            case 8:
                EmptyMarker emptyMarker3 = (EmptyMarker) obj;
                int size5 = arrayList.size();
                while (i < size5) {
                    // Same as variant 0, but uses placeRelative.
                    EmptyMarker.placeRelative(emptyMarker3, (Placeable) arrayList.get(i), 0, 0);
                    i++;
                }
                return unit;
            default:
                EmptyMarker emptyMarker4 = (EmptyMarker) obj;
                int size6 = arrayList.size();
                while (i < size6) {
                    // Every other variant places each Placeable with placeWithLayer.
                    EmptyMarker.placeWithLayer(emptyMarker4, (Placeable) arrayList.get(i), 0, 0);
                    i++;
                }
                return unit;
        }
    }
}
