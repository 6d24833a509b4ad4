package app.jmap.calls;

import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import app.lansalin.settings.IdentityUpdater;
import app.lansalin.ui2.ListFilterFunction;
import app.lansalin.util.BaseDataDecoder;

import java.util.List;

public final class EmailQueryJson implements Function1 {
    public final String accountId;
    public final int mode;
    public final int position;
    public final List filterConditions;

    /**
     * Arguments are accountId, filter list, position, then mode. position and mode are both ints,
     * so swapping them still compiles.
     */
    public EmailQueryJson(String str, List list, int i, int i2) {
        this.mode = i2;
        this.accountId = str;
        this.filterConditions = list;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                BaseDataDecoder.putStringValue(jsonObjectBuilder, "accountId", this.accountId);
                List list = this.filterConditions;
                // An empty filter list omits "filter" entirely rather than sending an empty filter
                // object.
                if (!list.isEmpty()) {
                    BaseDataDecoder.putJsonObjectValue(jsonObjectBuilder, "filter", new ListFilterFunction(7, list));
                }
                JsonArrayBuilder jsonArrayBuilder = new JsonArrayBuilder();
                // A single comparator sorts by receivedAt, newest first.
                BaseDataDecoder.addJsonObjectFrom(jsonArrayBuilder, new JmapArgumentJson(2));
                jsonObjectBuilder.b("sort", new JsonArray(jsonArrayBuilder.a));
                // Pages are a fixed 500 long: position 0 returns results 0 to 499, and position
                // 500 returns the next 500.
                BaseDataDecoder.putNumberValue(jsonObjectBuilder, "position", Integer.valueOf(this.position));
                BaseDataDecoder.putNumberValue(jsonObjectBuilder, "limit", 500);
                return unit;
            default:
                JsonArrayBuilder jsonArrayBuilder2 = (JsonArrayBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonArrayBuilder2, "<this>");
                JsonArrayBuilder jsonArrayBuilder3 = new JsonArrayBuilder();
                // The result references in JmapArgumentJson name call id "q0" and method
                // "Email/query". Renaming either here breaks those references.
                BaseDataDecoder.addJsonStringElement(jsonArrayBuilder3, "Email/query");
                // The query arguments come from mode 0, with the same account, filters and
                // position.
                BaseDataDecoder.addJsonObjectFrom(jsonArrayBuilder3, new EmailQueryJson(this.accountId, this.filterConditions, this.position, 0));
                BaseDataDecoder.addJsonStringElement(jsonArrayBuilder3, "q0");
                jsonArrayBuilder2.a.add(new JsonArray(jsonArrayBuilder3.a));
                JsonArrayBuilder jsonArrayBuilder4 = new JsonArrayBuilder();
                BaseDataDecoder.addJsonStringElement(jsonArrayBuilder4, "Email/get");
                BaseDataDecoder.addJsonObjectFrom(jsonArrayBuilder4, new IdentityUpdater(this.accountId, 23));
                BaseDataDecoder.addJsonStringElement(jsonArrayBuilder4, "g0");
                jsonArrayBuilder2.a.add(new JsonArray(jsonArrayBuilder4.a));
                return unit;
        }
    }
}
