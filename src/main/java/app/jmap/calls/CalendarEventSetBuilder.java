/*
 * Builds the JMAP CalendarEvent/set method call that creates one event, as a builder lambda whose
 * kind picks the step. Kind 0 receives the request's outer methodCalls array and starts a call
 * named CalendarEvent/set. It fills the arguments by handing a kind 1 copy of itself to
 * addJsonObject, tags the call with id "cx0" and appends it. Kind 1 receives that arguments object
 * and writes accountId and the create map.
 */
package app.jmap.calls;

import app.lansalin.common.BoolHashCombiner;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class CalendarEventSetBuilder implements Function1 {
    public final int kind;
    public final String accountId;
    public final JsonObject event;

    /**
     * Argument order is accountId, event, then kind; any kind other than 0 takes the arguments
     * branch.
     */
    public CalendarEventSetBuilder(String str, JsonObject event, int i) {
        this.kind = i;
        this.accountId = str;
        this.event = event;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {

            case 0:
                JsonArrayBuilder arrayBuilder = (JsonArrayBuilder) obj;
                JsonArrayBuilder jsonArrayBuilder = BoolHashCombiner.newInvocation(arrayBuilder, "<this>", "CalendarEvent/set");
                JsonElementBuildersKt.addJsonObject(jsonArrayBuilder, new CalendarEventSetBuilder(this.accountId, this.event, 1));
                // The id goes after the arguments object so the invocation reads name, arguments,
                // id, and the matching response carries "cx0".
                JsonElementBuildersKt.add(jsonArrayBuilder, "cx0");
                arrayBuilder.add(jsonArrayBuilder.build());
                return Unit.INSTANCE;
            default:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder, "accountId", this.accountId);
                // The event goes in under the creation id "new", where created/notCreated report it.
                JsonObject event = this.event;
                JsonElementBuildersKt.putJsonObject(jsonObjectBuilder, "create", create -> {
                    create.put("new", event);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
        }

    }
}
