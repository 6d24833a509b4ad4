/*
 * Two callbacks for the accounts screen share this class, and the $r8$classId given at
 * construction chooses between them. Id 0 takes an Intent result and either opens the account or
 * sets the message state back to idle. Any other id takes a Boolean and rewrites the stored sync
 * state of one account. Both work through the AccountsViewModel owner and the accountId captured
 * at creation.
 */
package app.lansalin.settings;

import android.content.Intent;

import app.lansalin.core.data.account.StoredAccount;

import account.AccountStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AccountResultHandler implements Function1 {
    public final int $r8$classId;
    public final /* synthetic */ String accountId;
    public final /* synthetic */ AccountsViewModel owner;

    public /* synthetic */ AccountResultHandler(final AccountsViewModel owner, final String accountId, final int i) {
        this.$r8$classId = i;
        this.owner = owner;
        this.accountId = accountId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                final Intent intent = (Intent)obj;
                final AccountsViewModel owner = this.owner;
                // A null Intent means no result came back, so nothing is opened and the owner's
                // message state is set to IdleState.
                if (intent != null) {
                    owner.openAccount(intent, this.accountId);
                }
                else {
                    final MutableStateFlow messageState = owner.messageState;
                    messageState.setValue(IdleState.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                final boolean b = (Boolean)obj;
                final AccountsViewModel owner = this.owner;
                final AccountStore store = owner.accountRepository;
                final String accountId = this.accountId;
                final StoredAccount account = store.findAccount(accountId);
                // An id with no stored account is ignored. Otherwise lastSyncedAt is kept
                // unchanged, only the last argument takes the new Boolean, and the selected
                // identity is refreshed after the write.
                if (account != null) {
                    owner.accountRepository.setSyncState(accountId, true, account.lastSyncedAt, b);
                    owner.refreshSelectedIdentity();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
