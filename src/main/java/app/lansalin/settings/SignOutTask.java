package app.lansalin.settings;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import account.AccountCredentials;
import account.AccountStore;
import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.task.TaskContinuation;
import shared.AppContainerProvider;
import shared.PushUtils;
import app.mail.sync.PushSubscriptionStore;
import app.symevik.PushAccountCleanup;
import app.symevik.PushSubscription;
import app.symevik.SymeVikManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs one of two actions chosen by action. 0 clears the stored setting for accountId. Any other
 * value signs the account out together with its linked accounts. Both paths end by calling onDone.
 */
public final class SignOutTask implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final AccountsViewModel viewModel;
    public final String accountId;
    public final kotlin.jvm.functions.Function0 onDone;
    public final androidx.compose.runtime.MutableState state;

    public SignOutTask(int action, kotlin.jvm.functions.Function0 onDone, AccountsViewModel viewModel, String accountId, androidx.compose.runtime.MutableState state) {
        this.action = action;
        this.viewModel = viewModel;
        this.accountId = accountId;
        this.onDone = onDone;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.action) {
            case 0:
                androidx.compose.runtime.MutableState resetState = this.state;
                // The UI state is cleared before the stored setting, so both end up showing no
                // value.
                resetState.setValue(null);
                String resetId = this.accountId;
                AccountsViewModel resetViewModel = this.viewModel;
                resetViewModel.updateAccountSetting(resetId, null);
                this.onDone.a();
                break;
            default:
                androidx.compose.runtime.MutableState signOutState = this.state;
                // The state goes to FALSE before any store or push work starts.
                signOutState.setValue(Boolean.FALSE);
                AccountsViewModel accountsViewModel = this.viewModel;
                accountsViewModel.getClass();
                String signOutId = this.accountId;
                Application application = accountsViewModel.e();
                AccountStore accountRepository = accountsViewModel.accountRepository;
                StoredAccount account = accountRepository.findAccount(signOutId);
                // Collects the ids whose push subscriptions are torn down. It always contains
                // signOutId, even when no stored account matches it.
                kotlin.collections.builders.ListBuilder idSet = AppContainerProvider.createSetBuilder();
                idSet.add(signOutId);
                // An alias brings in no linked accounts. An unknown id (null account) contributes
                // only itself.
                if (account != null && !account.isAlias()) {
                    ArrayList<StoredAccount> linked = accountRepository.getLinkedAccounts(signOutId);
                    ArrayList linkedIds = new ArrayList(kotlin.collections.CollectionsKt.Q(linked, 10));
                    Iterator it = linked.iterator();
                    while (it.hasNext()) {
                        linkedIds.add(((StoredAccount) it.next()).id);
                    }
                    idSet.addAll(linkedIds);
                }
                List ids = kotlin.collections.CollectionsKt.Z(AppContainerProvider.buildSet(idSet));
                // Only ids that have stored credentials are unsubscribed here. Other ids are
                // skipped in this loop.
                ArrayList allCredentials = accountRepository.getAllCredentials();
                ArrayList matching = new ArrayList();
                Iterator it2 = allCredentials.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (ids.contains(((AccountCredentials) next).id)) {
                        matching.add(next);
                    }
                }
                Iterator it3 = matching.iterator();
                while (it3.hasNext()) {
                    AccountCredentials source = (AccountCredentials) it3.next();
                    SymeVikManager symeVikManager = AppContainerProvider.from(application).pushManager;
                    symeVikManager.getClass();
                    kotlin.jvm.internal.Intrinsics.f(source, "credentials");
                    PushSubscriptionStore subscriptionStore = symeVikManager.subscriptionStore;
                    String sourceId = source.id;
                    // The subscription is read before it is removed, so its endpoint is still
                    // available for the remote unsubscribe below.
                    PushSubscription subscription = subscriptionStore.get(sourceId);
                    subscriptionStore.remove(sourceId);
                    Context context = symeVikManager.context;
                    lb.g_2.g(context, sourceId, new l.f_2(context));
                    if (subscription != null) {
                        String endpoint = subscription.endpoint;
                        if (endpoint != null) {
                            // The remote unsubscribe runs on the manager's scope, and only when an
                            // endpoint was recorded. The local record is already gone either way.
                            q8.a0_2.t(symeVikManager.scope, null, null, new TaskContinuation(symeVikManager, source, endpoint, null, 4), 3);
                        }
                    }
                }
                List removed;
                // Lookup, key removal, list rewrite and current-account choice form one step for
                // any other code that locks the same store.
                synchronized (accountRepository) {
                    StoredAccount storedAccount = accountRepository.findAccount(signOutId);
                    // The account is looked up again because it may have gone since the first
                    // lookup. In that case removed is empty and nothing in the store changes.
                    if (storedAccount == null) {
                        removed = kotlin.collections.EmptyList.g;
                    } else {
                        List ownIds = AppContainerProvider.listOf(signOutId);
                        Iterable aliasIds;
                        if (storedAccount.isAlias()) {
                            aliasIds = kotlin.collections.EmptyList.g;
                        } else {
                            ArrayList linkedAccounts = accountRepository.getLinkedAccounts(signOutId);
                            ArrayList linkedAccountIds = new ArrayList<>(kotlin.collections.CollectionsKt.Q(linkedAccounts, 10));
                            int linkedCount = linkedAccounts.size();
                            int linkedIndex = 0;
                            while (linkedIndex < linkedCount) {
                                Object linkedAccount = linkedAccounts.get(linkedIndex);
                                linkedIndex++;
                                linkedAccountIds.add(((StoredAccount) linkedAccount).id);
                            }
                            aliasIds = linkedAccountIds;
                        }
                        removed = kotlin.collections.CollectionsKt.Z(kotlin.collections.CollectionsKt.q0(ownIds, aliasIds));
                        SharedPreferences.Editor editor = accountRepository.prefs.edit();
                        Iterator removedIterator = removed.iterator();
                        while (removedIterator.hasNext()) {
                            editor.remove(AccountStore.accountKey((String) removedIterator.next()));
                        }
                        // apply() writes asynchronously, but the in-memory preferences already
                        // reflect the removals.
                        editor.apply();
                        Iterable storedAccounts = accountRepository.getAccounts();
                        ArrayList remaining = new ArrayList<>();
                        for (Object stored : storedAccounts) {
                            if (!removed.contains(((StoredAccount) stored).id)) {
                                remaining.add(stored);
                            }
                        }
                        // The stored list is rewritten without every id in removed, including
                        // linked ones.
                        accountRepository.saveAccounts(remaining);
                        // The current account stays only if it was not removed and is still stored.
                        boolean keepCurrent = false;
                        if (!kotlin.collections.CollectionsKt.Y(removed, accountRepository.getCurrentAccountId()) && !remaining.isEmpty()) {
                            int remainingCount = remaining.size();
                            int remainingIndex = 0;
                            while (remainingIndex < remainingCount) {
                                Object remainingAccount = remaining.get(remainingIndex);
                                remainingIndex++;
                                // Compares against the raw "current" preference, not the value
                                // from getCurrentAccountId().
                                if (kotlin.jvm.internal.Intrinsics.a(((StoredAccount) remainingAccount).id, accountRepository.prefs.getString("current", null))) {
                                    keepCurrent = true;
                                    break;
                                }
                            }
                        }
                        // Falls back to the first remaining account, or to null when no accounts
                        // remain.
                        if (!keepCurrent) {
                            SharedPreferences.Editor currentEditor = accountRepository.prefs.edit();
                            StoredAccount first = (StoredAccount) kotlin.collections.CollectionsKt.f0(remaining);
                            currentEditor.putString("current", first != null ? first.id : null).apply();
                        }
                    }
                }
                // If the locked lookup found nothing, push cleanup still runs for the ids gathered
                // before the lock.
                if (!removed.isEmpty()) {
                    ids = removed;
                }
                Iterator it4 = ids.iterator();
                while (it4.hasNext()) {
                    PushAccountCleanup.remove(application, (String) it4.next());
                }
                // These refreshes run only after the store has been updated, so they see the
                // reduced account list.
                accountsViewModel.refreshSelectedIdentity();
                accountsViewModel.syncManager.requestSync();
                q8.a0_2.t(androidx.lifecycle.z0_2.j(accountsViewModel), null, null, new androidx.lifecycle.p0_2(ids, accountsViewModel, null, 14), 3);
                PushUtils.refreshPushService(application, true);
                this.onDone.a();
                break;
        }
        return kotlin.Unit.a;
    }
}
