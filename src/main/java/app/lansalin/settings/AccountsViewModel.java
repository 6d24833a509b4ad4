package app.lansalin.settings;

import android.app.Application;
import android.content.Intent;

import account.AccountStore;
import account.ConnectionSecurity;
import app.lansalin.backup.BackupManager;
import app.lansalin.core.data.account.StoredAccount;
import shared.AppContainerProvider;
import app.agenda.SuspendFunctionAdapter;
import app.lansalin.prefs.PreferenceStore;

import app.mail.sync.MailRepository;

import java.util.ArrayList;

/**
 * View model for the accounts screen. Each mutable state field is paired with a derived flow field
 * built from it in the constructor.
 */
public final class AccountsViewModel extends androidx.lifecycle.AndroidViewModel {
    public final AccountStore accountRepository;
    public final BackupManager backupManager;
    public final kotlinx.coroutines.flow.StateFlow dialogStateFlow;
    public final kotlinx.coroutines.flow.StateFlow errorStateFlow;
    public final kotlinx.coroutines.flow.StateFlow identityAccounts;
    public final kotlinx.coroutines.flow.StateFlow identityFlow;
    public final kotlinx.coroutines.flow.StateFlow isEnabled;
    public final kotlinx.coroutines.flow.StateFlow loadingFlow;
    public final kotlinx.coroutines.flow.StateFlow messageFlow;
    public final kotlinx.coroutines.flow.StateFlow pageIndexFlow;
    public final kotlinx.coroutines.flow.StateFlow selectedIdentityFlow;
    public q8.q1_2 sessionJob;
    public final MailRepository syncManager;
    public final t8.u0_2 dialogState;
    public final t8.u0_2 errorState;
    public final t8.u0_2 loading;
    public final t8.u0_2 messageState;
    public final t8.u0_2 pageIndex;
    public final t8.u0_2 selectedIdentityIdState;
    public final PreferenceStore prefs;

    public AccountsViewModel(Application application) {
        kotlin.jvm.internal.Intrinsics.f(application, "application");
        super(application);
        // AppContainerProvider.get is called again for every dependency, and each result is stored
        // once at construction.
        this.accountRepository = AppContainerProvider.get(application).accountStore;
        this.prefs = AppContainerProvider.get(application).preferenceStore;
        this.syncManager = AppContainerProvider.get(application).mailRepository;
        this.backupManager = AppContainerProvider.get(application).backupManager;
        this.isEnabled = t8.i0_2.q(AppContainerProvider.get(application).settings.enabledFlow, androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a(2), Boolean.TRUE);
        this.identityFlow = (kotlinx.coroutines.flow.StateFlow) this.accountRepository.cache.accountsFlow;
        // The current id is read only once here. refreshSelectedIdentity re-reads it after every
        // account edit.
        this.selectedIdentityIdState = t8.i0_2.c(this.accountRepository.getCurrentId());
        this.selectedIdentityFlow = t8.i0_2.f(this.selectedIdentityIdState);
        this.identityAccounts = t8.i0_2.q(new SuspendFunctionAdapter(2, this.identityFlow, this), androidx.lifecycle.z0_2.j(this), kotlinx.coroutines.flow.SharingStarted.Companion.a, this.accountRepository.initialAccounts());
        this.pageIndex = t8.i0_2.c(0);
        this.pageIndexFlow = t8.i0_2.f(this.pageIndex);
        // The dialog, error and message states start at their empty singletons, loading starts
        // false and pageIndex starts at 0.
        this.dialogState = t8.i0_2.c(DialogHidden.INSTANCE);
        this.dialogStateFlow = t8.i0_2.f(this.dialogState);
        this.errorState = t8.i0_2.c(NoError.INSTANCE);
        this.errorStateFlow = t8.i0_2.f(this.errorState);
        this.loading = t8.i0_2.c(Boolean.FALSE);
        this.loadingFlow = t8.i0_2.f(this.loading);
        this.messageState = t8.i0_2.c(NoMessage.INSTANCE);
        this.messageFlow = t8.i0_2.f(this.messageState);
    }

    public final void openAccount(Intent intent, String accountId) {
        StoredAccount findAccount = this.accountRepository.findAccount(accountId);
        // An unknown accountId does nothing and reports nothing.
        if (findAccount != null) {
            q8.a0_2.t(androidx.lifecycle.z0_2.j(this), null, null, new androidx.lifecycle.n0(this, findAccount, intent, accountId, null, 18), 3);
        }
    }

    public final void resetDialog() {
        this.dialogState.j(null, DialogHidden.INSTANCE);
    }

    public final void refreshSelectedIdentity() {
        String str = this.accountRepository.getCurrentId();
        this.selectedIdentityIdState.i(str);
    }

