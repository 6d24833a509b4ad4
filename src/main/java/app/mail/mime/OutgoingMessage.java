/*
 * Holds everything needed to send one mail as an immutable value: sender, the to, cc and bcc
 * lists, subject, body variants, threading ids, a timestamp, attachments and an optional PGP
 * entity. copy$default builds a new instance that can differ only in its attachments and PGP
 * entity, chosen through a bit mask. equals and hashCode both cover all thirteen fields. The lists
 * are kept by reference, so instances built from the same lists share them.
 */
package app.mail.mime;

import app.lansalin.AppOutlines;

import java.util.List;

import app.sync.HtmlFormat;
import kotlin.jvm.internal.Intrinsics;
import util.BoolHashCombiner;

public final class OutgoingMessage {

    public final String from;

    public final List to;

    public final List cc;

    public final List bcc;

    public final String subject;

    public final String body;

    public final String html;

    public final String text;

    public final String references;

    public final String messageId;

    public final long dateMillis;

    public final List attachments;

    public final String pgpEntity;

    public OutgoingMessage(String from, List to, List cc, List bcc, String subject, String body, String html, String text, String references, String messageId, long dateMillis, List attachments, String pgpEntity) {
        this.from = from;
        this.to = to;
        this.cc = cc;
        this.bcc = bcc;
        this.subject = subject;
        this.body = body;
        this.html = html;
        this.text = text;
        this.references = references;
        this.messageId = messageId;
        this.dateMillis = dateMillis;
        this.attachments = attachments;
        this.pgpEntity = pgpEntity;
    }

    // Mask bit 0x800 keeps the original attachments, bit 0x1000 the original PGP entity.
    public static OutgoingMessage copy$default(OutgoingMessage outgoingMessage, List list, String pgp, int mask) {
        // With mask 0x800, a new list L and a new entity P, the copy keeps the old attachments and
        // takes P. With mask 0 both are replaced, and with 0x1800 the copy equals the source.
        List newAttachments = (mask & 2048) != 0 ? outgoingMessage.attachments : list;
        String newPgpEntity;
        if ((mask & 4096) != 0) {
            newPgpEntity = outgoingMessage.pgpEntity;
        } else {
            newPgpEntity = pgp;
        }
        // The other eleven fields are passed through unchanged, so the copy shares the same list
        // objects as the source.
        return new OutgoingMessage(outgoingMessage.from, outgoingMessage.to, outgoingMessage.cc, outgoingMessage.bcc, outgoingMessage.subject, outgoingMessage.body, outgoingMessage.html, outgoingMessage.text, outgoingMessage.references, outgoingMessage.messageId, outgoingMessage.dateMillis, newAttachments, newPgpEntity);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutgoingMessage)) {
            return false;
        }
        OutgoingMessage outgoingMessage = (OutgoingMessage) obj;
        // dateMillis is compared as a primitive long, and every other field through areEqual, so
        // two null fields count as equal.
        return Intrinsics.areEqual(this.from, outgoingMessage.from) && Intrinsics.areEqual(this.to, outgoingMessage.to) && Intrinsics.areEqual(this.cc, outgoingMessage.cc) && Intrinsics.areEqual(this.bcc, outgoingMessage.bcc) && Intrinsics.areEqual(this.subject, outgoingMessage.subject) && Intrinsics.areEqual(this.body, outgoingMessage.body) && Intrinsics.areEqual(this.html, outgoingMessage.html) && Intrinsics.areEqual(this.text, outgoingMessage.text) && Intrinsics.areEqual(this.references, outgoingMessage.references) && Intrinsics.areEqual(this.messageId, outgoingMessage.messageId) && this.dateMillis == outgoingMessage.dateMillis && Intrinsics.areEqual(this.attachments, outgoingMessage.attachments) && Intrinsics.areEqual(this.pgpEntity, outgoingMessage.pgpEntity);
    }

    @Override
    public int hashCode() {
        // from.hashCode() is called directly, so from must be non-null here, while html, text,
        // references and pgpEntity are null-checked below.
        int iHashCode = this.from.hashCode() * 31;
        int iD = BoolHashCombiner.combineHash(this.bcc, BoolHashCombiner.combineHash(this.cc, BoolHashCombiner.combineHash(this.to, iHashCode, 31), 31), 31);
        int iD2 = AppOutlines.hashStep(AppOutlines.hashStep(iD, 31, this.subject), 31, this.body);
        String htmlValue = this.html;
        // A null-checked field adds its hash, or 0 when null, to the running value, which is then
        // multiplied by 31 before the next field.
        int iHashCode2 = (iD2 + (htmlValue == null ? 0 : htmlValue.hashCode())) * 31;
        String textValue = this.text;
        int iHashCode3 = (iHashCode2 + (textValue == null ? 0 : textValue.hashCode())) * 31;
        String referencesValue = this.references;
        int iD3 = AppOutlines.hashStep((iHashCode3 + (referencesValue == null ? 0 : referencesValue.hashCode())) * 31, 31, this.messageId);
        int iB = BoolHashCombiner.combineLongHash(iD3, 31, this.dateMillis);
        int iD4 = BoolHashCombiner.combineHash(this.attachments, iB, 31);
        String pgpValue = this.pgpEntity;
        // pgpEntity is the last field, so its hash is added without a further multiplication.
        return iD4 + (pgpValue != null ? pgpValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OutgoingMessage(from=");
        sb.append(this.from);
        sb.append("");
        sb.append(this.to);
        sb.append("");
        sb.append(this.cc);
        sb.append("");
        sb.append(this.bcc);
        sb.append(", subject=");
        HtmlFormat.appendAll(sb, this.subject, ", body=", this.body, ", html=");
        HtmlFormat.appendAll(sb, this.html, "", this.text, ", references=");
        HtmlFormat.appendAll(sb, this.references, ", messageId=", this.messageId, ", dateMillis=");
        // dateMillis is appended as a plain number, and the attachments and pgpEntity are appended
        // through StringBuilder.append, which prints null as "null".
        return sb.append(this.dateMillis).append(", attachments=").append(this.attachments).append(", pgpEntity=").append(this.pgpEntity).append(")")
                .toString();
    }
}
