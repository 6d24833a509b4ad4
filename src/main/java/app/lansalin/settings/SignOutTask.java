/*
 * Click action for an account row, with two branches. Action 0 clears the state and passes null to
 * updateAccountColor. Any other action removes an account. Removal first sets the Boolean state to
 * false and collects the ids to remove. For each matching credential it clears the push
 * subscription state and unregisters from UnifiedPush. Under the store's lock it then deletes the
 * stored passwords, rewrites the account list and repoints the current account when needed.
 * Finally it runs PushAccountCleanup for each id, refreshes the view model and push service, and
 * calls onDone.
 */
package app.lansalin.settings;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import account.AccountCredentials;
import account.AccountStore;
import app.lansalin.core.data.account.StoredAccount;
import shared.AppContainerProvider;
import shared.PushUtils;
import app.mail.sync.AccountStateStore;
import app.symevik.PushAccountCleanup;
import app.symevik.PushState;
import app.symevik.SymeVikManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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
    public final Object invoke() {
        switch (this.action) {
            case 0:
                androidx.compose.runtime.MutableState resetState = this.state;
                // A null value both clears the row's selection and resets the account's value in
                // the view model.
                resetState.setValue(null);
                String resetId = this.accountId;
                AccountsViewModel resetViewModel = this.viewModel;
                resetViewModel.updateAccountColor(resetId, null);
                this.onDone.invoke();
                break;
            default:
                androidx.compose.runtime.MutableState signOutState = this.state;
                signOutState.setValue(Boolean.FALSE);
                AccountsViewModel accountsViewModel = this.viewModel;
                accountsViewModel.getClass();
                String signOutId = this.accountId;
                Application application = accountsViewModel.getApplication();
                AccountStore accountRepository = accountsViewModel.accountRepository;
                StoredAccount account = accountRepository.findAccount(signOutId);
                // The id set starts with the signed-out id. Because it is a set, an id that
                // getAccountsByLogin also returns is not listed twice.
                java.util.Set idSet = kotlin.collections.SetsKt.createSetBuilder();
                idSet.add(signOutId);
                // A sub-account, or an id with no stored account, contributes only its own id.
                if (account != null && !account.isSubAccount()) {
                    ArrayList<StoredAccount> linked = accountRepository.getAccountsByLogin(signOutId);
                    ArrayList linkedIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(linked, 10));
                    Iterator it = linked.iterator();
                    while (it.hasNext()) {
                        linkedIds.add(((StoredAccount) it.next()).id);
                    }
                    idSet.addAll(linkedIds);
                }
                // Example: signing out a whose login also owns b and c gives [a, b, c], while
                // signing out sub-account b gives [b].
                List ids = kotlin.collections.CollectionsKt.toList(kotlin.collections.SetsKt.build(idSet));
                ArrayList allCredentials = accountRepository.getAllAccountInfos();
                ArrayList matching = new ArrayList();
                Iterator it2 = allCredentials.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    // Only ids that have stored credentials get push cleanup in this loop.
                    if (ids.contains(((AccountCredentials) next).id)) {
                        matching.add(next);
                    }
                }
                Iterator it3 = matching.iterator();
                while (it3.hasNext()) {
                    AccountCredentials source = (AccountCredentials) it3.next();
                    SymeVikManager symeVikManager = AppContainerProvider.from(application).backgroundSync;
                    symeVikManager.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "credentials");
                    AccountStateStore subscriptionStore = symeVikManager.getSubscriptionStore();
                    String sourceId = source.id;
                    // The subscription state is loaded before clearAccount erases it, so its
                    // endpoint is still available for the unsubscribe job.
                    PushState subscription = subscriptionStore.loadAccountState(sourceId);
                    subscriptionStore.clearAccount(sourceId);
                    Context context = symeVikManager.context;
                    // UnifiedPush unregistration happens whether or not a subscription was stored.
                    org.unifiedpush.android.connector.UnifiedPush.unregister(context, sourceId);
                    if (subscription != null) {
                        String endpoint = subscription.subscription;
                        if (endpoint != null) {
                            // Runs in the push manager's scope rather than viewModelScope, so it
                            // is not tied to this view model's lifetime.
                            kotlinx.coroutines.BuildersKt.launch(symeVikManager.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new PushUnsubscribeJob(symeVikManager, source, endpoint, null, 4));
                        }
                    }
                }
                List removed;
                // The lookup, password removal, list rewrite and current-account update all run
                // under the store's monitor. Other code locking the same object sees them as one
                // step.
                synchronized (accountRepository) {
                    // The account is looked up again inside the lock. If it is gone by now,
                    // removed is empty and the store is left unchanged.
                    StoredAccount storedAccount = accountRepository.findAccount(signOutId);
                    if (storedAccount == null) {
                        removed = kotlin.collections.EmptyList.INSTANCE;
                    } else {
                        List ownIds = kotlin.collections.CollectionsKt.listOf(signOutId);
                        Iterable aliasIds;
                        if (storedAccount.isSubAccount()) {
                            aliasIds = kotlin.collections.EmptyList.INSTANCE;
                        } else {
                            ArrayList linkedAccounts = accountRepository.getAccountsByLogin(signOutId);
                            ArrayList linkedAccountIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(linkedAccounts, 10));
                            int linkedCount = linkedAccounts.size();
                            int linkedIndex = 0;
                            while (linkedIndex < linkedCount) {
                                Object linkedAccount = linkedAccounts.get(linkedIndex);
                                linkedIndex++;
                                linkedAccountIds.add(((StoredAccount) linkedAccount).id);
                            }
                            aliasIds = linkedAccountIds;
                        }
                        // The signed-out id comes first, then the linked ids. Unlike ids above,
                        // this list is not de-duplicated.
                        removed = kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.plus(ownIds, aliasIds));
                        SharedPreferences.Editor editor = accountRepository.prefs.edit();
                        Iterator removedIterator = removed.iterator();
                        while (removedIterator.hasNext()) {
                            // Deletes the password key of each removed id. apply writes to disk
                            // asynchronously.
                            editor.remove(AccountStore.passwordKey((String) removedIterator.next()));
                        }
                        editor.apply();
                        Iterable storedAccounts = accountRepository.loadAccounts();
                        ArrayList remaining = new ArrayList<>();
                        for (Object stored : storedAccounts) {
                            if (!removed.contains(((StoredAccount) stored).id)) {
                                remaining.add(stored);
                            }
                        }
                        accountRepository.saveAccounts(remaining);
                        // The current account stays only if it was not removed and is still stored.
                        boolean keepCurrent = false;
                        if (!kotlin.collections.CollectionsKt.contains(removed, accountRepository.getCurrentId()) && !remaining.isEmpty()) {
                            int remainingCount = remaining.size();
                            int remainingIndex = 0;
                            while (remainingIndex < remainingCount) {
                                Object remainingAccount = remaining.get(remainingIndex);
                                remainingIndex++;
                                if (kotlin.jvm.internal.Intrinsics.areEqual(((StoredAccount) remainingAccount).id, accountRepository.prefs.getString("current", null))) {
                                    keepCurrent = true;
                                    break;
                                }
                            }
                        }
                        // For example, with accounts [a, b, c] and current a, removing a makes b
                        // current. Removing c keeps a. Removing all of them stores a null current
                        // id.
                        if (!keepCurrent) {
                            SharedPreferences.Editor currentEditor = accountRepository.prefs.edit();
                            StoredAccount first = (StoredAccount) kotlin.collections.CollectionsKt.firstOrNull(remaining);
                            currentEditor.putString("current", first != null ? first.id : null).apply();
                        }
                    }
                }
                // If the locked removal found no account, the earlier ids list is used for push
                // cleanup instead.
                if (!removed.isEmpty()) {
                    ids = removed;
                }
                Iterator it4 = ids.iterator();
                while (it4.hasNext()) {
                    PushAccountCleanup.remove(application, (String) it4.next());
                }
                accountsViewModel.refreshSelectedIdentity();
                // The flush runs before the load coroutine is launched with the final ids.
                accountsViewModel.syncManager.flush();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(accountsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new SettingsLoadCoroutines(ids, accountsViewModel, null, 14));
                PushUtils.refreshPushService(application, true);
                // Runs after all the synchronous steps. The launched coroutines may still be
                // running.
                this.onDone.invoke();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
