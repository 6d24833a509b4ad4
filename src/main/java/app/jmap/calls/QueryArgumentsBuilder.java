/*
 * Builds paged query calls for two data types with one class. Kinds 0 and 1 make a
 * CalendarEvent/query call with call id "cq0", and kinds 2 and 3 make a ContactCard/query call
 * with call id "cq1". The even kind appends the invocation to the methodCalls array and fills its
 * arguments through a copy with the next kind. The odd kinds write identical arguments: accountId,
 * calculateTotal true so the response reports a total, limit, and position.
 */
package app.jmap.calls;

import app.lansalin.common.BoolHashCombiner;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class QueryArgumentsBuilder implements Function1 {
    public final int kind;
    public final String accountId;
    public final Integer limit;
    public final int position;

    /**
     * Argument order is position, kind, limit, accountId; limit is boxed but must not be null, as
     * the argument steps unbox it.
     */
    public QueryArgumentsBuilder(int position, int kind, Integer limit, String str) {
        this.kind = kind;
        this.accountId = str;
        this.limit = limit;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                JsonArrayBuilder arrayBuilder = (JsonArrayBuilder) obj;
                JsonArrayBuilder jsonArrayBuilder = BoolHashCombiner.newInvocation(arrayBuilder, "<this>", "CalendarEvent/query");
                JsonElementBuildersKt.addJsonObject(jsonArrayBuilder, new QueryArgumentsBuilder(this.position, 1, this.limit, this.accountId));
                JsonElementBuildersKt.add(jsonArrayBuilder, "cq0");
                arrayBuilder.add(jsonArrayBuilder.build());
                return Unit.INSTANCE;
            case 1:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder, "accountId", this.accountId);
                JsonElementBuildersKt.put(jsonObjectBuilder, "calculateTotal", Boolean.TRUE);
                JsonElementBuildersKt.put(jsonObjectBuilder, "limit", this.limit.intValue());
                int i = this.position;
                // Position 0 is left out, which JMAP treats as the start; for example, position 50
                // with limit 25 asks for items 50 to 74.
                if (i != 0) {
                    JsonElementBuildersKt.put(jsonObjectBuilder, "position", i);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 2:
                JsonArrayBuilder arrayBuilder2 = (JsonArrayBuilder) obj;
                JsonArrayBuilder jsonArrayBuilder2 = BoolHashCombiner.newInvocation(arrayBuilder2, "<this>", "ContactCard/query");
                JsonElementBuildersKt.addJsonObject(jsonArrayBuilder2, new QueryArgumentsBuilder(this.position, 3, this.limit, this.accountId));
                JsonElementBuildersKt.add(jsonArrayBuilder2, "cq1");
                arrayBuilder2.add(jsonArrayBuilder2.build());
                return Unit.INSTANCE;
            default:
                // Any kind other than 0, 1 or 2 lands here and writes the ContactCard/query
                // arguments.
                JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder2, "accountId", this.accountId);
                JsonElementBuildersKt.put(jsonObjectBuilder2, "calculateTotal", Boolean.TRUE);
                JsonElementBuildersKt.put(jsonObjectBuilder2, "limit", this.limit.intValue());
                int i2 = this.position;
                if (i2 != 0) {
                    JsonElementBuildersKt.put(jsonObjectBuilder2, "position", i2);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
