/*
 * Builds the JSON for saving an email draft. Mode 0 or 2 nests a copy of itself in mode 1 or 3,
 * and that copy fills the email object: sender, recipient arrays, subject, threading ids,
 * attachments through AttachmentJson, the $draft and $seen keywords, mailboxIds, body part
 * descriptors and bodyValues. Address entries come from AddressJsonWriter, mailboxIds from
 * JmapGetRequestBuilder and body values from MethodCallWriter, each picked by a mode number. Lists
 * that are tested with isEmpty or iterated must not be null.
 */
package app.jmap.calls;

import app.lansalin.core.jmap.model.EmailAddress;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import compose.AttachmentJson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementBuildersKt;

import java.util.Iterator;
import java.util.List;

// Modes 0 and 2 wrap the email object written by modes 1 and 3 under the "draft" key.
public final class EmailDraftJson implements Function1 {
    /**
     * Modes 0 and 2 write the outer wrapper, and 1 and 3 write the email object. Any value other
     * than 0, 1 or 2 behaves as 3.
     */
    public final int mode;
    public final String mailboxId;
    public final String bodyValue;
    public final String subject;
    public final String htmlBody;
    public final List ccAddresses;
    public final List bccAddresses;
    public final List inReplyTo;
    public final List textBody;
    public final List references;
    public final EmailAddress fromAddress;
    public final List toAddresses;

    /**
     * The two constructors assign the same fields and differ only in parameter order. Mode 0
     * copies itself through the second and mode 2 through the first, each passing every field
     * unchanged, so the nested writer sees the same values as its parent.
     */
    public EmailDraftJson(List list, List list2, String str, List list3, List list4, List list5, String str2, EmailAddress emailAddress, List list6, String str3, String str4, int i) {
        this.mode = i;
        this.toAddresses = list;
        this.ccAddresses = list2;
        this.subject = str;
        this.bccAddresses = list3;
        this.inReplyTo = list4;
        this.references = list5;
        this.htmlBody = str2;
        this.fromAddress = emailAddress;
        this.textBody = list6;
        this.mailboxId = str3;
        this.bodyValue = str4;
    }

    /**
     * Several parameters share the type List or String, so mixing up the order of the two
     * constructors would swap fields without a compile error.
     */
    public EmailDraftJson(List list, List list2, List list3, String str, List list4, List list5, List list6, String str2, EmailAddress emailAddress, String str3, String str4, int i) {
        this.mode = i;
        this.toAddresses = list;
        this.ccAddresses = list2;
        this.bccAddresses = list3;
        this.subject = str;
        this.inReplyTo = list4;
        this.references = list5;
        this.textBody = list6;
        this.htmlBody = str2;
        this.fromAddress = emailAddress;
        this.mailboxId = str3;
        this.bodyValue = str4;
    }

