/*
 * Takes the switch's new value, shows it in the switch's state at once, then rewrites the stored
 * account list with only the matching account changed. It does this inside a lock on the account
 * store, and afterwards raises the enable event and refreshes.
 */
package app.lansalin.settings;

import java.util.ArrayList;

import account.AccountStore;

import androidx.compose.runtime.MutableState;

import app.lansalin.core.data.account.StoredAccount;

import events.AccountEvents;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import shared.PushUtils;

/**
 * The account page's notifications switch (app/intent/MultiLambda kind 13, moved here; the group delegates): stores
 * the account's notificationsEnabled, then refreshes the current identity and the push registrations.
 */
public final class AccountNotificationsToggle implements kotlin.jvm.functions.Function1 {
    /**
     * In invoke, first is cast to the AccountsViewModel, second to the target account id and third
     * to the switch's MutableState.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public AccountNotificationsToggle(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
                // obj must be a non-null Boolean: unboxing it on the next line throws on null.
                Boolean enabledValue = (Boolean) obj;
                boolean accountEnabled = enabledValue;
                ((MutableState) this.third).setValue(enabledValue);
                AccountsViewModel accountsOwner = (AccountsViewModel) this.first;
                String targetAccountId = (String) this.second;
                accountsOwner.getClass();
                AccountStore accountStore = accountsOwner.accountRepository;
                // Loading, copying and saving run under the store's monitor, so another writer
                // locking the same store cannot save between the load and the save.
                synchronized (accountStore) {
                    Iterable storedAccounts = accountStore.loadAccounts();
                    // collectionSizeOrDefault gives the list's size when it is a Collection,
                    // otherwise 10.
                    ArrayList updatedAccounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(storedAccounts, 10));
                    for (StoredAccount account : (Iterable<StoredAccount>) storedAccounts) {
                        // Only an id match is replaced by a copy; every other account is added
                        // unchanged, so the saved list keeps its order and length.
                        if (Intrinsics.areEqual(account.id, targetAccountId)) {
                            account = StoredAccount.copy$default(account, null, null, null, false, null, null, null, null, 0, null, null, accountEnabled, null, null, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, false, 0L, false, -8193, 15);
                        }
                        updatedAccounts.add(account);
                    }
                    accountStore.saveAccounts(updatedAccounts);
                }
                // Turning notifications off raises no account event; both cases reach the two
                // refreshes below.
                if (accountEnabled) {
                    AccountEvents.onAccountEnabled(accountsOwner.getApplication(), targetAccountId);
                }
                accountsOwner.refreshSelectedIdentity();
                PushUtils.refreshPushService(accountsOwner.getApplication(), true);
                return Unit.INSTANCE;
    }
}
