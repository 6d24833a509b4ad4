/*
 * Builds the JSON for a JMAP CalendarEvent/set request that patches one event. The outer mode
 * writes the method call into a list of calls, and a second instance of this class, made with mode
 * 1, writes the arguments object. The arguments carry the account id and an update map keyed by
 * the event id, whose entries come from the changes map in its iteration order.
 */
package app.jmap.calls;

import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlin.Unit;
import shared.Helpers;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;

/**
 * Writes a "CalendarEvent/set" call (mode 0) or its update arguments (other modes).
 */
public final class CalendarUpdateWriter implements Function1 {
    public final int mode;
    public final String accountId;
    public final String id;
    /**
     * Maps each property path to its new value. Every value must be a JsonElement, because each
     * one is cast when written and any other type fails with a ClassCastException.
     */
    public final LinkedHashMap changes;

    public CalendarUpdateWriter(String accountId, String id, LinkedHashMap changes, int mode) {
        this.mode = mode;
        this.accountId = accountId;
        this.id = id;
        this.changes = changes;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 writes the whole call and recurses with mode 1 for its arguments. Every other
        // mode writes only the arguments into an JsonObjectBuilder.
        switch (this.mode) {
            case 0: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = app.util.SharedOutlines.beginCall(calls, "<this>", "CalendarEvent/set");
                JsonElementBuildersKt.addJsonObject(call, new CalendarUpdateWriter(this.accountId, this.id, this.changes, 1));
                // This is the call id; the server echoes it back in the matching response.
                JsonElementBuildersKt.add(call, "cx1");
                calls.add(call.build());
                return Unit.INSTANCE;
            }
            default: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(builder, "accountId", this.accountId);
                // The patch for the event id: each changed property path with its new value.
                String id = this.id;
                LinkedHashMap changes = this.changes;
                // With id "e1" and changes {"title": "Lunch"} this yields {"accountId": …,
                // "update": {"e1": {"title": "Lunch"}}}. An empty map writes an empty patch object
                // for the id.
                JsonElementBuildersKt.putJsonObject(builder, "update", update -> {
                    JsonElementBuildersKt.putJsonObject(update, id, patch -> {
                        for (Object entry : changes.entrySet()) {
                            Map.Entry change = (Map.Entry) entry;
                            patch.put((String) change.getKey(), (JsonElement) change.getValue());
                        }
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        }
    }
}
