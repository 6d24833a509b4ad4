/*
 * Holds one compose or reply draft in final fields, with field-by-field equality, a matching hash
 * and a text form, and builds sample drafts in its static initializer. The nine-argument
 * constructor always sets sender to null and pgpMode to OFF; the ten- and eleven-argument
 * constructors set them from their arguments. copy$default makes a changed copy: each bit of its
 * mask keeps one field of the source draft, and each clear bit takes the argument instead. copy
 * layers sender on top of copy$default and takes pgpMode from the source draft. toString prints
 * neither sender nor pgpMode.
 */
package app.lansalin.ui;

import java.util.Iterator;
import java.util.List;

/**
 * Immutable draft whose equality covers all eleven fields. Two sample drafts and a sample thread are
 * built once, when the class loads.
 */
public final class MessageDraft {
    /**
     * Singleton companion instance; it adds no members.
     */
    public static final MessageDraftCompanion Companion = new MessageDraftCompanion();
    /**
     * Empty sample draft: title "Compose", empty lists, no quote and no saved draft id.
     */
    public static final MessageDraft composeDraft;
    /**
     * Sample reply draft; its recipient list has the one sample contact whose id matches, or is
     * empty when none matches.
     */
    public static final MessageDraft replyDraft;
    /**
     * Six sample paragraphs joined into one string with a blank line between each pair.
     */
    public static final String quotedThread;
    public final String title;
    public final List<Contact> recipients;
    public final String recipientQuery;
    public final String subject;
    public final String body;
    /**
     * Quoted earlier message, or null when there is none (composeDraft); equals and hashCode both
     * accept null here.
     */
    public final SignatureStyle quoted;
    public final List<LansalinAttachment> attachments;
    /**
     * Saved draft id. copy$default has no argument for it, so a copy keeps it only when mask bit
     * 128 is set and otherwise gets null.
     */
    public final String draftEmailId;
    /**
     * Must not be null: hashCode calls bodySpans.hashCode() with no null check, and the
     * nine-argument constructor does not check it.
     */
    public final List bodySpans;
    /**
     * Null for every draft built by the nine-argument constructor, which includes every
     * copy$default result.
     */
    public final SenderIdentity sender;
    /** The compose screen's OpenPGP choice (sign and encrypt, or off). */
    public final pgp.PgpMode pgpMode;

