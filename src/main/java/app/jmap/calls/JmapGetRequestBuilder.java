/*
 * Writes fragments of JMAP requests into kotlinx JSON builders, as one-argument functions chosen
 * by a kind code. Kinds 0, 2, 5, 7, 9, 11 and 13 each append a whole /get call (address books,
 * calendars, identities, mailboxes, quotas, sieve scripts, vacation response) to a methodCalls
 * array. Each of those creates a second instance with the next kind, which writes the arguments
 * accountId and ids set to null. The remaining kinds write single properties, filters or nested
 * objects used by other calls. The stored value serves as account id, identity id, mailbox id,
 * name, blob id or property key, depending on the kind.
 */
package app.jmap.calls;

import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.BoolHashCombiner;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;

public final class JmapGetRequestBuilder implements Function1<Object, Unit> {
    // Selects which request fragment this instance writes.
    public final int kind;
    /**
     * Its meaning depends on kind; it may be null only where a branch handles null, as kind 18
     * does.
     */
    public final String value;

    public JmapGetRequestBuilder(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (kind) {
            case 0: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = app.util.SharedOutlines.beginCall(calls, "<this>", "AddressBook/get");
                // The arguments object is written by a second instance with kind 1, after which
                // the call id is appended, so the call array keeps the order the builder receives
                // them in.
                JsonElementBuildersKt.addJsonObject(call, new JmapGetRequestBuilder(this.value, 1));
                // ab0 is the fixed call id that the AddressBook/get response is matched by; each
                // /get kind uses its own id.
                JsonElementBuildersKt.add(call, "ab0");
                JsonArray callArray = call.build();
                // Without this add the built call never reaches the outer calls list.
                calls.add(callArray);
                return Unit.INSTANCE;
            }
            case 1: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(builder, "accountId", this.value);
                // A null ids asks the server for every object of that type in the account.
                builder.put("ids", JsonNull.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = app.util.SharedOutlines.beginCall(calls, "<this>", "Calendar/get");
                JsonElementBuildersKt.addJsonObject(call, new JmapGetRequestBuilder(this.value, 3));
                JsonElementBuildersKt.add(call, "cal0");
                JsonArray callArray = call.build();
                calls.add(callArray);
                return Unit.INSTANCE;
            }
            case 3: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(builder, "accountId", this.value);
                builder.put("ids", JsonNull.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4:
                // Appends the value as a bare string element, for example one id in an id list.
                JsonElementBuildersKt.add((JsonArrayBuilder) obj, this.value);
                return Unit.INSTANCE;
            case 5: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = app.util.SharedOutlines.beginCall(calls, "<this>", "Identity/get");
                JsonElementBuildersKt.addJsonObject(call, new JmapGetRequestBuilder(this.value, 6));
                JsonElementBuildersKt.add(call, "i0");
                JsonArray callArray = call.build();
                calls.add(callArray);
                return Unit.INSTANCE;
            }
            case 6: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(builder, "accountId", this.value);
                builder.put("ids", JsonNull.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = app.util.SharedOutlines.beginCall(calls, "<this>", "Mailbox/get");
                JsonElementBuildersKt.addJsonObject(call, new JmapGetRequestBuilder(this.value, 8));
                JsonElementBuildersKt.add(call, "c0");
                JsonArray callArray = call.build();
                calls.add(callArray);
                return Unit.INSTANCE;
            }
            case 8: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(builder, "accountId", this.value);
                builder.put("ids", JsonNull.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = app.util.SharedOutlines.beginCall(calls, "<this>", "Quota/get");
                JsonElementBuildersKt.addJsonObject(call, new JmapGetRequestBuilder(this.value, 10));
                JsonElementBuildersKt.add(call, "q0");
                JsonArray callArray = call.build();
                calls.add(callArray);
                return Unit.INSTANCE;
            }
            case 10: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(builder, "accountId", this.value);
                builder.put("ids", JsonNull.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = app.util.SharedOutlines.beginCall(calls, "<this>", "SieveScript/get");
                JsonElementBuildersKt.addJsonObject(call, new JmapGetRequestBuilder(this.value, 12));
                JsonElementBuildersKt.add(call, "s0");
                JsonArray callArray = call.build();
                calls.add(callArray);
                return Unit.INSTANCE;
            }
            case 12: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(builder, "accountId", this.value);
                builder.put("ids", JsonNull.INSTANCE);
                return Unit.INSTANCE;
            }
            case 13: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = app.util.SharedOutlines.beginCall(calls, "<this>", "VacationResponse/get");
                JsonElementBuildersKt.addJsonObject(call, new JmapGetRequestBuilder(this.value, 14));
                JsonElementBuildersKt.add(call, "v0");
                JsonArray callArray = call.build();
                calls.add(callArray);
                return Unit.INSTANCE;
            }
            case 14: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(builder, "accountId", this.value);
                builder.put("ids", JsonNull.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15:
                // Nests an object under "sub", filled by a kind 16 instance.
                JsonElementBuildersKt.putJsonObject((JsonObjectBuilder) obj, "sub", new JmapGetRequestBuilder(this.value, 16));
                return Unit.INSTANCE;
            case 16: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                // The "#" prefix makes "#draft" a creation-id reference to the object created as
                // "draft" in the same request.
                JsonElementBuildersKt.put(builder, "emailId", "#draft");
                JsonElementBuildersKt.put(builder, "identityId", this.value);
                return Unit.INSTANCE;
            }
            case 17:
                // Uses the value as a key set to true; for example, a value "abc" yields {"abc":
                // true}.
                JsonElementBuildersKt.put((JsonObjectBuilder) obj, this.value, Boolean.TRUE);
                return Unit.INSTANCE;
            case 18: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                // A null value is written as an explicit JSON null for parentId rather than
                // leaving the key out.
                if (this.value == null) {
                    builder.put("parentId", JsonNull.INSTANCE);
                } else {
                    JsonElementBuildersKt.put(builder, "parentId", this.value);
                }
                return Unit.INSTANCE;
            }
            case 19:
                JsonElementBuildersKt.put((JsonObjectBuilder) obj, "uid", this.value);
                return Unit.INSTANCE;
            case 20:
                // Kind 22 writes the same inMailbox filter as this kind.
                JsonElementBuildersKt.put((JsonObjectBuilder) obj, "inMailbox", this.value);
                return Unit.INSTANCE;
            case 21: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(builder, "accountId", this.value);
                // The "#" prefix makes ids a result reference; its object is written by
                // JmapArgumentJson kind 11 and the properties list by kind 12.
                JsonElementBuildersKt.putJsonObject(builder, "#ids", new JmapArgumentJson(11));
                JsonElementBuildersKt.putJsonArray(builder, "properties", new JmapArgumentJson(12));
                return Unit.INSTANCE;
            }
            case 22:
                JsonElementBuildersKt.put((JsonObjectBuilder) obj, "inMailbox", this.value);
                return Unit.INSTANCE;
            case 23:
                JsonElementBuildersKt.put((JsonObjectBuilder) obj, "name", this.value);
                return Unit.INSTANCE;
            case 24:
                // Nests a creation entry under "new", filled by a kind 25 instance.
                JsonElementBuildersKt.putJsonObject((JsonObjectBuilder) obj, "new", new JmapGetRequestBuilder(this.value, 25));
                return Unit.INSTANCE;
            case 25: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                // The name is always the literal "filterset"; only the blob id comes from the
                // stored value.
                JsonElementBuildersKt.put(builder, "name", "filterset");
                JsonElementBuildersKt.put(builder, "blobId", this.value);
                return Unit.INSTANCE;
            }
            case 26:
                JsonElementBuildersKt.put((JsonObjectBuilder) obj, "blobId", this.value);
                return Unit.INSTANCE;
            case 27: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(builder, "accountId", this.value);
                // Same shape as kind 21, but the reference and properties come from
                // JmapArgumentJson kinds 14 and 15.
                JsonElementBuildersKt.putJsonObject(builder, "#ids", new JmapArgumentJson(14));
                JsonElementBuildersKt.putJsonArray(builder, "properties", new JmapArgumentJson(15));
                return Unit.INSTANCE;
            }
            case 28:
                // Kind 29 has no case of its own, so the nested object falls to the default
                // branch.
                JsonElementBuildersKt.putJsonObject((JsonObjectBuilder) obj, "sub", new JmapGetRequestBuilder(this.value, 29));
                return Unit.INSTANCE;
            // Covers kind 29 and every unlisted kind, and writes the same emailId and identityId
            // pair as kind 16.
            default: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(builder, "emailId", "#draft");
                JsonElementBuildersKt.put(builder, "identityId", this.value);
                return Unit.INSTANCE;
            }
        }
    }
}
