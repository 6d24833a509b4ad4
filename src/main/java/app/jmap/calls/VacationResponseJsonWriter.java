package app.jmap.calls;

import app.lansalin.core.jmap.model.VacationResponse;
import app.json.serial.JsonObjectBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.lansalin.util.BaseDataDecoder;

/**
 * Kind 0 writes the update map, and any other kind writes the response's fields.
 */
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
                // VacationResponse has a single object, with id "singleton", so the patch is keyed
                // by that id.
                BaseDataDecoder.putJsonObject(jsonObjectBuilder, "singleton", new VacationResponseJsonWriter(this.response, 1));
                return Unit.INSTANCE;
            default:
                // All six fields are written on every update, so fields that should not change
                // must still carry their current values.
                JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) obj;
                BaseDataDecoder.putBoolean(jsonObjectBuilder2, "isEnabled", this.response.isEnabled);
                BaseDataDecoder.putString(jsonObjectBuilder2, "fromDate", this.response.fromDate);
                BaseDataDecoder.putString(jsonObjectBuilder2, "toDate", this.response.toDate);
                BaseDataDecoder.putString(jsonObjectBuilder2, "subject", this.response.subject);
                BaseDataDecoder.putString(jsonObjectBuilder2, "textBody", this.response.textBody);
                BaseDataDecoder.putString(jsonObjectBuilder2, "htmlBody", this.response.htmlBody);
                return Unit.INSTANCE;
        }
    }
}
