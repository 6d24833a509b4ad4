/*
 * Writes pieces of JMAP requests as one-argument blocks selected by mode, using two strings whose
 * meaning depends on the mode. Modes 2, 4, 9, 11, 13, 15 and 22, and the default, each start a
 * method call in the list of calls, add an arguments object and a call id, and append the finished
 * call. Their arguments come from a second instance whose mode is the next number, or from
 * BlobRenameWriter for the default. The other modes write argument or nested objects; some chain
 * to a further mode for a sub-object, and some hand nested values to JmapGetRequestBuilder or
 * JmapArgumentJson by selector.
 */
package app.jmap.calls;

import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlin.Unit;
import shared.Helpers;

/**
 * Writes JMAP method calls and their argument objects; the mode selects which part is written.
 */
public final class MethodCallWriter implements Function1<Object, Unit> {
    /**
     * Usually an account id, object id or blob id. In modes 1 and 28 it is the HTML body, which
     * may be null.
     */
    public final String primary;
    /**
     * Usually a state string, an id or a mailbox id. In modes 1 and 28 it is the text body.
     */
    public final String secondary;
    /**
     * Any value not matched by a case, such as 29, selects the SieveScript/validate writer.
     */
    public final int mode;

    public MethodCallWriter(int mode, String primary, String secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    /** An EmailBodyValue object: {"value": text}. */
    private static Function1<JsonObjectBuilder, Unit> bodyValue(String text) {
        // Shared by modes 1 and 28. Each call returns a fresh block bound to its own text.
        return value -> {
            JsonElementBuildersKt.put(value, "value", text);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final Unit invoke(Object obj) {
        // The fields are copied to locals once, and every case and nested block below reads these
        // copies.
        String primary = this.primary;
        String secondary = this.secondary;
        switch (this.mode) {
            case 0: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$putJsonObject");
                // Produces {primary: {"mailboxIds": …}}: an update entry for the object id in
                // primary, whose mailbox set JmapGetRequestBuilder writes from secondary.
                JsonElementBuildersKt.putJsonObject(builder, primary, update -> {
                    JsonElementBuildersKt.putJsonObject(update, "mailboxIds", new JmapGetRequestBuilder(secondary, 17));
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            case 1: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$putJsonObject");
                // With secondary "Hi" and primary null the result is {"body": {"value": "Hi"}}. A
                // non-null primary adds an "htmlbody" entry of the same shape.
                JsonElementBuildersKt.putJsonObject(builder, "body", bodyValue(secondary));
                if (primary != null) {
                    JsonElementBuildersKt.putJsonObject(builder, "htmlbody", bodyValue(primary));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                // The call id "cc0" differs from the "cc1" of the ContactCard/changes call in mode
                // 4, so responses to both can be told apart when they are sent together.
                JsonArrayBuilder call = app.util.SharedOutlines.beginCall(calls, "<this>", "CalendarEvent/changes");
                JsonElementBuildersKt.addJsonObject(call, new MethodCallWriter(3, primary, secondary));
                JsonElementBuildersKt.add(call, "cc0");
                calls.add(call.build());
                return Unit.INSTANCE;
            }
            case 3: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                // Modes 3 and 5 write the same two fields. With primary "a1" and secondary "s7"
                // the object is {"accountId": "a1", "sinceState": "s7"}.
                JsonElementBuildersKt.put(builder, "accountId", primary);
                JsonElementBuildersKt.put(builder, "sinceState", secondary);
                return Unit.INSTANCE;
            }
            case 4: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = app.util.SharedOutlines.beginCall(calls, "<this>", "ContactCard/changes");
                JsonElementBuildersKt.addJsonObject(call, new MethodCallWriter(5, primary, secondary));
                JsonElementBuildersKt.add(call, "cc1");
                calls.add(call.build());
                return Unit.INSTANCE;
            }
            case 5: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(builder, "accountId", primary);
                JsonElementBuildersKt.put(builder, "sinceState", secondary);
                return Unit.INSTANCE;
            }
            case 6: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(builder, "accountId", primary);
                // The ids to destroy come from JmapGetRequestBuilder with secondary and selector
                // 4, the same form that modes 10, 12 and 16 use for their id arrays.
                JsonElementBuildersKt.putJsonArray(builder, "destroy", new JmapGetRequestBuilder(secondary, 4));
                return Unit.INSTANCE;
            }
            case 7: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.putJsonObject(builder, "copy", new MethodCallWriter(8, primary, secondary));
                return Unit.INSTANCE;
            }
            case 8: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                // The copied entry keeps the id in primary, gets its mailbox set from secondary,
                // and is marked read through the "$seen" keyword.
                JsonElementBuildersKt.put(builder, "id", primary);
                JsonElementBuildersKt.putJsonObject(builder, "mailboxIds", new JmapGetRequestBuilder(secondary, 17));
                JsonElementBuildersKt.putJsonObject(builder, "keywords", keywords -> {
                    JsonElementBuildersKt.put(keywords, "$seen", Boolean.TRUE);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            case 9: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = app.util.SharedOutlines.beginCall(calls, "<this>", "Mailbox/set");
                JsonElementBuildersKt.addJsonObject(call, new MethodCallWriter(10, primary, secondary));
                JsonElementBuildersKt.add(call, "m0");
                calls.add(call.build());
                return Unit.INSTANCE;
            }
            case 10: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(builder, "accountId", primary);
                JsonElementBuildersKt.putJsonArray(builder, "destroy", new JmapGetRequestBuilder(secondary, 4));
                // Asks the server to remove the emails held in these mailboxes rather than refuse
                // to destroy a mailbox that still contains email.
                JsonElementBuildersKt.put(builder, "onDestroyRemoveEmails", Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 11: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = app.util.SharedOutlines.beginCall(calls, "<this>", "ContactCard/set");
                JsonElementBuildersKt.addJsonObject(call, new MethodCallWriter(12, primary, secondary));
                // Uses the same method name and call id "cs0" as ContactCardSetWriter, but its
                // arguments destroy cards instead of updating one.
                JsonElementBuildersKt.add(call, "cs0");
                calls.add(call.build());
                return Unit.INSTANCE;
            }
            case 12: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(builder, "accountId", primary);
                JsonElementBuildersKt.putJsonArray(builder, "destroy", new JmapGetRequestBuilder(secondary, 4));
                return Unit.INSTANCE;
            }
            case 13: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = app.util.SharedOutlines.beginCall(calls, "<this>", "Email/changes");
                JsonElementBuildersKt.addJsonObject(call, new MethodCallWriter(14, primary, secondary));
                JsonElementBuildersKt.add(call, "c0");
                calls.add(call.build());
                return Unit.INSTANCE;
            }
            case 14: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(builder, "accountId", primary);
                JsonElementBuildersKt.put(builder, "sinceState", secondary);
                // Caps the reply at 200 changed ids. A caller with more changes pending has to
                // issue further Email/changes calls from the newer state.
                JsonElementBuildersKt.put(builder, "maxChanges", 200);
                return Unit.INSTANCE;
            }
            case 15: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = app.util.SharedOutlines.beginCall(calls, "<this>", "Email/get");
                JsonElementBuildersKt.addJsonObject(call, new MethodCallWriter(16, primary, secondary));
                JsonElementBuildersKt.add(call, "g0");
                calls.add(call.build());
                return Unit.INSTANCE;
            }
            case 16: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(builder, "accountId", primary);
                // Fetches the emails listed from secondary, with the property list from
                // JmapArgumentJson selector 5, and asks for both HTML and text body values in the
                // same reply.
                JsonElementBuildersKt.putJsonArray(builder, "ids", new JmapGetRequestBuilder(secondary, 4));
                JsonElementBuildersKt.putJsonArray(builder, "properties", new JmapArgumentJson(5));
                Boolean bool = Boolean.TRUE;
                JsonElementBuildersKt.put(builder, "fetchHTMLBodyValues", bool);
                JsonElementBuildersKt.put(builder, "fetchTextBodyValues", bool);
                return Unit.INSTANCE;
            }
            case 17: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                // Nests the mode 20 object under "draft", which makes a creation entry named
                // draft, built from a blob id and a mailbox id.
                JsonElementBuildersKt.putJsonObject(builder, "draft", new MethodCallWriter(20, primary, secondary));
                return Unit.INSTANCE;
            }
            case 18: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                // In JMAP a key starting with "#" refers to an object created under that id
                // earlier in the same request. Here it is "sub", so the mode 19 patch targets
                // whatever was created as "sub".
                JsonElementBuildersKt.putJsonObject(builder, "#sub", new MethodCallWriter(19, primary, secondary));
                return Unit.INSTANCE;
            }
            case 19: {
                // moves the message from the second mailbox to the first and clears the draft keyword
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(builder, "mailboxIds/".concat(primary), Boolean.TRUE);
                builder.put("mailboxIds/".concat(secondary), JsonNull.INSTANCE);
                builder.put("keywords/$draft", JsonNull.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                // The new email is built from the blob id in primary and placed by the mailbox
                // object built from secondary. Its keywords come from JmapArgumentJson selector 8.
                JsonElementBuildersKt.put(builder, "blobId", primary);
                JsonElementBuildersKt.putJsonObject(builder, "mailboxIds", new JmapGetRequestBuilder(secondary, 17));
                JsonElementBuildersKt.putJsonObject(builder, "keywords", new JmapArgumentJson(8));
                return Unit.INSTANCE;
            }
            case 21: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                // Modes 21, 24 and 25 share one shape, {primary: …}. They differ only in the
                // JmapGetRequestBuilder selector (18, 23 or 26) that writes the inner object from
                // secondary.
                JsonElementBuildersKt.putJsonObject(builder, primary, new JmapGetRequestBuilder(secondary, 18));
                return Unit.INSTANCE;
            }
            case 22: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = app.util.SharedOutlines.beginCall(calls, "<this>", "ContactCard/query");
                JsonElementBuildersKt.addJsonObject(call, new MethodCallWriter(23, primary, secondary));
                JsonElementBuildersKt.add(call, "cq0");
                calls.add(call.build());
                return Unit.INSTANCE;
            }
            case 23: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(builder, "accountId", primary);
                // The filter object is written from secondary by JmapGetRequestBuilder with
                // selector 19.
                JsonElementBuildersKt.putJsonObject(builder, "filter", new JmapGetRequestBuilder(secondary, 19));
                return Unit.INSTANCE;
            }
            case 24: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.putJsonObject(builder, primary, new JmapGetRequestBuilder(secondary, 23));
                return Unit.INSTANCE;
            }
            case 25: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.putJsonObject(builder, primary, new JmapGetRequestBuilder(secondary, 26));
                return Unit.INSTANCE;
            }
            case 26: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                // Same as mode 18, but it chains to mode 27, which writes an identical patch.
                JsonElementBuildersKt.putJsonObject(builder, "#sub", new MethodCallWriter(27, primary, secondary));
                return Unit.INSTANCE;
            }
            case 27: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                // With primary "sent" and secondary "drafts" the patch is {"mailboxIds/sent":
                // true, "mailboxIds/drafts": null, "keywords/$draft": null}. A null at a patch
                // path removes that entry.
                JsonElementBuildersKt.put(builder, "mailboxIds/".concat(primary), Boolean.TRUE);
                builder.put("mailboxIds/".concat(secondary), JsonNull.INSTANCE);
                builder.put("keywords/$draft", JsonNull.INSTANCE);
                return Unit.INSTANCE;
            }
            case 28: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                // Same as mode 1, except that the text body goes under "textbody". A null primary
                // leaves out the HTML entry.
                JsonElementBuildersKt.putJsonObject(builder, "textbody", bodyValue(secondary));
                if (primary != null) {
                    JsonElementBuildersKt.putJsonObject(builder, "htmlbody", bodyValue(primary));
                }
                return Unit.INSTANCE;
            }
            default: {
                JsonArrayBuilder calls = (JsonArrayBuilder) obj;
                JsonArrayBuilder call = app.util.SharedOutlines.beginCall(calls, "<this>", "SieveScript/validate");
                // The arguments carry primary as the account id and secondary as the blob id of
                // the script to validate.
                app.lansalin.util.BaseDataDecoder.addJsonObjectFrom(call, new BlobRenameWriter(0, primary, secondary));
                app.lansalin.util.BaseDataDecoder.addJsonStringElement(call, "s0");
                calls.add(call.build());
                return Unit.INSTANCE;
            }
        }
    }
}
