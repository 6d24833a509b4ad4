/*
 * Immutable state of a message being composed. It holds the title, the recipients plus the text
 * being typed to find one, subject, body, an optional quoted message, attachments, body spans,
 * sender, account, cc and threading lists. A draft is changed through copy, whose bit mask decides
 * which fields keep the source draft's values. Two prepared drafts are built at class load: EMPTY,
 * and SAMPLE, a filled reply assembled from a contact lookup, a quote and one attachment.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ComposeDraft {

    public static final MessageDraftCompanion Companion = new MessageDraftCompanion();

    /**
     * Blank title, subject and body, with no recipients, quote or attachments. Every other field
     * takes the short constructor's defaults.
     */
    public static final ComposeDraft EMPTY = new ComposeDraft("", EmptyList.INSTANCE, "", "", null, EmptyList.INSTANCE);

    public static final ComposeDraft SAMPLE;

    public final String draftAccountId;

    public final String draftEmailId;

    public final SenderRef from;

    public final app.agenda.LansalinQuote quoted;

    public final String recipientQuery;

    public final String body;

    public final String subject;

    public final String title;

    public final List recipients;

    public final List cc;

    public final List attachments;

    public final List bodySpans;

    public final List inReplyTo;

    public final List references;

    static {
        // Mask 16379 has every bit from 1 to 8192 set except 4. This copy therefore keeps all of
        // EMPTY's fields and replaces only recipientQuery, with "ma".
        ComposeDraft.copy(EMPTY, null, null, "ma", null, null, null, null, null, null, null, null, null, 16379);
        Object next;
        // Linear search for the first contact whose id equals the fixed id. If none matches, next
        // stays null.
        Iterator it = Contacts.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (ObjectEquality.equal(((ContactEntry) next).id, "hollis")) {
                    break;
                }
            }
        }
        // The recipient list always has exactly one element, and that element is null when the
        // lookup found no contact.
        List listSingletonList = ListUtils.singletonList(next);
        app.agenda.LansalinQuote lansalinQuote = new app.agenda.LansalinQuote("On Fri, Nov 6, 2026 at 3:05 PM, J. Hollis <j.hollis@hrbenefits.example> wrote:", "Need coverage Saturday AM at 118 Elm Row. Two callouts overnight and Varga has already picked up one of them.", "Need coverage Saturday AM at 118 Elm Row. Two callouts overnight and Varga has already picked up one of them.");
        List listOf = Lists.of(new LansalinAttachment(12, "wk32_schedule_1155.pdf", "84 KB", null));
        // Built with the six-argument constructor, so the sample has no body spans, cc or
        // threading references, and its sender and account are null.
        SAMPLE = new ComposeDraft("Reply", listSingletonList, "Re: Callout Saturday AM, need coverage 118 Elm Row", "Approved the OT for Varga. Post the updated schedule tonight and copy Renata when she is back on.", lansalinQuote, listOf);
        CollectionUtils.join(ListUtils.asList(new String[]{"Approved the OT for Varga. Post the updated schedule tonight and copy Renata when she is back on.", "On the rest of the chain below: I read all of it and I am not re-litigating the Elm Row swap here. That decision stands until the regional call.", "Coverage first. Two callouts overnight is the whole problem and everything after it is downstream of that, so please stop routing it through scheduling.", "If the truck is late again on Thursday we hold the line at the same answer we gave last month. I will put that in writing to Coldline myself.", "Training hours come out of the same bucket and I would rather spend them on the new openers than on a second pass at the certification everyone already has.", "Anything I have missed, reply on this thread rather than starting a new one. The history below is why."}), "\n\n", null, null, null, 62);
    }

    /**
     * title, subject, body, attachments, inReplyTo and references must be non-null. recipients,
     * recipientQuery, quoted, draftEmailId, bodySpans, from, draftAccountId and cc are stored
     * without a check.
     */
    public ComposeDraft(String title, List recipients, String recipientQuery, String subject, String body, app.agenda.LansalinQuote quoted, List attachments, String draftEmailId, List bodySpans, SenderRef from, String draftAccountId, List cc, List inReplyTo, List references) {
        title.getClass();
        subject.getClass();
        body.getClass();
        attachments.getClass();
        inReplyTo.getClass();
        references.getClass();
        this.title = title;
        this.recipients = recipients;
        this.recipientQuery = recipientQuery;
        this.subject = subject;
        this.body = body;
        this.quoted = quoted;
        this.attachments = attachments;
        this.draftEmailId = draftEmailId;
        this.bodySpans = bodySpans;
        this.from = from;
        this.draftAccountId = draftAccountId;
        this.cc = cc;
        this.inReplyTo = inReplyTo;
        this.references = references;
    }

    // A set bit in mask keeps the source draft's field instead of the argument; the draft email id
    // is null unless kept, and the account id always comes from the source draft.
    public static ComposeDraft copy(ComposeDraft composeDraft, String title, List recipients, String recipientQuery, String subject, String body, app.agenda.LansalinQuote quoted, List attachments, List bodySpans, SenderRef from, List cc, List inReplyTo, List references, int mask) {
        // Each field is chosen before any null check, so a null argument is accepted when its bit
        // keeps the source value. For example, mask 2 keeps only the source's recipients and
        // account id, takes every other field from the arguments, and leaves draftEmailId null.
        String newTitle = (mask & 1) != 0 ? composeDraft.title : title;
        List newRecipients = (mask & 2) != 0 ? composeDraft.recipients : recipients;
        String newRecipientQuery = (mask & 4) != 0 ? composeDraft.recipientQuery : recipientQuery;
        String newSubject = (mask & 8) != 0 ? composeDraft.subject : subject;
        String newBody = (mask & 16) != 0 ? composeDraft.body : body;
        app.agenda.LansalinQuote newQuoted = (mask & 32) != 0 ? composeDraft.quoted : quoted;
        List newAttachments = (mask & 64) != 0 ? composeDraft.attachments : attachments;
        String newDraftEmailId = (mask & 128) != 0 ? composeDraft.draftEmailId : null;
        List newBodySpans = (mask & 256) != 0 ? composeDraft.bodySpans : bodySpans;
        SenderRef newFrom = (mask & 512) != 0 ? composeDraft.from : from;
        String newDraftAccountId = composeDraft.draftAccountId;
        List newCc = (mask & 2048) != 0 ? composeDraft.cc : cc;
        List newInReplyTo = (mask & 4096) != 0 ? composeDraft.inReplyTo : inReplyTo;
        List newReferences = (mask & 8192) != 0 ? composeDraft.references : references;
        composeDraft.getClass();
        // Unlike the constructor, copy also requires recipients, recipientQuery, bodySpans and cc
        // to be non-null, whether each came from the arguments or from the source.
        newTitle.getClass();
        newRecipients.getClass();
        newRecipientQuery.getClass();
        newSubject.getClass();
        newBody.getClass();
        newAttachments.getClass();
        newBodySpans.getClass();
        newCc.getClass();
        newInReplyTo.getClass();
        newReferences.getClass();
        return new ComposeDraft(newTitle, newRecipients, newRecipientQuery, newSubject, newBody, newQuoted, newAttachments, newDraftEmailId, newBodySpans, newFrom, newDraftAccountId, newCc, newInReplyTo, newReferences);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeDraft)) {
            return false;
        }
        ComposeDraft composeDraft = (ComposeDraft) obj;
        // Compares all fourteen fields in declaration order and returns false at the first
        // mismatch.
        if (!ObjectEquality.equal(this.title, composeDraft.title)) {
            return false;
        }
        if (!ObjectEquality.equal(this.recipients, composeDraft.recipients)) {
            return false;
        }
        if (!ObjectEquality.equal(this.recipientQuery, composeDraft.recipientQuery)) {
            return false;
        }
        if (!ObjectEquality.equal(this.subject, composeDraft.subject)) {
            return false;
        }
        if (!ObjectEquality.equal(this.body, composeDraft.body)) {
            return false;
        }
        if (!ObjectEquality.equal(this.quoted, composeDraft.quoted)) {
            return false;
        }
        if (!ObjectEquality.equal(this.attachments, composeDraft.attachments)) {
            return false;
        }
        if (!ObjectEquality.equal(this.draftEmailId, composeDraft.draftEmailId)) {
            return false;
        }
        if (!ObjectEquality.equal(this.bodySpans, composeDraft.bodySpans)) {
            return false;
        }
        if (!ObjectEquality.equal(this.from, composeDraft.from)) {
            return false;
        }
        if (!ObjectEquality.equal(this.draftAccountId, composeDraft.draftAccountId)) {
            return false;
        }
        if (!ObjectEquality.equal(this.cc, composeDraft.cc)) {
            return false;
        }
        if (!ObjectEquality.equal(this.inReplyTo, composeDraft.inReplyTo)) {
            return false;
        }
        if (!ObjectEquality.equal(this.references, composeDraft.references)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the same order equals checks them, multiplying by 31 between steps.
        // quoted, draftEmailId, from and draftAccountId add 0 when null, and the hash of
        // references is added last.
        int iHashCode = this.title.hashCode() * 31;
        int iCombineObject = app.hash.HashUtil.combineObject(app.hash.HashUtil.combineObject(app.hash.HashUtil.combineObject(app.hash.HashUtil.combineList(this.recipients, iHashCode, 31), 31, this.recipientQuery), 31, this.subject), 31, this.body);
        app.agenda.LansalinQuote lansalinQuote = this.quoted;
        int iCombineList = app.hash.HashUtil.combineList(this.attachments, (iCombineObject + (lansalinQuote == null ? 0 : lansalinQuote.hashCode())) * 31, 31);
        String str = this.draftEmailId;
        int iCombineList2 = app.hash.HashUtil.combineList(this.bodySpans, (iCombineList + (str == null ? 0 : str.hashCode())) * 31, 31);
        SenderRef senderRef = this.from;
        int iHashCode2 = (iCombineList2 + (senderRef == null ? 0 : senderRef.hashCode())) * 31;
        String str2 = this.draftAccountId;
        return this.references.hashCode() + app.hash.HashUtil.combineList(this.inReplyTo, app.hash.HashUtil.combineList(this.cc, (iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31, 31), 31);
    }

    public final String toString() {
        // Writes every field as name=value in declaration order.
        StringBuilder sb = new StringBuilder("LansalinComposeDraft(title=");
        sb.append(this.title);
        sb.append(", recipients=");
        sb.append(this.recipients);
        sb.append(", recipientQuery=");
        app.util.Strings.appendAll(sb, this.recipientQuery, ", subject=", this.subject, ", body=");
        sb.append(this.body);
        sb.append(", quoted=");
        sb.append(this.quoted);
        sb.append(", attachments=");
        sb.append(this.attachments);
        sb.append(", draftEmailId=");
        sb.append(this.draftEmailId);
        sb.append(", bodySpans=");
        sb.append(this.bodySpans);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", draftAccountId=");
        sb.append(this.draftAccountId);
        sb.append(", cc=");
        sb.append(this.cc);
        sb.append(", inReplyTo=");
        sb.append(this.inReplyTo);
        sb.append(", references=");
        sb.append(this.references);
        sb.append(")");
        return sb.toString();
    }

    public ComposeDraft(String title, List recipients, String subject, String body, app.agenda.LansalinQuote quoted, List attachments) {
        // Fills the remaining fields with defaults: an empty recipientQuery, a null draftEmailId,
        // sender and account, and empty lists for bodySpans, cc, inReplyTo and references.
        this(title, recipients, "", subject, body, quoted, attachments, null, EmptyList.INSTANCE, null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }
}
