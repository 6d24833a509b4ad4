package app.jmap.calls;

import app.json.serial.JsonArrayBuilder;
import app.json.serial.JsonObjectBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.BoolHashCombiner;
import app.lansalin.util.BaseDataDecoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;

/**
 * Writes one fragment of a JMAP request, chosen by kind. Kinds 0, 2, 5, 7, 9, 11 and 13 each
 * append a [name, arguments, callId] call to a methodCalls array. Each then builds the arguments
 * with a new instance of the next kind, which carries the same value. Kinds outside 0–28 fall to
 * the default branch.
 */
public final class JmapGetRequestBuilder implements Function1 {
    // Selects which request fragment this instance writes.
    public final int kind;
    public final String value;

    public JmapGetRequestBuilder(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type depends on kind: an array builder for 0, 2, 4, 5, 7, 9, 11 and 13, an
        // object builder for the rest. Passing the other type throws ClassCastException.
        switch (kind) {
            case 0: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = BoolHashCombiner.newMethodCall(calls, "<this>", "AddressBook/get");
                // The arguments object comes second in the call, after the method name, so it must
                // be added before the call id.
                BaseDataDecoder.addJsonObject(call, new JmapGetRequestBuilder(this.value, 1));
                // The server echoes this call id in its response, so responses for this call are
                // matched by "ab0".
                BaseDataDecoder.addString(call, "ab0");
                JsonArray callArray = new JsonArray(call.elements);
                // The call is appended to calls only after all three of its elements are written.
                calls.elements.add(callArray);
                return Unit.INSTANCE;
            }
            case 1: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                BaseDataDecoder.putString(builder, "accountId", this.value);
                // A null ids asks the server for every object of this type in the account.
                builder.put("ids", JsonNull.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = BoolHashCombiner.newMethodCall(calls, "<this>", "Calendar/get");
                BaseDataDecoder.addJsonObject(call, new JmapGetRequestBuilder(this.value, 3));
                BaseDataDecoder.addString(call, "cal0");
                JsonArray callArray = new JsonArray(call.elements);
                calls.elements.add(callArray);
                return Unit.INSTANCE;
            }
            case 3: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                BaseDataDecoder.putString(builder, "accountId", this.value);
                builder.put("ids", JsonNull.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4:
                // Appends the value as a bare string element. It does not wrap it in an object.
                BaseDataDecoder.addString((JsonArrayBuilder) obj, this.value);
                return Unit.INSTANCE;
            case 5: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = BoolHashCombiner.newMethodCall(calls, "<this>", "Identity/get");
                BaseDataDecoder.addJsonObject(call, new JmapGetRequestBuilder(this.value, 6));
                BaseDataDecoder.addString(call, "i0");
                JsonArray callArray = new JsonArray(call.elements);
                calls.elements.add(callArray);
                return Unit.INSTANCE;
            }
            case 6: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                BaseDataDecoder.putString(builder, "accountId", this.value);
                builder.put("ids", JsonNull.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = BoolHashCombiner.newMethodCall(calls, "<this>", "Mailbox/get");
                BaseDataDecoder.addJsonObject(call, new JmapGetRequestBuilder(this.value, 8));
                BaseDataDecoder.addString(call, "c0");
                JsonArray callArray = new JsonArray(call.elements);
                calls.elements.add(callArray);
                return Unit.INSTANCE;
            }
            case 8: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                BaseDataDecoder.putString(builder, "accountId", this.value);
                builder.put("ids", JsonNull.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = BoolHashCombiner.newMethodCall(calls, "<this>", "Quota/get");
                BaseDataDecoder.addJsonObject(call, new JmapGetRequestBuilder(this.value, 10));
                BaseDataDecoder.addString(call, "q0");
                JsonArray callArray = new JsonArray(call.elements);
                calls.elements.add(callArray);
                return Unit.INSTANCE;
            }
            case 10: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                BaseDataDecoder.putString(builder, "accountId", this.value);
                builder.put("ids", JsonNull.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = BoolHashCombiner.newMethodCall(calls, "<this>", "SieveScript/get");
                BaseDataDecoder.addJsonObject(call, new JmapGetRequestBuilder(this.value, 12));
                BaseDataDecoder.addString(call, "s0");
                JsonArray callArray = new JsonArray(call.elements);
                calls.elements.add(callArray);
                return Unit.INSTANCE;
            }
            case 12: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                BaseDataDecoder.putString(builder, "accountId", this.value);
                builder.put("ids", JsonNull.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = BoolHashCombiner.newMethodCall(calls, "<this>", "VacationResponse/get");
                BaseDataDecoder.addJsonObject(call, new JmapGetRequestBuilder(this.value, 14));
                BaseDataDecoder.addString(call, "v0");
                JsonArray callArray = new JsonArray(call.elements);
                calls.elements.add(callArray);
                return Unit.INSTANCE;
            }
            case 14: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                BaseDataDecoder.putString(builder, "accountId", this.value);
                builder.put("ids", JsonNull.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15:
                // Nests the "sub" object, which is written by kind 16 with the same value.
                BaseDataDecoder.putJsonObject((JsonObjectBuilder) obj, "sub", new JmapGetRequestBuilder(this.value, 16));
                return Unit.INSTANCE;
            case 16: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                // "#draft" refers to the object created under creation id "draft" earlier in the
                // same request, so that creation must come first.
                BaseDataDecoder.putString(builder, "emailId", "#draft");
                BaseDataDecoder.putString(builder, "identityId", this.value);
                return Unit.INSTANCE;
            }
            case 17:
                // Here the value is the property name, not a property value; it is set to true.
                BaseDataDecoder.putBoolean((JsonObjectBuilder) obj, this.value, Boolean.TRUE);
                return Unit.INSTANCE;
            case 18: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                // A null value writes an explicit JSON null for parentId.
                if (this.value == null) {
                    builder.put("parentId", JsonNull.INSTANCE);
                } else {
                    BaseDataDecoder.putString(builder, "parentId", this.value);
                }
                return Unit.INSTANCE;
            }
            case 19:
                BaseDataDecoder.putString((JsonObjectBuilder) obj, "uid", this.value);
                return Unit.INSTANCE;
            case 20:
                BaseDataDecoder.putString((JsonObjectBuilder) obj, "inMailbox", this.value);
                return Unit.INSTANCE;
            case 21: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                BaseDataDecoder.putString(builder, "accountId", this.value);
                // "#ids" makes the ids a result reference to an earlier call in the same request
                // instead of a literal list.
                BaseDataDecoder.putJsonObject(builder, "#ids", new StaticArgsWriter(11));
                BaseDataDecoder.putJsonArray(builder, "properties", new StaticArgsWriter(12));
                return Unit.INSTANCE;
            }
            case 22:
                BaseDataDecoder.putString((JsonObjectBuilder) obj, "inMailbox", this.value);
                return Unit.INSTANCE;
            case 23:
                BaseDataDecoder.putString((JsonObjectBuilder) obj, "name", this.value);
                return Unit.INSTANCE;
            case 24:
                // Creates one object under the creation id "new", with its fields written by kind
                // 25.
                BaseDataDecoder.putJsonObject((JsonObjectBuilder) obj, "new", new JmapGetRequestBuilder(this.value, 25));
                return Unit.INSTANCE;
            case 25: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                // The name is always "filterset"; only the blob id varies.
                BaseDataDecoder.putString(builder, "name", "filterset");
                BaseDataDecoder.putString(builder, "blobId", this.value);
                return Unit.INSTANCE;
            }
            case 26:
                BaseDataDecoder.putString((JsonObjectBuilder) obj, "blobId", this.value);
                return Unit.INSTANCE;
            case 27: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                BaseDataDecoder.putString(builder, "accountId", this.value);
                BaseDataDecoder.putJsonObject(builder, "#ids", new StaticArgsWriter(14));
                BaseDataDecoder.putJsonArray(builder, "properties", new StaticArgsWriter(15));
                return Unit.INSTANCE;
            }
            case 28:
                // Kind 29 has no case of its own, so the default branch writes it, giving the same
                // fields as kind 16.
                BaseDataDecoder.putJsonObject((JsonObjectBuilder) obj, "sub", new JmapGetRequestBuilder(this.value, 29));
                return Unit.INSTANCE;
            // Handles kind 29 and any kind without a case.
            default: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                BaseDataDecoder.putString(builder, "emailId", "#draft");
                BaseDataDecoder.putString(builder, "identityId", this.value);
                return Unit.INSTANCE;
            }
        }
    }
}
