/*
 * Answers one of three questions about an account id and a list, chosen by $switch_field. Mode 0
 * maps the id to a string built from the matching stored account's email. Mode 1 turns the
 * scheduled-send rows for the id into a ScheduledSendList. Any other mode reports whether the
 * account is not IMAP. f copies the two arguments into a new instance with the same mode and runs
 * u immediately, so the receiver's own fields are never read. The list's element type must suit
 * the mode: StoredAccount for modes 0 and 2, and ScheduledSendEntity for mode 1.
 */
package app.agenda;

import app.lansalin.core.data.account.StoredAccount;
import app.mail.db.ScheduledSendEntity;
import app.lansalin.ui.ScheduledSend;
import app.ui.ScheduledSendList;

import account.MailProtocol;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AccountLookupAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3 {
    public String accountId;
    public List entries;
    /**
     * Selects the branch in both f and u; it is final and is copied into every instance that f
     * creates.
     */
    public final int $switch_field;

    public AccountLookupAction(int i, kotlin.coroutines.Continuation continuation, int i2) {
        super(i, continuation);
        this.$switch_field = i2;
    }

    /**
     * All three branches are identical except for the mode number they pass on, so any value other
     * than 0 and 1 becomes 2.
     */
    @Override
    public final Object f(Object first, Object second, Object continuation) {
        String id = (String) first;
        List list = (List) second;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        switch (this.$switch_field) {
            case 0:
                {
                    AccountLookupAction action = new AccountLookupAction(3, completion, 0);
                    action.accountId = id;
                    action.entries = list;
                    return action.u(kotlin.Unit.INSTANCE);
                }
            case 1:
                {
                    AccountLookupAction action = new AccountLookupAction(3, completion, 1);
                    action.accountId = id;
                    action.entries = list;
                    return action.u(kotlin.Unit.INSTANCE);
                }
            default:
                {
                    AccountLookupAction action = new AccountLookupAction(3, completion, 2);
                    action.accountId = id;
                    action.entries = list;
                    return action.u(kotlin.Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object u(Object obj) {
        switch (this.$switch_field) {
            case 0:
                {
                    String id = this.accountId;
                    Iterable list = this.entries;
                    q7.a_2.e(obj);
                    StoredAccount storedAccount = null;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        StoredAccount candidate = (StoredAccount) iterator.next();
                        if (kotlin.jvm.internal.Intrinsics.a(candidate.id, id)) {
                            storedAccount = candidate;
                            break;
                        }
                    }
                    // Stays null when no account matches or the account's email is null, and the
                    // return below turns that into an empty string, so this mode never returns
                    // null.
                    String domain = null;
                    if (storedAccount != null) {
                        String email = storedAccount.email;
                        if (email != null) {
                            domain = kotlin.text.StringsKt.C0(email, '@', "");
                        }
                    }
                    return domain != null ? domain : "";
                }
            case 1:
                {
                    String id = this.accountId;
                    Iterable list = this.entries;
                    q7.a_2.e(obj);
                    // Keeps each row whose accountId Intrinsics.a accepts against id, in list
                    // order.
                    ArrayList matching = new ArrayList<>();
                    for (Object entry : list) {
                        if (kotlin.jvm.internal.Intrinsics.a(((ScheduledSendEntity) entry).accountId, id)) {
                            matching.add(entry);
                        }
                    }
                    // The output holds one ScheduledSend per kept row, in the same order.
                    ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.Q(matching, 10));
                    for (Object entry : matching) {
                        ScheduledSendEntity scheduledSendEntity = (ScheduledSendEntity) entry;
                        // The recipients string goes through z0 with a comma char array, and each
                        // resulting piece goes through J0. Any piece whose string then has length
                        // zero is dropped before counting.
                        Iterable parts = kotlin.text.StringsKt.z0(scheduledSendEntity.recipients, new char[]{','}, 0, 6);
                        ArrayList trimmed = new ArrayList<>(kotlin.collections.CollectionsKt.Q(parts, 10));
                        for (String part : (Iterable<String>) parts) {
                            trimmed.add(kotlin.text.StringsKt.J0(part).toString());
                        }
                        ArrayList recipients = new ArrayList<>();
                        for (Object part : trimmed) {
                            if (((String) part).length() > 0) {
                                recipients.add(part);
                            }
                        }
                        long scheduledId = scheduledSendEntity.id;
                        // The label depends on how many recipients remain. None gives an empty
                        // string, one gives the d0 result alone, and more gives the d0 result
                        // followed by " +" and the remaining count; with 4 recipients the suffix
                        // is " +3".
                        int size = recipients.size();
                        String recipientText;
                        if (size != 0) {
                            if (size != 1) {
                                Object firstRecipient = kotlin.collections.CollectionsKt.d0(recipients);
                                int others = recipients.size() - 1;
                                recipientText = firstRecipient + " +" + others;
                            } else {
                                recipientText = (String) kotlin.collections.CollectionsKt.d0(recipients);
                            }
                        } else {
                            recipientText = "";
                        }
                        String subject = scheduledSendEntity.subject;
                        long sendAtMillis = scheduledSendEntity.sendAtMillis;
                        // The item id is the row's id, and the subject and send time are copied
                        // unchanged.
                        items.add(new ScheduledSend(recipientText, subject, scheduledId, sendAtMillis));
                    }
                    return new ScheduledSendList(items);
                }
            default:
                {
                    String id = this.accountId;
                    Iterable list = this.entries;
                    q7.a_2.e(obj);
                    StoredAccount storedAccount = null;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        StoredAccount candidate = (StoredAccount) iterator.next();
                        if (kotlin.jvm.internal.Intrinsics.a(candidate.id, id)) {
                            storedAccount = candidate;
                            break;
                        }
                    }
                    // Returns true unless a matching account exists and its protocol is IMAP. An
                    // unknown id yields null, which differs from IMAP, so it also returns true.
                    return (storedAccount != null ? storedAccount.protocol : null) != MailProtocol.IMAP;
                }
        }
    }
}
