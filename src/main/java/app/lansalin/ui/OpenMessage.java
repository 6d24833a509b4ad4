/*
 * Holds the state of one opened message: its id, body, attachments, status and error text, inline
 * images, and optional unsubscribe, invite, receipt and signature data. Fields are final, so
 * changes go through the static copy, which rebuilds an instance with selected fields swapped. A
 * second constructor fills unset fields with defaults chosen by a bit mask. Equality, hashing and
 * the text form cover all eleven fields.
 */
package app.lansalin.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class OpenMessage {
    public final String messageId;
    public final String html;
    public final List attachments;
    public final String attachmentStatus;
    public final String error;
    public final boolean plainText;
    public final Map inlineImages;
    public final UnsubscribeInfo unsubscribe;
    public final LansalinInvite invite;
    public final MoveReceipt receipt;
    public final LansalinSigned signed;

    public OpenMessage(String id, String html2, List attachments2, String attachmentStatus2, String error2, boolean plainText2, Map inlineImages2, UnsubscribeInfo unsubscribe2, LansalinInvite invite2, MoveReceipt receipt2, LansalinSigned signed2) {
        // Only id, attachments and inlineImages are checked for null; html, status, error and the
        // four optional objects may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachments2, "attachments");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inlineImages2, "inlineImages");
        this.messageId = id;
        this.html = html2;
        this.attachments = attachments2;
        this.attachmentStatus = attachmentStatus2;
        this.error = error2;
        this.plainText = plainText2;
        this.inlineImages = inlineImages2;
        this.unsubscribe = unsubscribe2;
        this.invite = invite2;
        this.receipt = receipt2;
        this.signed = signed2;
    }

    // Set bits in mask keep the original value of that field
    public static OpenMessage copy(OpenMessage message, String status, LansalinInvite invite2, MoveReceipt receipt2, LansalinSigned signed2, int mask) {
        // Id, html, attachments, error, plainText, inlineImages and unsubscribe always come from
        // the source message; only the four masked fields can change. Example: mask 0x700 keeps
        // invite, receipt and signed and replaces only the status. Mask 8 keeps the status and
        // takes all three objects from the arguments, nulls included.
        String id = message.messageId;
        String html2 = message.html;
        List attachments2 = message.attachments;
        String attachmentStatus2 = (mask & 8) != 0 ? message.attachmentStatus : status;
        String error2 = message.error;
        boolean plainText2 = message.plainText;
        Map inlineImages2 = message.inlineImages;
        UnsubscribeInfo unsubscribe2 = message.unsubscribe;
        LansalinInvite invite3 = (mask & 0x100) != 0 ? message.invite : invite2;
        MoveReceipt receipt3 = (mask & 0x200) != 0 ? message.receipt : receipt2;
        LansalinSigned signed3 = (mask & 0x400) != 0 ? message.signed : signed2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        // The html is not checked: the constructor accepts null, so a null html is copied as is.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachments2, "attachments");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inlineImages2, "inlineImages");
        return new OpenMessage(id, html2, attachments2, attachmentStatus2, error2, plainText2, inlineImages2, unsubscribe2, invite3, receipt3, signed3);
    }

    // Set bits in i leave that parameter at its default
    public OpenMessage(String id2, String html2, ArrayList list, String str, boolean z, Map map, UnsubscribeInfo unsubscribeInfo, MoveReceipt receipt2, int i) {
        // Bits map to defaults as follows: 4 for an empty attachment list, 16 for a null error, 32
        // for false plainText, 64 for an empty image map, 128 for no unsubscribe and 512 for no
        // receipt. Status, invite and signed are always null. Example: i = 68 gives empty
        // attachments and images and takes the other maskable values from the arguments. The str
        // argument fills error, not status.
        this(id2, html2, (i & 4) != 0 ? kotlin.collections.EmptyList.INSTANCE : list, (String) null, (i & 16) != 0 ? null : str, (i & 32) != 0 ? false : z, (i & 64) != 0 ? kotlin.collections.MapsKt.emptyMap() : map, (i & 128) != 0 ? null : unsubscribeInfo, (LansalinInvite) null, (i & 512) != 0 ? null : receipt2, (LansalinSigned) null);
    }

    public int hashCode() {
        // Folds fields in declaration order with factor 31, each absent value counting as 0. A
        // null html is hashed as the empty string, so null and empty bodies share a hash while
        // equals still tells them apart.
        int result = app.lansalin.AppOutlines.hashStep(this.messageId.hashCode() * 31, 31, this.html == null ? "" : this.html);
        result = app.util.SharedOutlines.combineList(this.attachments, result, 31);
        result = (result + (this.attachmentStatus == null ? 0 : this.attachmentStatus.hashCode())) * 31;
        result = app.lansalin.AppOutlines.hashStep(app.util.SharedOutlines.combineBoolean((result + (this.error == null ? 0 : this.error.hashCode())) * 31, 31, this.plainText), 31, this.inlineImages);
        result = (result + (this.unsubscribe == null ? 0 : this.unsubscribe.hashCode())) * 31;
        result = (result + (this.invite == null ? 0 : this.invite.hashCode())) * 31;
        result = (result + (this.receipt == null ? 0 : this.receipt.hashCode())) * 31;
        // The last field is added without a further multiply, ending the chain.
        return result + (this.signed != null ? this.signed.hashCode() : 0);
    }

    public String toString() {
        String id = this.messageId;
        String _html = this.html;
        List _attachments = this.attachments;
        String attachmentStatus2 = this.attachmentStatus;
        String errorVal = this.error;
        boolean plainText2 = this.plainText;
        Map inlineImages2 = this.inlineImages;
        UnsubscribeInfo _unsubscribe = this.unsubscribe;
        LansalinInvite _invite = this.invite;
        MoveReceipt _receipt = this.receipt;
        // Prints every field, body included, under the LansalinOpenMessage prefix, with messageId
        // labelled as id.
        return "LansalinOpenMessage(id=" + id + ", html=" + _html + ", attachments=" + _attachments + ", attachmentStatus=" + attachmentStatus2 + ", error=" + errorVal + ", plainText=" + plainText2 + ", inlineImages=" + inlineImages2 + ", unsubscribe=" + _unsubscribe + ", invite=" + _invite + ", receipt=" + _receipt + ", signed=" + this.signed + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenMessage)) {
            return false;
        }
        // Compares the eleven fields in declaration order and returns at the first mismatch;
        // areEqual treats two nulls as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.messageId, ((OpenMessage) other).messageId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.html, ((OpenMessage) other).html)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.attachments, ((OpenMessage) other).attachments)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.attachmentStatus, ((OpenMessage) other).attachmentStatus)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, ((OpenMessage) other).error)) {
            return false;
        }
        if (this.plainText != ((OpenMessage) other).plainText) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.inlineImages, ((OpenMessage) other).inlineImages)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.unsubscribe, ((OpenMessage) other).unsubscribe)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.invite, ((OpenMessage) other).invite)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.receipt, ((OpenMessage) other).receipt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.signed, ((OpenMessage) other).signed)) {
            return false;
        }
        return true;
    }
}