    /** A JSON array of the list's strings, in order. */
    private static Function1<JsonArrayBuilder, Unit> strings(List items) {
        // The lambda runs only when the builder invokes it, and it reads items at that moment.
        // Each element is cast to String, so a non-String entry fails there.
        return array -> {
            for (Object item : items) {
                JsonElementBuildersKt.add(array, (String) item);
            }
            return Unit.INSTANCE;
        };
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.putJsonObject(jsonObjectBuilder, "draft", new EmailDraftJson(this.toAddresses, this.ccAddresses, this.bccAddresses, this.subject, this.inReplyTo, this.references, this.textBody, this.htmlBody, this.fromAddress, this.mailboxId, this.bodyValue, 1));
                return unit;
            case 1:
                JsonObjectBuilder jsonObjectBuilder2 = (JsonObjectBuilder) obj;
                // "from" is always written, as a one-element array holding the single sender,
                // because JMAP address properties are arrays.
                JsonArrayBuilder jsonArrayBuilder = new JsonArrayBuilder();
                JsonElementBuildersKt.addJsonObject(jsonArrayBuilder, new AddressJsonWriter(this.fromAddress, 0));
                jsonObjectBuilder2.put("from", jsonArrayBuilder.build());
                List list = this.toAddresses;
                // Empty recipient lists are left out rather than written as []. An email with only
                // a "to" list therefore carries no "cc" or "bcc" key.
                if (!list.isEmpty()) {
                    JsonArrayBuilder jsonArrayBuilder2 = new JsonArrayBuilder();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Each address role uses its own AddressJsonWriter mode: 0 for from, 1 for
                        // to, 3 for cc and 2 for bcc.
                        JsonElementBuildersKt.addJsonObject(jsonArrayBuilder2, new AddressJsonWriter((EmailAddress) it.next(), 1));
                    }
                    jsonObjectBuilder2.put("to", jsonArrayBuilder2.build());
                }
                List list2 = this.ccAddresses;
                if (!list2.isEmpty()) {
                    JsonArrayBuilder jsonArrayBuilder3 = new JsonArrayBuilder();
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        JsonElementBuildersKt.addJsonObject(jsonArrayBuilder3, new AddressJsonWriter((EmailAddress) it2.next(), 3));
                    }
                    jsonObjectBuilder2.put("cc", jsonArrayBuilder3.build());
                }
                List list3 = this.bccAddresses;
                if (!list3.isEmpty()) {
                    JsonArrayBuilder jsonArrayBuilder4 = new JsonArrayBuilder();
                    Iterator it3 = list3.iterator();
                    while (it3.hasNext()) {
                        JsonElementBuildersKt.addJsonObject(jsonArrayBuilder4, new AddressJsonWriter((EmailAddress) it3.next(), 2));
                    }
                    jsonObjectBuilder2.put("bcc", jsonArrayBuilder4.build());
                }
                // subject is always written. A null subject goes out as JSON null through the
                // nullable String put overload.
                JsonElementBuildersKt.put(jsonObjectBuilder2, "subject", subject);
                List list4 = this.inReplyTo;
                // The threading lists inReplyTo and references are each left out when empty.
                // Otherwise they are written as string arrays in list order.
                if (!list4.isEmpty()) {
                    JsonElementBuildersKt.putJsonArray(jsonObjectBuilder2, "inReplyTo", strings(list4));
                }
                List list5 = this.references;
                if (!list5.isEmpty()) {
                    JsonElementBuildersKt.putJsonArray(jsonObjectBuilder2, "references", strings(list5));
                }
                // The textBody list is passed to AttachmentJson.putAttachments, which adds its
                // keys to this same object.
                AttachmentJson.putAttachments(jsonObjectBuilder2, textBody);
                // JmapArgumentJson mode 17 sets both $draft and $seen to true. mailboxIds is built
                // from mailboxId by JmapGetRequestBuilder mode 17.
                JsonElementBuildersKt.putJsonObject(jsonObjectBuilder2, "keywords", new JmapArgumentJson(17));
                JsonElementBuildersKt.putJsonObject(jsonObjectBuilder2, "mailboxIds", new JmapGetRequestBuilder(mailboxId, 17));
                JsonArrayBuilder jsonArrayBuilder5 = new JsonArrayBuilder();
                // The plain part is "body", the bodyValues key MethodCallWriter mode 1 writes.
                JsonElementBuildersKt.addJsonObject(jsonArrayBuilder5, part -> {
                    JsonElementBuildersKt.put(part, "partId", "body");
                    JsonElementBuildersKt.put(part, "type", "text/plain");
                    return unit;
                });
                jsonObjectBuilder2.put("textBody", jsonArrayBuilder5.build());
                // htmlBody only decides whether an HTML part is declared. When it is non-null, the
                // "htmlBody" array gets one part with partId "htmlbody" from JmapArgumentJson mode
                // 18. bodyValues is written either way, and MethodCallWriter mode 1 receives the
                // possibly null HTML text together with bodyValue.
                String str = htmlBody;
                if (str != null) {
                    JsonArrayBuilder jsonArrayBuilder6 = new JsonArrayBuilder();
                    JsonElementBuildersKt.addJsonObject(jsonArrayBuilder6, new JmapArgumentJson(18));
                    jsonObjectBuilder2.put("htmlBody", jsonArrayBuilder6.build());
                }
                JsonElementBuildersKt.putJsonObject(jsonObjectBuilder2, "bodyValues", new MethodCallWriter(1, str, bodyValue));
                return unit;
            case 2:
                JsonObjectBuilder jsonObjectBuilder3 = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.putJsonObject(jsonObjectBuilder3, "draft", new EmailDraftJson(this.toAddresses, this.ccAddresses, this.subject, this.bccAddresses, this.inReplyTo, this.references, this.htmlBody, this.fromAddress, this.textBody, this.mailboxId, this.bodyValue, 3));
                return unit;
            default:
                // Mode 3 differs from mode 1 in four ways. "to" is always written, as [] when the
                // iterated list is empty. Addresses use AddressJsonWriter modes 4 to 7. The plain
                // part is "textbody" from JmapArgumentJson mode 19. bodyValues comes from
                // MethodCallWriter mode 28.
                JsonObjectBuilder jsonObjectBuilder4 = (JsonObjectBuilder) obj;
                JsonArrayBuilder jsonArrayBuilder7 = new JsonArrayBuilder();
                JsonElementBuildersKt.addJsonObject(jsonArrayBuilder7, new AddressJsonWriter(this.fromAddress, 5));
                jsonObjectBuilder4.put("from", jsonArrayBuilder7.build());
                JsonArrayBuilder jsonArrayBuilder8 = new JsonArrayBuilder();
                Iterator it4 = textBody.iterator();
                while (it4.hasNext()) {
                    JsonElementBuildersKt.addJsonObject(jsonArrayBuilder8, new AddressJsonWriter((EmailAddress) it4.next(), 4));
                }
                jsonObjectBuilder4.put("to", jsonArrayBuilder8.build());
                List list6 = this.toAddresses;
                if (!list6.isEmpty()) {
                    JsonArrayBuilder jsonArrayBuilder9 = new JsonArrayBuilder();
                    Iterator it5 = list6.iterator();
                    while (it5.hasNext()) {
                        JsonElementBuildersKt.addJsonObject(jsonArrayBuilder9, new AddressJsonWriter((EmailAddress) it5.next(), 7));
                    }
                    jsonObjectBuilder4.put("cc", jsonArrayBuilder9.build());
                }
                List list7 = this.ccAddresses;
                if (!list7.isEmpty()) {
                    JsonArrayBuilder jsonArrayBuilder10 = new JsonArrayBuilder();
                    Iterator it6 = list7.iterator();
                    while (it6.hasNext()) {
                        JsonElementBuildersKt.addJsonObject(jsonArrayBuilder10, new AddressJsonWriter((EmailAddress) it6.next(), 6));
                    }
                    jsonObjectBuilder4.put("bcc", jsonArrayBuilder10.build());
                }
                JsonElementBuildersKt.put(jsonObjectBuilder4, "subject", subject);
                List list8 = this.bccAddresses;
                if (!list8.isEmpty()) {
                    JsonElementBuildersKt.putJsonArray(jsonObjectBuilder4, "inReplyTo", strings(list8));
                }
                List list9 = this.inReplyTo;
                if (!list9.isEmpty()) {
                    JsonElementBuildersKt.putJsonArray(jsonObjectBuilder4, "references", strings(list9));
                }
                AttachmentJson.putAttachments(jsonObjectBuilder4, this.references);
                JsonElementBuildersKt.putJsonObject(jsonObjectBuilder4, "keywords", new JmapArgumentJson(17));
                JsonElementBuildersKt.putJsonObject(jsonObjectBuilder4, "mailboxIds", new JmapGetRequestBuilder(mailboxId, 17));
                JsonArrayBuilder jsonArrayBuilder11 = new JsonArrayBuilder();
                JsonElementBuildersKt.addJsonObject(jsonArrayBuilder11, new JmapArgumentJson(19));
                jsonObjectBuilder4.put("textBody", jsonArrayBuilder11.build());
                String str2 = htmlBody;
                if (str2 != null) {
                    JsonArrayBuilder jsonArrayBuilder12 = new JsonArrayBuilder();
                    JsonElementBuildersKt.addJsonObject(jsonArrayBuilder12, new JmapArgumentJson(18));
                    jsonObjectBuilder4.put("htmlBody", jsonArrayBuilder12.build());
                }
                JsonElementBuildersKt.putJsonObject(jsonObjectBuilder4, "bodyValues", new MethodCallWriter(28, str2, bodyValue));
                return unit;
        }
    }
}
