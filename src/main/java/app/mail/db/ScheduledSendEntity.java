/*
 * Immutable record of one scheduled message and the millisecond time it is due, holding addresses,
 * subject, bodies, threading headers and an optional draft id. Equality, hashing and printing
 * cover all fourteen fields, so two rows with the same id but any other differing field are
 * unequal.
 */
package app.mail.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Objects;

/** A pending scheduled send awaiting its release time. */
public final class ScheduledSendEntity {
    /**
     * Primitive id; equality treats it as one field among fourteen rather than as an identity key.
     */
    public final long id;
    @NonNull public final String accountId;
    /**
     * A single string compared and hashed as a whole, so the same addresses in another order or
     * spacing make a different value.
     */
    @NonNull public final String recipients;
    @Nullable public final String cc;
    @Nullable public final String bcc;
    @NonNull public final String subject;
    @NonNull public final String textBody;
    @Nullable public final String htmlBody;
    @Nullable public final String fromName;
    @Nullable public final String fromEmail;
    @Nullable public final String inReplyTo;
    @Nullable public final String references;
    /**
     * Compared with == as a primitive, so a difference of 1 ms makes two entities unequal.
     */
    public final long sendAtMillis;
    @Nullable public final String draftEmailId;

    /**
     * accountId, recipients, subject and textBody are dereferenced in hashCode with no null check,
     * so null for any of them makes hashCode throw.
     */
    public ScheduledSendEntity(long id, @NonNull String accountId,
            @NonNull String recipients, @Nullable String cc, @Nullable String bcc,
            @NonNull String subject, @NonNull String textBody, @Nullable String htmlBody,
            @Nullable String fromName, @Nullable String fromEmail,
            @Nullable String inReplyTo, @Nullable String references,
            long sendAtMillis, @Nullable String draftEmailId) {
        this.id = id;
        this.accountId = accountId;
        this.recipients = recipients;
        this.cc = cc;
        this.bcc = bcc;
        this.subject = subject;
        this.textBody = textBody;
        this.htmlBody = htmlBody;
        this.fromName = fromName;
        this.fromEmail = fromEmail;
        this.inReplyTo = inReplyTo;
        this.references = references;
        this.sendAtMillis = sendAtMillis;
        this.draftEmailId = draftEmailId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScheduledSendEntity)) {
            return false;
        }
        ScheduledSendEntity other = (ScheduledSendEntity) o;
        // id is compared first, so entities with different ids fail without any string comparison.
        return id == other.id
                && Objects.equals(accountId, other.accountId)
                && Objects.equals(recipients, other.recipients)
                && Objects.equals(cc, other.cc)
                && Objects.equals(bcc, other.bcc)
                && Objects.equals(subject, other.subject)
                && Objects.equals(textBody, other.textBody)
                && Objects.equals(htmlBody, other.htmlBody)
                && Objects.equals(fromName, other.fromName)
                && Objects.equals(fromEmail, other.fromEmail)
                && Objects.equals(inReplyTo, other.inReplyTo)
                && Objects.equals(references, other.references)
                && sendAtMillis == other.sendAtMillis
                && Objects.equals(draftEmailId, other.draftEmailId);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(id) is (int)(id ^ (id >>> 32)), so id 7 starts the fold at 7, and each
        // later field is added after multiplying by 31; nullable fields add 0 when null.
        int result = Long.hashCode(id);
        result = result * 31 + accountId.hashCode();
        result = result * 31 + recipients.hashCode();
        result = result * 31 + (cc == null ? 0 : cc.hashCode());
        result = result * 31 + (bcc == null ? 0 : bcc.hashCode());
        result = result * 31 + subject.hashCode();
        result = result * 31 + textBody.hashCode();
        result = result * 31 + (htmlBody == null ? 0 : htmlBody.hashCode());
        result = result * 31 + (fromName == null ? 0 : fromName.hashCode());
        result = result * 31 + (fromEmail == null ? 0 : fromEmail.hashCode());
        result = result * 31 + (inReplyTo == null ? 0 : inReplyTo.hashCode());
        result = result * 31 + (references == null ? 0 : references.hashCode());
        result = result * 31 + Long.hashCode(sendAtMillis);
        return result * 31 + (draftEmailId == null ? 0 : draftEmailId.hashCode());
    }

    @Override
    public final String toString() {
        // Embeds both bodies and all address fields in full, so the string grows with message
        // size.
        return "ScheduledSendEntity(id=" + id
                + ", accountId=" + accountId
                + ", recipients=" + recipients
                + ", cc=" + cc
                + ", bcc=" + bcc
                + ", subject=" + subject
                + ", textBody=" + textBody
                + ", htmlBody=" + htmlBody
                + ", fromName=" + fromName
                + ", fromEmail=" + fromEmail
                + ", inReplyTo=" + inReplyTo
                + ", references=" + references
                + ", sendAtMillis=" + sendAtMillis
                + ", draftEmailId=" + draftEmailId + ")";
    }
}
