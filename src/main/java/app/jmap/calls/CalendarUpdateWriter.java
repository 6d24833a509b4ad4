package app.jmap.calls;

import app.json.serial.ArrayBuilder;
import app.json.serial.ObjectBuilder;
import app.settings.MultiLambda;
import app.lansalin.util.BaseDataDecoder;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlin.Unit;
import shared.Helpers;

import java.util.LinkedHashMap;

/**
 * Writes a "CalendarEvent/set" call (mode 0) or its update arguments (other modes).
 */
public final class CalendarUpdateWriter implements Function1 {
    public final int mode;
    public final String accountId;
    public final String id;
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
        // mode writes only the arguments into an ObjectBuilder.
        switch (this.mode) {
            case 0: {
                ArrayBuilder calls = (ArrayBuilder) obj;
                ArrayBuilder call = Helpers.beginCall(calls, "<this>", "CalendarEvent/set");
                BaseDataDecoder.addJsonObjectFrom(call, new CalendarUpdateWriter(this.accountId, this.id, this.changes, 1));
                // The call id should not clash with other calls sent in the same request.
                BaseDataDecoder.addJsonStringElement(call, "cx1");
                calls.elements.add(new JsonArray(call.elements));
                return Unit.INSTANCE;
            }
            default: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                BaseDataDecoder.putStringValue(builder, "accountId", this.accountId);
                BaseDataDecoder.putJsonObjectValue(builder, "update", new MultiLambda(7, this.id, this.changes));
                return Unit.INSTANCE;
            }
        }
    }
}
