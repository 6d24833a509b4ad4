/*
 * Runs one of three actions on a MailSyncContext through the no-argument invoke, chosen by an
 * opcode fixed at construction. Opcodes 0 and 1 both read the account store and return the ids of
 * the stored accounts in iteration order. Any other opcode cancels the current sync job if there
 * is one, clears it and moves the auth state to idle.
 */
package unnamed;

import app.lansalin.core.data.account.StoredAccount;

import java.util.ArrayList;
import kotlin.Unit;

public final class AccountsTask implements Task {
    public final MailSyncContext owner;
    public final byte opCode;

    public AccountsTask(MailSyncContext outer, byte opCode) {
        this.opCode = opCode;
        this.owner = outer;
    }

    @Override
    public final Object invoke() {
        switch (this.opCode) {
            case 0: {
                MailSyncContext context = this.owner;
                Iterable accounts = context.accountStore.accounts();
                // The size is only a capacity hint; the loop below still adds every account, and
                // an empty store gives an empty list.
                ArrayList accountIds = new ArrayList<>(IterableUtils.sizeOrDefault(accounts, 10));
                for (Object account : accounts) {
                    accountIds.add(((StoredAccount)account).id);
                }
                return accountIds;
            }

            // Identical to opcode 0 and returns the same kind of list.
            case 1: {
                MailSyncContext context = this.owner;
                Iterable accounts = context.accountStore.accounts();
                ArrayList accountIds = new ArrayList<>(IterableUtils.sizeOrDefault(accounts, 10));
                for (Object account : accounts) {
                    accountIds.add(((StoredAccount)account).id);
                }
                return accountIds;
            }

            default: {
                MailSyncContext context = this.owner;
                Cancellable job = context.syncJob;
                // A null job means nothing is running, so only the reset below happens.
                if (job != null) {
                    job.cancel(null);
                }
                AuthState authState = context.authState;

                // Cleared after cancelling so the context no longer refers to the cancelled job.
                context.syncJob = null;
                // A null authState throws NullPointerException here, before update runs.
                authState.getClass();
                authState.update(null, IdleState.INSTANCE);

                return Unit.INSTANCE;
            }
        }
    }
}
