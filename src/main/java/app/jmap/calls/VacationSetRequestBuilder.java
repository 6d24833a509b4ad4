/*
 * Builds a JMAP VacationResponse/set method call. Kind 0 appends the call, with call id v0, to the
 * methodCalls array and writes its arguments through a second instance with kind 1. Any other kind
 * writes accountId and an "update" object, which VacationResponseJsonWriter kind 0 fills with the
 * singleton patch.
 */
package app.jmap.calls;

import app.lansalin.core.jmap.model.VacationResponse;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.BoolHashCombiner;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonArray;

public final class VacationSetRequestBuilder implements Function1 {
    public final int kind;
    /**
     * Account id written into the arguments.
     */
    public final String value;
    /**
     * Response whose fields become the update patch; only the argument-writing branch reads it.
     */
    public final VacationResponse response;

    public VacationSetRequestBuilder(String str, VacationResponse vacationResponse, int i) {
        this.kind = i;
        this.value = str;
        this.response = vacationResponse;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = app.util.SharedOutlines.beginCall(calls, "<this>", "VacationResponse/set");
                JsonElementBuildersKt.addJsonObject(call, new VacationSetRequestBuilder(this.value, this.response, 1));
                // v0 is the same call id that JmapGetRequestBuilder gives VacationResponse/get.
                JsonElementBuildersKt.add(call, "v0");
                JsonArray callArray = call.build();
                calls.add(callArray);
                return Unit.INSTANCE;
            }
            default:
                JsonElementBuildersKt.put((JsonObjectBuilder) obj, "accountId", this.value);
                // The update map is delegated to VacationResponseJsonWriter kind 0, which nests
                // the fields under "singleton".
                JsonElementBuildersKt.putJsonObject((JsonObjectBuilder) obj, "update", new VacationResponseJsonWriter(this.response, 0));
                return Unit.INSTANCE;
        }
    }
}
