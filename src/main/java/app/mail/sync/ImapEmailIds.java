/*
 * Builds and reads string ids of the form imap:<accountId>:<mailboxId>:<uid>. buildEmailId
 * composes them, while extractMailboxId and parseUid read parts back out and return null for any
 * id without the imap: prefix.
 */
package app.mail.sync;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ImapEmailIds {

    // Id format: imap:<accountId>:<mailboxId>:<uid>
    public static String buildEmailId(long uid, String accountId, String mailboxId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(mailboxId, "mailboxId");
        StringBuilder sb = new StringBuilder();
        sb.append("imap:");
        app.util.StringOutlines.appendAll(sb, accountId, ":", mailboxId, ":");
        sb.append(uid);
        return sb.toString();
    }

    // The mailbox id is everything between the account id and the trailing uid, so it may itself contain ':'
    public static String extractMailboxId(String emailId) {
        Intrinsics.checkNotNullParameter(emailId, "emailId");
        if (!kotlin.text.StringsKt.startsWith(emailId, "imap:", false)) {
            return null;
        }
        // For example, "imap:a1:INBOX:Work:42" splits into [imap, a1, INBOX, Work, 42], and
        // dropping the first two parts and the last gives "INBOX:Work". Fewer than four parts
        // leaves no mailbox segment, so the method returns null.
        List<String> listO = kotlin.text.StringsKt.split(emailId, new char[]{':'}, false, 0);
        if (listO.size() < 4) {
            return null;
        }
        return kotlin.collections.CollectionsKt.joinToString(listO.subList(2, listO.size() - 1), ":", "", "", -1, "...", null);
    }

    public static Long parseUid(String emailId) {
        Intrinsics.checkNotNullParameter(emailId, "emailId");
        // The uid is the text after the last ':'. A non-numeric tail, as in "imap:a:b:x", yields
        // null rather than throwing.
        return kotlin.text.StringsKt.startsWith(emailId, "imap:", false) ? kotlin.text.StringsKt.toLongOrNull(kotlin.text.StringsKt.substringAfterLast(emailId, ':', emailId)) : null;
    }
}
