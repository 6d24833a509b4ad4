/*
 * Builds the JSON object for creating an email, as a callback that fills the JsonObjectBuilder
 * handed to invoke. The constructor used fixes mode. On every call invoke writes from, subject,
 * keywords, mailboxIds, a textBody part and bodyValues, and adds recipient, threading and htmlBody
 * entries only when they have content. The two modes read the same fields in different roles: mode
 * 0 writes each list under its own name, while mode 1 shifts them, so the JSON produced depends on
 * which constructor built the object.
 */
package unnamed;

import app.lansalin.core.jmap.model.EmailAddress;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class EmailCreateRequest implements Function1 {
    /**
     * The first constructor sets 0 and the second sets 1; invoke sends 0 to its first branch and
     * any other value to the default branch.
     */
    public final byte mode;

    /**
     * Mode 0 writes this as the to array and mode 1 writes it as the cc array, in both cases only
     * when it is non-empty.
     */
    public final List to;

    /**
     * Mode 0 passes these as strings into the inReplyTo array; mode 1 casts each element to
     * EmailAddress and writes them as bcc.
     */
    public final List inReplyTo;

    public final String subject;

    /**
     * Mode 0 writes these strings as references; mode 1 writes them as inReplyTo.
     */
    public final List references;

    /**
     * Mode 0 hands this list to AppHelpers.writeAttachments; mode 1 writes its strings as
     * references.
     */
    public final List keywords;

    /**
     * Mode 0 writes this as cc when it is non-empty; mode 1 hands it to
     * AppHelpers.writeAttachments.
     */
    public final ArrayList cc;

    /**
     * When null, both modes leave out the htmlBody part, and mode 1 also leaves out the htmlbody
     * body value.
     */
    public final String htmlBody;

    /**
     * Always written as the single element of the from array, in both modes.
     */
    public final EmailAddress from;

    /**
     * Mode 0 writes this as bcc only when it is non-empty; mode 1 always writes it as to, so an
     * empty list gives "to": [].
     */
    public final ArrayList bcc;

    /**
     * Passed to the writer that fills mailboxIds.
     */
    public final String mailboxId;

    /**
     * Text content handed to the bodyValues writer in both modes.
     */
    public final String textBody;

    /**
     * Builds a mode 0 request. The lists are stored by reference, so changes made to them before
     * invoke runs show up in the JSON.
     */
    public EmailCreateRequest(List to, ArrayList cc, ArrayList bcc, String subject, List inReplyTo, List references, List keywords, String htmlBody, EmailAddress from, String mailboxId, String textBody) {
        this.mode = 0;
        this.to = to;
        this.cc = cc;
        this.bcc = bcc;
        this.subject = subject;
        this.inReplyTo = inReplyTo;
        this.references = references;
        this.keywords = keywords;
        this.htmlBody = htmlBody;
        this.from = from;
        this.mailboxId = mailboxId;
        this.textBody = textBody;
    }

    /**
     * Builds a mode 1 request; its parameter order (cc sixth, bcc ninth) is what tells it apart
     * from the mode 0 overload, so callers must follow it exactly.
     */
    public EmailCreateRequest(List to, List inReplyTo, String subject, List references, List keywords, ArrayList cc, String htmlBody, EmailAddress from, ArrayList bcc, String mailboxId, String textBody) {
        this.mode = 1;
        this.to = to;
        this.inReplyTo = inReplyTo;
        this.subject = subject;
        this.references = references;
        this.keywords = keywords;
        this.cc = cc;
        this.htmlBody = htmlBody;
        this.from = from;
        this.bcc = bcc;
        this.mailboxId = mailboxId;
        this.textBody = textBody;
    }

    @Override
    public Object invoke(Object arg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
        case 0: {
            JsonObjectBuilder builder = (JsonObjectBuilder) arg;
            // Throws NullPointerException when arg is null, before anything is written.
            builder.getClass();
            JsonArrayBuilder fromArray = new JsonArrayBuilder();
            JsonObjectBuilder fromObject = new JsonObjectBuilder();
            AppHelpers.writeEmailAddress(fromObject, this.from);
            JsonObject fromJson = fromObject.build();
            fromArray.content.add(fromJson);
            builder.put("from", fromArray.build());
            // An empty list writes no to key. For example, an empty to and a cc of two addresses
            // give only a two-element cc array.
            if (!this.to.isEmpty()) {
                JsonArrayBuilder toArray = new JsonArrayBuilder();
                for (EmailAddress address : (List<EmailAddress>) this.to) {
                    JsonObjectBuilder addressObject = new JsonObjectBuilder();
                    AppHelpers.writeEmailAddress(addressObject, address);
                    JsonObject addressJson = addressObject.build();
                    toArray.content.add(addressJson);
                }
                builder.put("to", toArray.build());
            }

            if (!this.cc.isEmpty()) {
                JsonArrayBuilder ccArray = new JsonArrayBuilder();
                // The size is read once, so the loop visits exactly the elements present when it
                // starts.
                int size = this.cc.size();
                int index = 0;
                while (index < size) {
                    Object element = this.cc.get(index);
                    index++;
                    EmailAddress address = (EmailAddress) element;
                    JsonObjectBuilder addressObject = new JsonObjectBuilder();
                    AppHelpers.writeEmailAddress(addressObject, address);
                    JsonObject addressJson = addressObject.build();
                    ccArray.content.add(addressJson);
                }
                builder.put("cc", ccArray.build());
            }

            if (!this.bcc.isEmpty()) {
                JsonArrayBuilder bccArray = new JsonArrayBuilder();
                int size = this.bcc.size();
                int index = 0;
                while (index < size) {
                    Object element = this.bcc.get(index);
                    index++;
                    EmailAddress address = (EmailAddress) element;
                    JsonObjectBuilder addressObject = new JsonObjectBuilder();
                    AppHelpers.writeEmailAddress(addressObject, address);
                    JsonObject addressJson = addressObject.build();
                    bccArray.content.add(addressJson);
                }
                builder.put("bcc", bccArray.build());
            }

            UiUtils.putString(builder, "subject", this.subject);
            if (!this.inReplyTo.isEmpty()) {
                // MailRequestPart with mode 5 appends each id string to the array in list order.
                UiUtils.putJsonArray(builder, "inReplyTo", new MailRequestPart(this.inReplyTo, (byte) 5));
            }

            if (!this.references.isEmpty()) {
                UiUtils.putJsonArray(builder, "references", new MailRequestPart(this.references, (byte) 6));
            }

            // Mode 0 calls this before the keywords object is written.
            AppHelpers.writeAttachments(builder, this.keywords);
            UiUtils.putJsonObject(builder, "keywords", new ValueTransform((byte) 22));
            UiUtils.putJsonObject(builder, "mailboxIds", new JmapMethodCall(this.mailboxId, (byte) 11));
            // The text part always has partId "body" and type text/plain, whether or not htmlBody
            // is set.
            JsonArrayBuilder textBodyArray = new JsonArrayBuilder();
            JsonObjectBuilder textPart = new JsonObjectBuilder();
            UiUtils.putString(textPart, "partId", "body");
            UiUtils.putString(textPart, "type", "text/plain");
            JsonObject textPartJson = textPart.build();
            textBodyArray.content.add(textPartJson);
            builder.put("textBody", textBodyArray.build());
            // The HTML part, with partId "htmlbody", is added only when htmlBody is non-null.
            if (this.htmlBody != null) {
                JsonArrayBuilder htmlBodyArray = new JsonArrayBuilder();
                JsonObjectBuilder htmlPart = new JsonObjectBuilder();
                UiUtils.putString(htmlPart, "partId", "htmlbody");
                UiUtils.putString(htmlPart, "type", "text/html");
                JsonObject htmlPartJson = htmlPart.build();
                htmlBodyArray.content.add(htmlPartJson);
                builder.put("htmlBody", htmlBodyArray.build());
            }

            // Both bodies go to one writer, which also receives htmlBody when it is null.
            UiUtils.putJsonObject(builder, "bodyValues", new SyncDatabaseOperation(this.htmlBody, this.textBody, (byte) 25));
            return unit;
        }
        default: {
            // Mode 1 path: it builds JsonArray values straight from ArrayLists instead of going
            // through JsonArrayBuilder.
            JsonObjectBuilder builder = (JsonObjectBuilder) arg;
            builder.getClass();
            ArrayList fromList = new ArrayList();
            JsonObjectBuilder fromObject = new JsonObjectBuilder();
            AppHelpers.writeEmailAddress(fromObject, this.from);
            fromList.add(fromObject.build());
            builder.put("from", new JsonArray(fromList));
            ArrayList toList = new ArrayList();
            // Unlike the other recipient lists, the bcc field is written as to with no emptiness
            // check.
            int size = this.bcc.size();
            int index = 0;
            while (index < size) {
                Object element = this.bcc.get(index);
                index++;
                EmailAddress address = (EmailAddress) element;
                JsonObjectBuilder addressObject = new JsonObjectBuilder();
                AppHelpers.writeEmailAddress(addressObject, address);
                toList.add(addressObject.build());
            }
            builder.put("to", new JsonArray(toList));

            // The to field is written as cc, and only when it is non-empty.
            if (!this.to.isEmpty()) {
                ArrayList ccList = new ArrayList();
                for (EmailAddress address : (List<EmailAddress>) this.to) {
                    JsonObjectBuilder addressObject = new JsonObjectBuilder();
                    AppHelpers.writeEmailAddress(addressObject, address);
                    ccList.add(addressObject.build());
                }
                builder.put("cc", new JsonArray(ccList));
            }

            // Each element of inReplyTo is cast to EmailAddress here and written under bcc.
            if (!this.inReplyTo.isEmpty()) {
                ArrayList bccList = new ArrayList();
                for (EmailAddress address : (List<EmailAddress>) this.inReplyTo) {
                    JsonObjectBuilder addressObject = new JsonObjectBuilder();
                    AppHelpers.writeEmailAddress(addressObject, address);
                    bccList.add(addressObject.build());
                }
                builder.put("bcc", new JsonArray(bccList));
            }

            UiUtils.putString(builder, "subject", this.subject);
            if (!this.references.isEmpty()) {
                // MailRequestPart with mode 13 appends each string of references under the
                // inReplyTo key.
                UiUtils.putJsonArray(builder, "inReplyTo", new MailRequestPart(this.references, (byte) 13));
            }

            if (!this.keywords.isEmpty()) {
                UiUtils.putJsonArray(builder, "references", new MailRequestPart(this.keywords, (byte) 14));
            }

            // In mode 1 the cc field takes the place that keywords held in mode 0.
            AppHelpers.writeAttachments(builder, this.cc);
            UiUtils.putJsonObject(builder, "keywords", new JmapMapperSwitch((byte) 11));
            UiUtils.putJsonObject(builder, "mailboxIds", new MailRequestWriter(this.mailboxId, (byte) 13));
            ArrayList textBodyList = new ArrayList();
            // Mode 1 fills the text part by invoking a JmapMapperSwitch on a fresh builder,
            // instead of writing partId and type directly.
            JmapMapperSwitch textPartWriter = new JmapMapperSwitch((byte) 10);
            JsonObjectBuilder textPart = new JsonObjectBuilder();
            textPartWriter.invoke(textPart);
            textBodyList.add(textPart.build());
            builder.put("textBody", new JsonArray(textBodyList));
            if (this.htmlBody != null) {
                ArrayList htmlBodyList = new ArrayList();
                JmapMapperSwitch htmlPartWriter = new JmapMapperSwitch((byte) 12);
                JsonObjectBuilder htmlPart = new JsonObjectBuilder();
                htmlPartWriter.invoke(htmlPart);
                htmlBodyList.add(htmlPart.build());
                builder.put("htmlBody", new JsonArray(htmlBodyList));
            }

            // The bodyValues object is built inline: textbody is always present and htmlbody only
            // when htmlBody is non-null.
            JsonObjectBuilder bodyValues = new JsonObjectBuilder();
            UiUtils.putJsonObject(bodyValues, "textbody", new MailRequestWriter(this.textBody, (byte) 14));
            if (this.htmlBody != null) {
                UiUtils.putJsonObject(bodyValues, "htmlbody", new MailRequestWriter(this.htmlBody, (byte) 15));
            }

            builder.put("bodyValues", bodyValues.build());
            return unit;
        }
        }
    }
}