    /**
     * The account is rewritten in three separate passes, for base fields, identities and
     * signature. Each pass holds the store's monitor only for itself, so another writer can run
     * between passes. A null host, port or security keeps the stored value.
     */
    public final void updateAccount(String accountId, String accountName, String server, String username, String password, String displayName, ArrayList identities, String signature, String primaryHost, Integer primaryPort, ConnectionSecurity primarySecurity, String secondaryHost, Integer secondaryPort, ConnectionSecurity secondarySecurity) {
        kotlin.jvm.internal.Intrinsics.f(accountName, "accountName");
        kotlin.jvm.internal.Intrinsics.f(server, "server");
        kotlin.jvm.internal.Intrinsics.f(username, "username");
        kotlin.jvm.internal.Intrinsics.f(password, "password");
        AccountStore accountStore = this.accountRepository;
        synchronized (accountStore) {
            Iterable iterable = accountStore.loadAccounts();
            ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.Q(iterable, 10));
            for (StoredAccount next : (Iterable<StoredAccount>) iterable) {
                if (kotlin.jvm.internal.Intrinsics.a(next.id, accountId)) {
                    // the last two arguments are copy$default's default-value masks
                    next = StoredAccount.copy$default(next, null, kotlin.text.StringsKt.J0(server).toString(), kotlin.text.StringsKt.J0(username).toString(), false, null, kotlin.text.StringsKt.J0(accountName).toString(), null, null, 0, null, null, false, null, null, displayName, null, null, null, false, null, null, 0L, null, null, primaryHost != null ? kotlin.text.StringsKt.J0(primaryHost).toString() : next.primaryHost, primaryPort != null ? primaryPort.intValue() : next.primaryPort, primarySecurity == null ? next.primarySecurity : primarySecurity, secondaryHost != null ? kotlin.text.StringsKt.J0(secondaryHost).toString() : next.secondaryHost, secondaryPort != null ? secondaryPort.intValue() : next.secondaryPort, secondarySecurity == null ? next.secondarySecurity : secondarySecurity, false, 0L, false, 134152057, 14);
                }
                // Non-matching accounts are kept unchanged and in order. If no id matches, the
                // same list is still saved back.
                arrayList3.add(next);
            }
            accountStore.saveAccounts(arrayList3);
        }
        AccountStore accountStore2 = this.accountRepository;
        synchronized (accountStore2) {
            Iterable iterable2 = accountStore2.loadAccounts();
            ArrayList arrayList4 = new ArrayList(kotlin.collections.CollectionsKt.Q(iterable2, 10));
            for (StoredAccount next2 : (Iterable<StoredAccount>) iterable2) {
                if (kotlin.jvm.internal.Intrinsics.a(next2.id, accountId)) {
                    // -131073 is ~(1 << 17), with a single bit cleared. This copy replaces one
                    // field and takes every other field from the existing account.
                    next2 = StoredAccount.copy$default(next2, null, null, null, false, null, null, null, null, 0, null, null, false, null, null, null, identities, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, false, 0L, false, -131073, 15);
                }
                arrayList4.add(next2);
            }
            accountStore2.saveAccounts(arrayList4);
        }
        AccountStore accountStore3 = this.accountRepository;
        synchronized (accountStore3) {
            Iterable iterable3 = accountStore3.loadAccounts();
            ArrayList arrayList5 = new ArrayList(kotlin.collections.CollectionsKt.Q(iterable3, 10));
            for (StoredAccount next3 : (Iterable<StoredAccount>) iterable3) {
                if (kotlin.jvm.internal.Intrinsics.a(next3.id, accountId)) {
                    // -524289 is ~(1 << 19), again with one bit cleared, so only the signature
                    // field is supplied here.
                    next3 = StoredAccount.copy$default(next3, null, null, null, false, null, null, null, null, 0, null, null, false, null, null, null, null, null, signature, false, null, null, 0L, null, null, null, 0, null, null, 0, null, false, 0L, false, -524289, 15);
                }
                arrayList5.add(next3);
            }
            accountStore3.saveAccounts(arrayList5);
        }
        // The password is replaced and the sync state reset only when n0 reports false for
        // password. Otherwise the stored password stays as it is.
        if (!kotlin.text.StringsKt.n0(password)) {
            this.accountRepository.updatePassword(accountId, password);
            this.accountRepository.resetSyncState(accountId);
        }
        // Refreshing after all writes lets the selected identity reflect the saved account.
        refreshSelectedIdentity();
    }

    /**
     * A null port is stored as null. It is not treated as "keep the current value".
     */
    public final void updateAccountPort(String accountId, Integer port) {
        AccountStore accountStore = this.accountRepository;
        synchronized (accountStore) {
            Iterable iterable = accountStore.loadAccounts();
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.Q(iterable, 10));
            for (StoredAccount next : (Iterable<StoredAccount>) iterable) {
                if (kotlin.jvm.internal.Intrinsics.a(next.id, accountId)) {
                    // -32769 is ~(1 << 15): one field is overridden and the rest are copied.
                    next = StoredAccount.copy$default(next, null, null, null, false, null, null, null, null, 0, null, null, false, null, port, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, false, 0L, false, -32769, 15);
                }
                arrayList.add(next);
            }
            accountStore.saveAccounts(arrayList);
        }
        refreshSelectedIdentity();
    }
}
