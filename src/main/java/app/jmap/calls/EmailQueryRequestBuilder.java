/*
 * Builds the JMAP method calls that list emails, as one-argument builder functions chosen by a
 * kind code. Kind 0 appends an Email/query call with id q0 and then an Email/get call with id g0
 * to the methodCalls array. Any other kind fills the query's argument object. Kind 0 writes those
 * arguments by creating a second instance with kind 1 that shares its account id, counter and
 * limit.
 */
package app.jmap.calls;

import app.json.serial.JsonArrayBuilder;
import app.json.serial.JsonObjectBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.BoolHashCombiner;
import intrinsics.Counter;
import java.util.ArrayList;
import app.lansalin.util.BaseDataDecoder;
import kotlinx.serialization.json.JsonArray;

public final class EmailQueryRequestBuilder implements Function1 {
    public final int kind;
    public final String accountId;
    /**
     * Its element field is read as the query position, the index of the first result to return.
     */
    public final Counter filter;
    public final int limit;

    /**
     * The argument order differs from the field order: the third argument is the limit and the
     * fourth is the kind.
     */
    public EmailQueryRequestBuilder(String str, Counter counter, int i, int i2) {
        this.kind = i2;
        this.accountId = str;
        this.filter = counter;
        this.limit = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder queryCall = BoolHashCombiner.newMethodCall(calls, "<this>", "Email/query");
                String str = this.accountId;
                BaseDataDecoder.addJsonObject(queryCall, new EmailQueryRequestBuilder(str, this.filter, this.limit, 1));
                BaseDataDecoder.addString(queryCall, "q0");
                // The query call's collected elements are wrapped into a JsonArray and appended
                // straight onto the outer calls list, so the query comes before the get.
                JsonArray queryArray = new JsonArray(queryCall.elements);
                ArrayList elements = calls.elements;
                elements.add(queryArray);
                JsonArrayBuilder getCall = new JsonArrayBuilder();
                BaseDataDecoder.addString(getCall, "Email/get");
                BaseDataDecoder.addJsonObject(getCall, new AccountArgsWriter(str, 3));
                // g0 is the call id that the Email/get response is matched by.
                BaseDataDecoder.addString(getCall, "g0");
                elements.add(new JsonArray(getCall.elements));
                return Unit.INSTANCE;
            }
            default:
                BaseDataDecoder.putString((JsonObjectBuilder) obj, "accountId", this.accountId);
                // With collapseThreads false the query returns every matching email rather than
                // one email per thread.
                BaseDataDecoder.putBoolean((JsonObjectBuilder) obj, "collapseThreads", Boolean.FALSE);
                // Example: a counter element of 50 with limit 25 asks for results 50 through 74.
                BaseDataDecoder.putNumber((JsonObjectBuilder) obj, "position", this.filter.element);
                BaseDataDecoder.putNumber((JsonObjectBuilder) obj, "limit", this.limit);
                return Unit.INSTANCE;
        }
    }
}
