/*
 * Suspend lambda that finds the stored account matching an id and builds a LabelSpec from its
 * style tint, its id and a display name. invoke copies its three arguments into a new instance and
 * runs invokeSuspend on it at once. invokeSuspend then reads those fields back, so the copy must
 * come first.
 */
package unnamed;

import app.lansalin.core.data.account.StoredAccount;

import java.util.Iterator;
import java.util.List;

public final class AccountLookup extends SuspendLambdaBase implements Function4 {
    public String accountId;
    public String displayName;
    public List accounts;

    public AccountLookup(int n, Continuation completion)
    {
        super(n, completion);
    }

    @Override
    public final Object invoke(Object id, Object name, Object list, Object completion) {
        AccountLookup accountLookup = new AccountLookup(4, (Continuation)completion);
        accountLookup.accountId = (String)id;
        accountLookup.displayName = (String)name;
        accountLookup.accounts = (List)list;
        return accountLookup.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String id = accountId;
        String displayName = this.displayName;
        Iterable value = (Iterable)accounts;

        ResultKt.throwOnFailure(result);

        Iterator iterator = value.iterator();
        Object candidate;

        // Linear scan in list order. candidate ends as the first account whose id equals the
        // wanted id, or null once the iterator runs out; for ids [a, b] and wanted id b, the loop
        // stops on the second element.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
        } while(!ObjectEquality.areEqual(((StoredAccount)candidate).id, id));

        StoredAccount account = (StoredAccount)candidate;
        // The result is null when no account matched or when no display name was passed in.
        return account == null || displayName == null ? null : new LabelSpec(account.style.tint, account.id, displayName);
    }
}
