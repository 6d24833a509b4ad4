package app.jmap.calls;

import app.json.serial.ArrayBuilder;
import app.json.serial.ObjectBuilder;
import app.lansalin.settings.IdentityUpdater;
import app.lansalin.settings.JsonConfigLambda;
import app.lansalin.util.BaseDataDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlin.Unit;
import shared.Helpers;

/**
 * Writes JMAP method calls and their argument objects; the mode selects which part is written.
 */
public final class MethodCallWriter implements Function1 {
    /**
     * What primary and secondary hold depends on mode: an account id, a state, a blob id, an
     * object key or a mailbox id.
     */
    public final String primary;
    public final String secondary;
    public final int mode;

    public MethodCallWriter(int mode, String primary, String secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj) {
        String primary = this.primary;
        String secondary = this.secondary;
        // Call modes append [method name, arguments, call id] to the outer array and fill the
        // arguments through the next mode. Any mode outside 0 to 28 falls to default and silently
        // writes SieveScript/validate.
        switch (this.mode) {
            case 0: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                Intrinsics.checkParam(builder, "$this$putJsonObject");
                BaseDataDecoder.putJsonObjectValue(builder, primary, new IdentityUpdater(secondary, 13));
                return Unit.INSTANCE;
            }
            case 1: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                Intrinsics.checkParam(builder, "$this$putJsonObject");
                // secondary is the plain body and is always written; primary adds an HTML body
                // only when it is non-null.
                BaseDataDecoder.putJsonObjectValue(builder, "body", new IdentityUpdater(secondary, 11));
                if (primary != null) {
                    BaseDataDecoder.putJsonObjectValue(builder, "htmlbody", new IdentityUpdater(primary, 12));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ArrayBuilder calls = (ArrayBuilder) obj;
                ArrayBuilder call = Helpers.beginCall(calls, "<this>", "CalendarEvent/changes");
                BaseDataDecoder.addJsonObjectFrom(call, new MethodCallWriter(3, primary, secondary));
                // Call ids such as this one should stay unique among the calls sent in one
                // request.
                BaseDataDecoder.addJsonStringElement(call, "cc0");
                calls.elements.add(new JsonArray(call.elements));
                return Unit.INSTANCE;
            }
            case 3: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                BaseDataDecoder.putStringValue(builder, "accountId", primary);
                BaseDataDecoder.putStringValue(builder, "sinceState", secondary);
                return Unit.INSTANCE;
            }
            case 4: {
                ArrayBuilder calls = (ArrayBuilder) obj;
                ArrayBuilder call = Helpers.beginCall(calls, "<this>", "ContactCard/changes");
                BaseDataDecoder.addJsonObjectFrom(call, new MethodCallWriter(5, primary, secondary));
                BaseDataDecoder.addJsonStringElement(call, "cc1");
                calls.elements.add(new JsonArray(call.elements));
                return Unit.INSTANCE;
            }
            case 5: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                BaseDataDecoder.putStringValue(builder, "accountId", primary);
                BaseDataDecoder.putStringValue(builder, "sinceState", secondary);
                return Unit.INSTANCE;
            }
            case 6: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                BaseDataDecoder.putStringValue(builder, "accountId", primary);
                // Writes only arguments; the caller supplies the method name and call id around
                // them.
                BaseDataDecoder.putJsonArrayValue(builder, "destroy", new IdentityUpdater(secondary, 21));
                return Unit.INSTANCE;
            }
            case 7: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                BaseDataDecoder.putJsonObjectValue(builder, "copy", new MethodCallWriter(8, primary, secondary));
                return Unit.INSTANCE;
            }
            case 8: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                BaseDataDecoder.putStringValue(builder, "id", primary);
                BaseDataDecoder.putJsonObjectValue(builder, "mailboxIds", new IdentityUpdater(secondary, 22));
                // keywords come from a fixed writer and do not depend on primary or secondary.
                BaseDataDecoder.putJsonObjectValue(builder, "keywords", new JsonConfigLambda(29));
                return Unit.INSTANCE;
            }
            case 9: {
                ArrayBuilder calls = (ArrayBuilder) obj;
                ArrayBuilder call = Helpers.beginCall(calls, "<this>", "Mailbox/set");
                BaseDataDecoder.addJsonObjectFrom(call, new MethodCallWriter(10, primary, secondary));
                BaseDataDecoder.addJsonStringElement(call, "m0");
                calls.elements.add(new JsonArray(call.elements));
                return Unit.INSTANCE;
            }
            case 10: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                BaseDataDecoder.putStringValue(builder, "accountId", primary);
                BaseDataDecoder.putJsonArrayValue(builder, "destroy", new IdentityUpdater(secondary, 25));
                // Without this flag a server refuses to destroy a mailbox that still holds emails.
                // With it, emails that are only in that mailbox are destroyed too.
                BaseDataDecoder.putBooleanValue(builder, "onDestroyRemoveEmails", Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 11: {
                ArrayBuilder calls = (ArrayBuilder) obj;
                ArrayBuilder call = Helpers.beginCall(calls, "<this>", "ContactCard/set");
                BaseDataDecoder.addJsonObjectFrom(call, new MethodCallWriter(12, primary, secondary));
                BaseDataDecoder.addJsonStringElement(call, "cs0");
                calls.elements.add(new JsonArray(call.elements));
                return Unit.INSTANCE;
            }
            case 12: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                BaseDataDecoder.putStringValue(builder, "accountId", primary);
                BaseDataDecoder.putJsonArrayValue(builder, "destroy", new IdentityUpdater(secondary, 26));
                return Unit.INSTANCE;
            }
            case 13: {
                ArrayBuilder calls = (ArrayBuilder) obj;
                ArrayBuilder call = Helpers.beginCall(calls, "<this>", "Email/changes");
                BaseDataDecoder.addJsonObjectFrom(call, new MethodCallWriter(14, primary, secondary));
                BaseDataDecoder.addJsonStringElement(call, "c0");
                calls.elements.add(new JsonArray(call.elements));
                return Unit.INSTANCE;
            }
            case 14: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                BaseDataDecoder.putStringValue(builder, "accountId", primary);
                BaseDataDecoder.putStringValue(builder, "sinceState", secondary);
                // The server returns at most 200 changes. When more remain, the caller has to ask
                // again from the returned state.
                BaseDataDecoder.putNumberValue(builder, "maxChanges", 200);
                return Unit.INSTANCE;
            }
            case 15: {
                ArrayBuilder calls = (ArrayBuilder) obj;
                ArrayBuilder call = Helpers.beginCall(calls, "<this>", "Email/get");
                BaseDataDecoder.addJsonObjectFrom(call, new MethodCallWriter(16, primary, secondary));
                BaseDataDecoder.addJsonStringElement(call, "g0");
                calls.elements.add(new JsonArray(call.elements));
                return Unit.INSTANCE;
            }
            case 16: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                BaseDataDecoder.putStringValue(builder, "accountId", primary);
                BaseDataDecoder.putJsonArrayValue(builder, "ids", new JsonArgWriter(secondary, 4));
                BaseDataDecoder.putJsonArrayValue(builder, "properties", new JsonListWriter(5));
                Boolean bool = Boolean.TRUE;
                // Asks the server to include the decoded text of both HTML and plain bodies in
                // bodyValues.
                BaseDataDecoder.putBooleanValue(builder, "fetchHTMLBodyValues", bool);
                BaseDataDecoder.putBooleanValue(builder, "fetchTextBodyValues", bool);
                return Unit.INSTANCE;
            }
            case 17: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                BaseDataDecoder.putJsonObjectValue(builder, "draft", new MethodCallWriter(20, primary, secondary));
                return Unit.INSTANCE;
            }
            case 18: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                BaseDataDecoder.putJsonObjectValue(builder, "#sub", new MethodCallWriter(19, primary, secondary));
                return Unit.INSTANCE;
            }
            case 19: {
                // moves the message from the second mailbox to the first and clears the draft keyword
                ObjectBuilder builder = (ObjectBuilder) obj;
                // The ids go unescaped into patch paths, so an id containing '/' or '~' would
                // address a different key. JsonNull removes the key instead of storing null.
                BaseDataDecoder.putBooleanValue(builder, "mailboxIds/".concat(primary), Boolean.TRUE);
                builder.put("mailboxIds/".concat(secondary), JsonNull.INSTANCE);
                builder.put("keywords/$draft", JsonNull.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                BaseDataDecoder.putStringValue(builder, "blobId", primary);
                BaseDataDecoder.putJsonObjectValue(builder, "mailboxIds", new JsonArgWriter(secondary, 17));
                BaseDataDecoder.putJsonObjectValue(builder, "keywords", new JsonListWriter(8));
                return Unit.INSTANCE;
            }
            case 21: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                // Modes 0, 21, 24 and 25 use primary as the object key, so it must be set;
                // secondary only feeds the nested writer.
                BaseDataDecoder.putJsonObjectValue(builder, primary, new JsonArgWriter(secondary, 18));
                return Unit.INSTANCE;
            }
            case 22: {
                ArrayBuilder calls = (ArrayBuilder) obj;
                ArrayBuilder call = Helpers.beginCall(calls, "<this>", "ContactCard/query");
                BaseDataDecoder.addJsonObjectFrom(call, new MethodCallWriter(23, primary, secondary));
                BaseDataDecoder.addJsonStringElement(call, "cq0");
                calls.elements.add(new JsonArray(call.elements));
                return Unit.INSTANCE;
            }
            case 23: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                BaseDataDecoder.putStringValue(builder, "accountId", primary);
                BaseDataDecoder.putJsonObjectValue(builder, "filter", new JsonArgWriter(secondary, 19));
                return Unit.INSTANCE;
            }
            case 24: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                BaseDataDecoder.putJsonObjectValue(builder, primary, new JsonArgWriter(secondary, 23));
                return Unit.INSTANCE;
            }
            case 25: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                BaseDataDecoder.putJsonObjectValue(builder, primary, new JsonArgWriter(secondary, 26));
                return Unit.INSTANCE;
            }
            case 26: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                BaseDataDecoder.putJsonObjectValue(builder, "#sub", new MethodCallWriter(27, primary, secondary));
                return Unit.INSTANCE;
            }
            case 27: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                // Same patch as mode 19, reached through mode 26 instead of mode 18.
                BaseDataDecoder.putBooleanValue(builder, "mailboxIds/".concat(primary), Boolean.TRUE);
                builder.put("mailboxIds/".concat(secondary), JsonNull.INSTANCE);
                builder.put("keywords/$draft", JsonNull.INSTANCE);
                return Unit.INSTANCE;
            }
            case 28: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                // Like mode 1, but the key is "textbody" and the value comes from TextBodyWriter.
                // secondary is always written; primary only when non-null.
                BaseDataDecoder.putJsonObjectValue(builder, "textbody", new TextBodyWriter(secondary, 0));
                if (primary != null) {
                    BaseDataDecoder.putJsonObjectValue(builder, "htmlbody", new TextBodyWriter(primary, 2));
                }
                return Unit.INSTANCE;
            }
            default: {
                ArrayBuilder calls = (ArrayBuilder) obj;
                ArrayBuilder call = Helpers.beginCall(calls, "<this>", "SieveScript/validate");
                // Reuses BlobRenameWriter mode 0 to write accountId and blobId.
                BaseDataDecoder.addJsonObjectFrom(call, new BlobRenameWriter(0, primary, secondary));
                BaseDataDecoder.addJsonStringElement(call, "s0");
                calls.elements.add(new JsonArray(call.elements));
                return Unit.INSTANCE;
            }
        }
    }
}
