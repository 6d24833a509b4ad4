/*
 * Writes a vacation response as the update map of a JMAP set call. Kind 0 puts a "singleton" entry
 * into the map and has a second instance with kind 1 fill it. Any other kind writes the six
 * response fields into the object it is given. VacationSetRequestBuilder uses kind 0 for its
 * "update" argument.
 */
package app.jmap.calls;

import app.lansalin.core.jmap.model.VacationResponse;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElementBuildersKt;

public final class VacationResponseJsonWriter implements Function1 {
    public final int kind;
    public final VacationResponse response;

    public VacationResponseJsonWriter(VacationResponse vacationResponse, int i) {
        this.kind = i;
        this.response = vacationResponse;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                // "singleton" is the fixed id that JMAP gives the single vacation response object
                // of each account.
                JsonElementBuildersKt.putJsonObject(jsonObjectBuilder, "singleton", new VacationResponseJsonWriter(this.response, 1));
                return Unit.INSTANCE;
            default:
                // Every field is written on each update, so the object sent always carries all six
                // properties at once.
                JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(jsonObjectBuilder2, "isEnabled", this.response.isEnabled);
                JsonElementBuildersKt.put(jsonObjectBuilder2, "fromDate", this.response.fromDate);
                JsonElementBuildersKt.put(jsonObjectBuilder2, "toDate", this.response.toDate);
                JsonElementBuildersKt.put(jsonObjectBuilder2, "subject", this.response.subject);
                JsonElementBuildersKt.put(jsonObjectBuilder2, "textBody", this.response.textBody);
                JsonElementBuildersKt.put(jsonObjectBuilder2, "htmlBody", this.response.htmlBody);
                return Unit.INSTANCE;
        }
    }
}
