/*
 * Builds a paged mail listing request. The default mode appends two method calls to a call array,
 * Email/query tagged "q0" and Email/get tagged "g0". It fills the query's arguments through a
 * nested instance in mode 0. Mode 0 writes accountId, an optional exclusion filter, a newest-first
 * sort, position and a fixed limit of 500.
 */
package app.jmap.calls;

import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementBuildersKt;

import java.util.List;

public final class EmailQueryJson implements Function1<Object, Unit> {
    public final String accountId;
    public final int mode;
    /**
     * Zero-based index of the first result to return. With the limit of 500, position 0 asks for
     * results 0 to 499 and position 500 for results 500 to 999.
     */
    public final int position;
    /**
     * Mailbox ids to exclude. When the list is empty, no filter key is written and the query is
     * unfiltered.
     */
    public final List filterConditions;

    public EmailQueryJson(String str, List list, int i, int i2) {
        this.mode = i2;
        this.accountId = str;
        this.filterConditions = list;
        this.position = i;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder, "accountId", this.accountId);
                List list = this.filterConditions;
                if (!list.isEmpty()) {
                    // inMailboxOtherThan keeps an email that belongs to at least one mailbox not
                    // in the list. An email that sits in both an excluded mailbox and another
                    // mailbox therefore still matches.
                    JsonElementBuildersKt.putJsonObject(jsonObjectBuilder, "filter", filter -> {
                        JsonElementBuildersKt.putJsonArray(filter, "inMailboxOtherThan", ids -> {
                            for (Object id : list) {
                                JsonElementBuildersKt.add(ids, (String) id);
                            }
                            return unit;
                        });
                        return unit;
                    });
                }
                JsonArrayBuilder jsonArrayBuilder = new JsonArrayBuilder();
                // JmapArgumentJson mode 2 sorts by receivedAt descending, so the newest emails
                // come first.
                JsonElementBuildersKt.addJsonObject(jsonArrayBuilder, new JmapArgumentJson(2));
                jsonObjectBuilder.put("sort", jsonArrayBuilder.build());
                JsonElementBuildersKt.put(jsonObjectBuilder, "position", Integer.valueOf(this.position));
                JsonElementBuildersKt.put(jsonObjectBuilder, "limit", 500);
                return unit;
            default:
                JsonArrayBuilder jsonArrayBuilder2 = (JsonArrayBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonArrayBuilder2, "<this>");
                JsonArrayBuilder jsonArrayBuilder3 = new JsonArrayBuilder();
                // JMAP runs calls in array order, so Email/query runs before Email/get. The call
                // id "q0" is the one named by the resultOf that JmapArgumentJson modes 0, 11, 14
                // and 20 write.
                JsonElementBuildersKt.add(jsonArrayBuilder3, "Email/query");
                JsonElementBuildersKt.addJsonObject(jsonArrayBuilder3, new EmailQueryJson(this.accountId, this.filterConditions, this.position, 0));
                JsonElementBuildersKt.add(jsonArrayBuilder3, "q0");
                jsonArrayBuilder2.add(jsonArrayBuilder3.build());
                JsonArrayBuilder jsonArrayBuilder4 = new JsonArrayBuilder();
                JsonElementBuildersKt.add(jsonArrayBuilder4, "Email/get");
                JsonElementBuildersKt.addJsonObject(jsonArrayBuilder4, new JmapGetRequestBuilder(this.accountId, 27));
                JsonElementBuildersKt.add(jsonArrayBuilder4, "g0");
                jsonArrayBuilder2.add(jsonArrayBuilder4.build());
                return unit;
        }
    }
}
