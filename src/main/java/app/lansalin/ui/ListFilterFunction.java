/*
 * Acts as a one-argument function whose behavior is picked by kind, always working over the
 * captured items list. Kind 0 keeps the events whose date equals the argument and returns that
 * date paired with the sorted matches; kinds 1 and 2 map an index to an event id; kind 3 copies an
 * invite with the list. Kinds 4 to 6 and every kind from 8 up append each item as a JSON string to
 * the given array builder, and kind 7 builds such an array and stores it on an object builder.
 */
package app.lansalin.ui;

import app.lansalin.util.BaseDataDecoder;
import app.json.serial.JsonArrayBuilder;
import app.json.serial.JsonObjectBuilder;
import app.mail.db.MailDbQuery;
import app.nav.util.CollectionUtils;
import app.nav.util.NavUtils;
import kotlin.Pair;
import kotlin.Unit;
import defaults.UiDefaults;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListFilterFunction implements Function1 {
    public final int kind;
    /**
     * Element type depends on kind: LansalinEvent for kinds 0 to 2, String for the JSON kinds; a
     * mismatch fails with ClassCastException.
     */
    public final List items;

    public ListFilterFunction(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                LocalDate localDate = (LocalDate) obj;
                Intrinsics.checkNotNullParameter(localDate, "date");
                Iterable<Object> iterable = this.items;
                List matching = new ArrayList<>();
                for (Object event : iterable) {
                    if (Intrinsics.areEqual(((LansalinEvent) event).date, localDate)) {
                        matching.add(event);
                    }
                }
                // Matches keep list order before sorting; when none match, the date is paired with
                // an empty list.
                return new Pair(localDate, CollectionUtils.sortedWith(matching, NavUtils.compareBy(new MailDbQuery(26), new MailDbQuery(27))));
            }
            case 1:
            case 2:
                // The argument is an index into items; an out-of-range index throws
                // IndexOutOfBoundsException from List.get.
                return ((LansalinEvent) this.items.get(((Integer) obj).intValue())).id;
            case 3: {
                LansalinInvite invite = (LansalinInvite) obj;
                UiConfig config = UiDefaults.CONFIG;
                Intrinsics.checkNotNullParameter(invite, "it");
                return LansalinInvite.copy(invite, this.items, null, null, 7167);
            }
            case 4:
            case 5:
            case 6: {
                JsonArrayBuilder builder = (JsonArrayBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$putJsonArray");
                Iterator<String> it = this.items.iterator();
                while (it.hasNext()) {
                    BaseDataDecoder.addJsonStringElement(builder, it.next());
                }
                return Unit.INSTANCE;
            }
            case 7: {
                JsonObjectBuilder objectBuilder = (JsonObjectBuilder) obj;
                Intrinsics.checkNotNullParameter(objectBuilder, "<this>");
                JsonArrayBuilder arrayBuilder = new JsonArrayBuilder();
                Iterator<String> it = this.items.iterator();
                while (it.hasNext()) {
                    BaseDataDecoder.addJsonStringElement(arrayBuilder, it.next());
                }
                // The array is attached under the key inMailboxOtherThan; an empty items list
                // gives an empty array.
                objectBuilder.put("inMailboxOtherThan", new JsonArray(arrayBuilder.content));
                return Unit.INSTANCE;
            }
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            // Same work as kinds 4 to 6, but without the non-null check on the builder.
            default: {
                JsonArrayBuilder builder = (JsonArrayBuilder) obj;
                Iterator<String> it2 = this.items.iterator();
                while (it2.hasNext()) {
                    BaseDataDecoder.addJsonStringElement(builder, it2.next());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
