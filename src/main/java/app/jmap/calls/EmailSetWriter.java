/*
 * Builds a JMAP Email/set call that creates one email from draft fields. Mode 2, or any mode other
 * than 0 and 1, writes the method name, an arguments object and the call id "e0" into the call
 * array it is handed. Those arguments come from a mode-1 instance, which writes the account id and
 * a "create" object produced by EmailDraftJson. Mode 0 writes the same arguments through a
 * different EmailDraftJson selector, and it is what the twelve-argument constructor yields.
 */
package app.jmap.calls;

import app.lansalin.core.jmap.model.EmailAddress;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

/**
 * Writes an "Email/set" call (mode 2) and the create arguments for it (modes 0 and 1).
 */
public final class EmailSetWriter implements Function1 {
    public final int mode;
    public final String accountId;
    public final List to;
    public final List cc;
    public final String subject;
    public final List bcc;
    public final List inReplyTo;
    public final List references;
    public final String mailboxId;
    public final EmailAddress from;
    public final List attachments;
    public final String textBody;
    public final String htmlBody;

    /**
     * This constructor takes subject before bcc, and mailboxId and from before attachments, with
     * mode last. The twelve-argument constructor orders them differently, and since most slots
     * share the types String or List, a swapped argument still compiles.
     */
    public EmailSetWriter(String accountId, List to, List cc, String subject, List bcc, List inReplyTo, List references,
            String mailboxId, EmailAddress from, List attachments, String textBody, String htmlBody, int mode) {
        this.mode = mode;
        this.accountId = accountId;
        this.to = to;
        this.cc = cc;
        this.subject = subject;
        this.bcc = bcc;
        this.inReplyTo = inReplyTo;
        this.references = references;
        this.mailboxId = mailboxId;
        this.from = from;
        this.attachments = attachments;
        this.textBody = textBody;
        this.htmlBody = htmlBody;
    }

    /**
     * Always yields mode 0, so invoke writes only the arguments object.
     */
    public EmailSetWriter(String accountId, List to, List cc, List bcc, String subject, List inReplyTo, List references,
            List attachments, String mailboxId, EmailAddress from, String textBody, String htmlBody) {
        this.mode = 0;
        this.accountId = accountId;
        this.to = to;
        this.cc = cc;
        this.bcc = bcc;
        this.subject = subject;
        this.inReplyTo = inReplyTo;
        this.references = references;
        this.attachments = attachments;
        this.mailboxId = mailboxId;
        this.from = from;
        this.textBody = textBody;
        this.htmlBody = htmlBody;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$emailSet");
                JsonElementBuildersKt.put(builder, "accountId", this.accountId);
                JsonElementBuildersKt.putJsonObject(builder, "create", new EmailDraftJson(this.to, this.cc, this.bcc, this.subject, this.inReplyTo, this.references, this.attachments, this.mailboxId, this.from, this.textBody, this.htmlBody, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                JsonElementBuildersKt.put(builder, "accountId", this.accountId);
                // The draft fields go to EmailDraftJson here in a different order from mode 0,
                // together with selector 2.
                JsonElementBuildersKt.putJsonObject(builder, "create", new EmailDraftJson(this.to, this.cc, this.subject, this.bcc, this.inReplyTo, this.references, this.mailboxId, this.from, this.attachments, this.textBody, this.htmlBody, 2));
                return Unit.INSTANCE;
            }
            default: {
                // Unlike the other call writers, this mode does not start and append a call
                // itself. The caller's builder must already be the array for this single call.
                JsonArrayBuilder call = (JsonArrayBuilder) obj;
                JsonElementBuildersKt.add(call, "Email/set");
                JsonElementBuildersKt.addJsonObject(call, new EmailSetWriter(this.accountId, this.to, this.cc, this.subject, this.bcc, this.inReplyTo, this.references, this.mailboxId, this.from, this.attachments, this.textBody, this.htmlBody, 1));
                JsonElementBuildersKt.add(call, "e0");
                return Unit.INSTANCE;
            }
        }
    }
}