    static {
        // One shared empty list stands for the recipients, attachments and body spans of both
        // samples.
        kotlin.collections.EmptyList emptyCollections = kotlin.collections.EmptyList.INSTANCE;
        // Built through the nine-argument constructor, so its sender is null and its pgpMode is
        // OFF.
        MessageDraft composeDraft2 = new MessageDraft("Compose", emptyCollections, "", "", "", null, emptyCollections, null, emptyCollections);
        composeDraft = composeDraft2;
        // Mask 507 sets every bit except 4 (1+2+8+16+32+64+128+256), so this copy takes only
        // recipientQuery ("ma") from its arguments and keeps every other field.
        copy$default(composeDraft2, null, null, "ma", null, null, null, null, null, 507);
        // First sample contact with the matching id, or null if there is none.
        Object match = null;
        // Linear scan that stops at the first match, so any later contact with the same id is
        // never seen.
        Iterator it = SampleData.contacts.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (kotlin.jvm.internal.Intrinsics.areEqual(((Contact) next).id, "hollis")) {
                match = next;
                break;
            }
        }
        // listOfNotNull turns a missing match into an empty list, so the reply gets no recipients
        // instead of a null entry.
        List replyRecipients = kotlin.collections.CollectionsKt.listOfNotNull(match);
        // Quoted block: a header line, with the quoted text passed as both the second and the
        // third argument.
        SignatureStyle signatureStyle = new SignatureStyle("On Yesterday 3:05 PM, J. Hollis <j.hollis@hrbenefits.example> wrote:", "Need coverage Saturday AM at 120 Elmwood. Two callouts overnight and Varga has already picked up one of them.", "Need coverage Saturday AM at 120 Elmwood. Two callouts overnight and Varga has already picked up one of them.");
        // One attachment, whose last argument is null.
        List replyAttachments = kotlin.collections.CollectionsKt.listOf(new LansalinAttachment(12, "wk32_schedule_1155.pdf", "84 KB", null));
        // Empty recipient query, no saved id and empty body spans; the nine-argument constructor
        // fixes sender to null and pgpMode to OFF.
        replyDraft = new MessageDraft("Reply", replyRecipients, "", "Re: Callout Saturday AM, need coverage 120 Elmwood", "Approved the OT for Varga. Post the updated schedule tonight and copy Tamsin when she is back on.", signatureStyle, replyAttachments, null, emptyCollections);
        kotlin.LazyKt.lazy(new app.lansalin.ui.SampleReplyDraft());
        // Kotlin joinToString with separator "\n\n", empty prefix and postfix, limit -1 (no
        // limit), so the "..." truncation text is never used, and no transform.
        quotedThread = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.asList(new String[]{"Approved the OT for Varga. Post the updated schedule tonight and copy Tamsin when she is back on.", "On the rest of the chain below: I read all of it and I am not re-litigating the Elmwood swap here. That decision stands until the regional call.", "Coverage first. Two callouts overnight is the whole problem and everything after it is downstream of that, so please stop routing it through scheduling.", "If the truck is late again on Thursday we hold the line at the same answer we gave last month. I will put that in writing to Harborline myself.", "Training hours come out of the same bucket and I would rather spend them on the new openers than on a second pass at the certification everyone already has.", "Anything I have missed, reply on this thread rather than starting a new one. The history below is why."}), "\n\n", "", "", -1, "...", null);
    }

    /**
     * Checks only subject, body and attachments for null. title and bodySpans also must not be
     * null, because hashCode dereferences both.
     */
    public MessageDraft(String title, List recipients, String recipientQuery, String subject, String body, SignatureStyle quoted, List attachments, String draftEmailId, List bodySpans) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subject, "subject");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "body");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.title = title;
        this.recipients = recipients;
        this.recipientQuery = recipientQuery;
        this.subject = subject;
        this.body = body;
        this.quoted = quoted;
        this.attachments = attachments;
        this.draftEmailId = draftEmailId;
        this.bodySpans = bodySpans;
        this.sender = null;
        this.pgpMode = pgp.PgpMode.OFF;
    }

    // Each set bit of i takes that value from the given draft instead of the argument.
    public static MessageDraft copy$default(MessageDraft draft, String title, List recipients, String recipientQuery, String subject, String body, SignatureStyle quoted, List attachments, List bodySpans, int i) {
        // Example: mask 1 | 8 = 9 keeps title and subject from draft, takes every other field from
        // the arguments, and clears draftEmailId because bit 128 is clear.
        if ((i & 1) != 0) {
            title = draft.title;
        }
        if ((i & 2) != 0) {
            recipients = draft.recipients;
        }
        if ((i & 4) != 0) {
            recipientQuery = draft.recipientQuery;
        }
        if ((i & 8) != 0) {
            subject = draft.subject;
        }
        if ((i & 16) != 0) {
            body = draft.body;
        }
        if ((i & 32) != 0) {
            quoted = draft.quoted;
        }
        if ((i & 64) != 0) {
            attachments = draft.attachments;
        }
        // draftEmailId has no parameter, so there are only two outcomes: the source draft's id or
        // null.
        String draftEmailId = (i & 128) != 0 ? draft.draftEmailId : null;
        if ((i & 256) != 0) {
            bodySpans = draft.bodySpans;
        }
        // Throws NullPointerException on a null draft, even when the mask reads no field from it.
        draft.getClass();
        // After masking, every value except quoted (and the computed draftEmailId) must be
        // non-null. A null argument whose bit is clear throws IllegalArgumentException here,
        // before any draft is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipients, "recipients");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipientQuery, "recipientQuery");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subject, "subject");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "body");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachments, "attachments");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bodySpans, "bodySpans");
        // Goes through the nine-argument constructor, so the copy's sender is null and its pgpMode
        // is OFF whatever the source held; copy sets them again.
        return new MessageDraft(title, recipients, recipientQuery, subject, body, quoted, attachments, draftEmailId, bodySpans);
    }

    /**
     * Compares the same eleven fields that hashCode mixes. A field added to one must be added to the
     * other, or equal drafts may hash differently.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also false for null, because instanceof fails on null.
        if (!(obj instanceof MessageDraft)) {
            return false;
        }
        MessageDraft other = (MessageDraft) obj;
        // areEqual is null-safe, so two null fields count as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.recipients, other.recipients)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.recipientQuery, other.recipientQuery)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subject, other.subject)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.body, other.body)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.quoted, other.quoted)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.attachments, other.attachments)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.draftEmailId, other.draftEmailId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bodySpans, other.bodySpans)) {
            return false;
        }
        // sender and pgpMode take part in equality even though toString omits them, so two drafts
        // that print the same can still differ.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sender, other.sender)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pgpMode, other.pgpMode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from title.hashCode() * 31, then folds in recipients, recipientQuery, subject and
        // body through the helper calls, passing 31 each time as the step multiplier.
        int d = app.lansalin.AppOutlines.hashStep(app.lansalin.AppOutlines.hashStep(app.lansalin.AppOutlines.hashStep(app.util.SharedOutlines.combineList(this.recipients, this.title.hashCode() * 31, 31), 31, this.recipientQuery), 31, this.subject), 31, this.body);
        SignatureStyle signatureStyle = this.quoted;
        // A null quoted adds 0 before attachments are folded in.
        int d2 = app.util.SharedOutlines.combineList(this.attachments, (d + (signatureStyle == null ? 0 : signatureStyle.hashCode())) * 31, 31);
        String str = this.draftEmailId;
        // A null draftEmailId adds 0; bodySpans is added without a null check.
        int h = this.bodySpans.hashCode() + ((d2 + (str != null ? str.hashCode() : 0)) * 31);
        h = (h * 31) + (this.sender == null ? 0 : this.sender.hashCode());
        // sender and pgpMode each add one more multiply-by-31 step, and a null in either adds 0.
        return (h * 31) + (this.pgpMode == null ? 0 : this.pgpMode.hashCode());
    }

    public final String toString() {
        // The printed label is "LansalinComposeDraft", not the class name; grep logs for that
        // string.
        StringBuilder sb = new StringBuilder("LansalinComposeDraft(title=");
        sb.append(this.title);
        sb.append(", recipients=");
        sb.append(this.recipients);
        sb.append(", recipientQuery=");
        app.util.StringOutlines.appendAll(sb, this.recipientQuery, ", subject=", this.subject, ", body=");
        sb.append(this.body);
        sb.append(", quoted=");
        sb.append(this.quoted);
        sb.append(", attachments=");
        sb.append(this.attachments);
        sb.append(", draftEmailId=");
        sb.append(this.draftEmailId);
        sb.append(", bodySpans=");
        sb.append(this.bodySpans);
        sb.append(")");
        return sb.toString();
    }

    /** The account and address the draft is sent from (the other version's draft field the forward draft sets); null: the current account. */
    public MessageDraft(String title, List recipients, String recipientQuery, String subject, String body, SignatureStyle quoted, List attachments, String draftEmailId, List bodySpans, SenderIdentity sender) {
        // Every draft made this way has pgpMode OFF.
        this(title, recipients, recipientQuery, subject, body, quoted, attachments, draftEmailId, bodySpans, sender, pgp.PgpMode.OFF);
    }

    /** The draft as the compose sheet hands it over, with its OpenPGP choice. */
    public MessageDraft(String title, List recipients, String recipientQuery, String subject, String body, SignatureStyle quoted, List attachments, String draftEmailId, List bodySpans, SenderIdentity sender, pgp.PgpMode pgpMode) {
        // Runs the same three null checks as the nine-argument constructor.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subject, "subject");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "body");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.title = title;
        this.recipients = recipients;
        this.recipientQuery = recipientQuery;
        this.subject = subject;
        this.body = body;
        this.quoted = quoted;
        this.attachments = attachments;
        this.draftEmailId = draftEmailId;
        this.bodySpans = bodySpans;
        this.sender = sender;
        this.pgpMode = pgpMode;
    }

    /** The other version's short constructor: no recipient query, saved draft or body marks. */
    public MessageDraft(String title, List recipients, String subject, String body, SignatureStyle quoted, List attachments) {
        // Empty recipient query, no saved id and empty body spans; sender ends up null and pgpMode
        // OFF.
        this(title, recipients, "", subject, body, quoted, attachments, null, kotlin.collections.EmptyList.INSTANCE);
    }

    /**
     * The other version's copy: twelve values in its field order (title, recipients, recipientQuery, subject, body,
     * quoted, attachments, bodySpans, sender, cc, inReplyTo, references) and a mask whose set bit n keeps field n of
     * the draft (fields 7 draftEmailId and 10, the saved draft's account, have no value). This draft has no cc,
     * inReplyTo or references: their values are not kept.
     */
    public static MessageDraft copy(MessageDraft draft, String title, List recipients, String recipientQuery, String subject, String body, SignatureStyle quoted, List attachments, List bodySpans, SenderIdentity sender, List cc, List inReplyTo, List references, int mask) {
        // mask & 511 passes only the nine low bits to copy$default, so bit 128 still decides
        // whether draftEmailId is kept. Bits above 512 (cc, inReplyTo, references) have no effect.
        MessageDraft named = copy$default(draft, title, recipients, recipientQuery, subject, body, quoted, attachments, bodySpans, mask & 511);
        // Bit 512 keeps the source draft's sender; otherwise the sender argument is used. pgpMode
        // always comes from the source draft. Example: mask 1023 keeps all nine low fields and the
        // sender, which makes an exact copy.
        return new MessageDraft(named.title, named.recipients, named.recipientQuery, named.subject, named.body, named.quoted, named.attachments, named.draftEmailId, named.bodySpans, (mask & 512) != 0 ? draft.sender : sender, draft.pgpMode);
    }
}
