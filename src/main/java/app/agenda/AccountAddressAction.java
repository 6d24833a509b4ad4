/*
 * Resolves an account id, a name and a list of stored accounts into a MailboxSelection. n binds
 * the three arguments to a fresh instance and runs u at once with Unit, so each call works only on
 * its own fields. u scans the list and returns null when no account matches or the name is null.
 */
package app.agenda;

import app.lansalin.core.data.account.StoredAccount;

import java.util.Iterator;
import java.util.List;

public final class AccountAddressAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4 {
    public String accountId;
    public String name;
    public List accounts;

    public AccountAddressAction(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object n(Object first, Object second, Object third, Object continuation) {
        AccountAddressAction accountAddressAction = new AccountAddressAction(4, (kotlin.coroutines.Continuation) continuation);
        accountAddressAction.accountId = (String) first;
        accountAddressAction.name = (String) second;
        accountAddressAction.accounts = (List) third;
        return accountAddressAction.u(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object u(Object obj) {
        String id = this.accountId;
        String mailboxName = this.name;
        Iterable list = this.accounts;
        q7.a_2.e(obj);
        // The scan stops at the first account, in list order, for which Intrinsics.a accepts its
        // id against accountId, so any later account with the same id is never reached.
        StoredAccount storedAccount = null;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            StoredAccount candidate = (StoredAccount) iterator.next();
            if (kotlin.jvm.internal.Intrinsics.a(candidate.id, id)) {
                storedAccount = candidate;
                break;
            }
        }
        if (storedAccount == null || mailboxName == null) {
            return null;
        }
        String storedId = storedAccount.id;
        // The colour comes from the matched account's theme, not from the caller.
        int color = storedAccount.theme.color;
        return new MailboxSelection(color, storedId, mailboxName);
    }
}
