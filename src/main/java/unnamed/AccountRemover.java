/*
 * Runs one of two deferred actions against a mail sync manager, chosen by kind. Kind 0 removes an
 * account and, when that account is not itself linked, its linked accounts too: it drops their
 * push subscriptions, deletes their stored passwords and records, and picks a new current account.
 * It then clears each removed account's local data, reloads the manager and launches a reconnect
 * job before calling onDone. Any other kind sets the loading state to null, passes null to
 * updateAccount for the id and calls onDone. Both branches return Unit.INSTANCE.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.lansalin.LansalinApplication;
import app.lansalin.core.data.account.StoredAccount;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class AccountRemover implements Action {
    public final MailSyncContext manager;
    public final String accountId;
    public final Action onDone;
    public final MutableState loadingState;

    /**
     * Selects the branch in invoke: 0 runs removal, and every other value runs the update branch.
     */
    public final byte kind;

    public AccountRemover(MailSyncContext manager, String accountId, Action onDone, MutableState loadingState, byte kind) {
        this.kind = kind;
        this.manager = manager;
        this.accountId = accountId;
        this.onDone = onDone;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        String mailbox;
        switch (this.kind) {
            case 0: {
                MailSyncContext manager = this.manager;
                String accountId = this.accountId;
                Action onDone = this.onDone;
                // Loading is reset to false at the start, before any store or push work runs.
                loadingState.setValue(false);
                manager.getClass();
                Application application = manager.application;
                StoredAccount account = manager.accountStore.findAccount(accountId);
                // First id set, built outside the store lock. It holds the account's own id plus,
                // when the account exists and is not linked itself, the ids of its linked
                // accounts. A missing or linked account contributes only its own id.
                MailboxCollection mailboxes = Lists.newBuilder();
                mailboxes.add(accountId);
                if (account != null && !account.isLinked()) {
                    ArrayList linked = manager.accountStore.getLinkedAccounts(accountId);
                    ArrayList ids = new ArrayList(CollectionUtils.sizeOrDefault(linked, 10));
                    int size = linked.size();
                    int index = 0;
                    while (index < size) {
                        Object o = linked.get(index);
                        index++;
                        ids.add(((StoredAccount) o).id);
                    }
                    mailboxes.addAll(ids);
                }
                // list is used to pick push settings now, and is kept as the fallback for data
                // clearing if the locked lookup below finds nothing.
                List<String> list = ListUtils.toList(Lists.build(mailboxes));
                ArrayList allSettings = manager.accountStore.getAllAccountSettings();
                ArrayList<AccountSettings> matchingSettings = new ArrayList<>();
                int size = allSettings.size();
                int settingsIndex = 0;
                // Keeps only settings whose accountId is in list; settings for any other account
                // are left untouched.
                while (settingsIndex < size) {
                    Object o = allSettings.get(settingsIndex);
                    settingsIndex++;
                    if (list.contains(((AccountSettings) o).accountId)) matchingSettings.add((AccountSettings) o);
                }
                int matchingSize = matchingSettings.size();
                int matchingIndex = 0;
                while (matchingIndex < matchingSize) {
                    Object o = matchingSettings.get(matchingIndex);
                    matchingIndex++;
                    AccountSettings settings = (AccountSettings) o;
                    SymeVikManager pushManager = ((LansalinApplication) application).getContainer().pushManager;
                    pushManager.getClass();
                    settings.getClass();
                    SubscriptionStorage storage = pushManager.subscriptionStorage;
                    String accountKey = settings.accountId;
                    // The subscription is looked up before removal, so its endpoint is still
                    // available for the follow-up task after the stored entry is gone.
                    PushRegistration subscription = storage.find(accountKey);
                    storage.remove(accountKey);
                    Context context = pushManager.context;
                    DateFormatHolder diffPattern = PushRegistrar.pattern;
                    // Unregistration runs for every matching account, whether or not a stored
                    // subscription existed.
                    PushRegistrar.unregister(context, accountKey, new ContextCallback(context));
                    // Only a stored subscription with a non-null endpoint gets the extra
                    // MailSyncTask launched on the push manager's scope.
                    if (subscription != null && subscription.endpoint != null) {
                        ComposeUtils.launch(pushManager.scope, null, null, new MailSyncTask(pushManager, settings, subscription.endpoint, null, (byte) 27), 3);
                    }
                }
                AccountStore accountStore = manager.accountStore;
                List result;
                // The lookup, password deletion, account save and current-account choice all
                // happen under the store's monitor, so another caller synchronizing on the same
                // store never sees the accounts half removed.
                synchronized (accountStore) {
                    StoredAccount storedAccount = accountStore.findAccount(accountId);
                    // If the account has disappeared since the first lookup, nothing is deleted
                    // here and result is l31.g.
                    if (storedAccount == null) {
                        result = l31.g;
                    } else {
                        List ownIds = Lists.listOf(accountId);
                        Iterable linkedIds;
                        if (storedAccount.isLinked()) {
                            linkedIds = l31.g;
                        } else {
                            ArrayList linked = accountStore.getLinkedAccounts(accountId);
                            ArrayList ids = new ArrayList(CollectionUtils.sizeOrDefault(linked, 10));
                            int linkedSize = linked.size();
                            int linkedIndex = 0;
                            while (linkedIndex < linkedSize) {
                                Object o = linked.get(linkedIndex);
                                linkedIndex++;
                                ids.add(((StoredAccount) o).id);
                            }
                            linkedIds = ids;
                        }
                        // result holds accountId plus, for an unlinked account, its linked ids.
                        // For example, unlinked A with linked B and C gives the ids A, B and C.
                        result = ListUtils.copyToList(ListUtils.toLinkedSet(ListUtils.plusAll(ownIds, linkedIds)));
                        // Each removed id's password entry is deleted in one editor batch, applied
                        // before the account list is rewritten.
                        SharedPreferences.Editor editor = accountStore.prefs.edit();
                        for (Object id : result) {
                            editor.remove(AccountStore.passwordKey((String) id));
                        }
                        editor.apply();
                        Iterable accounts = accountStore.getAccounts();
                        ArrayList remaining = new ArrayList();
                        for (Object o : accounts) {
                            if (!result.contains(((StoredAccount) o).id)) {
                                remaining.add(o);
                            }
                        }
                        // Only accounts whose id is not in result are saved back, so removed
                        // linked accounts vanish in the same write.
                        accountStore.saveAccounts(remaining);
                        // Keep the current account if it survived, otherwise fall back to the first remaining one.
                        l1:
                        {
                            l2:
                            {
                                // Worked cases: if the current id was removed, current becomes the
                                // first remaining id, or null when none remain. If it was not
                                // removed but no accounts remain, null is written. Otherwise it is
                                // kept only when some remaining id equals the stored "current"
                                // value, and is replaced by the first remaining id if none does.
                                if (!ListUtils.contains(result, accountStore.getCurrentAccountId()) && !remaining.isEmpty()) {
                                    int remainingSize = remaining.size();
                                    int position = 0;
                                    Object item;
                                    do {
                                        if (position >= remainingSize) break l2;
                                        Object o = remaining.get(position);
                                        position++;
                                        item = o;
                                    } while (!ObjectEquality.areEqual(((StoredAccount) item).id, accountStore.prefs.getString("current", null)));

                                    break l1;
                                }
                            }
                            SharedPreferences.Editor currentEditor = accountStore.prefs.edit();
                            StoredAccount firstAccount = (StoredAccount) ListUtils.firstOrNull(remaining);
                            String string = firstAccount != null ? firstAccount.id : null;
                            currentEditor.putString("current", string).apply();
                        }
                    }
                }
                // When the locked step found no account, result is empty and clearing falls back
                // to list, which always holds accountId itself.
                if (!result.isEmpty()) list = result;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object o = it.next();
                    mailbox = (String) o;
                    // Clears local data for each removed id, after the store no longer lists them.
                    StateEqualityPolicy.clearAccount(application, mailbox);
                }
                // Reload and executor reset run after the store and local data are trimmed. The
                // launched ConnectSuspendLambda is given the same ids that were cleared.
                manager.reload();
                manager.executor.reset();
                ComposeUtils.launch(ViewModelScopes.of(manager), null, null, new ConnectSuspendLambda(list, manager, null), 3);
                LansalinUtils.syncPushService(application, true);
                // onDone runs last, after every step above has been started.
                onDone.invoke();
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here; loading is set to null rather than false.
            default: {
                MailSyncContext manager = this.manager;
                String selectedId = this.accountId;
                Action onDone = this.onDone;
                loadingState.setValue(null);
                manager.updateAccount(selectedId, null);
                onDone.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
