/*
 * Backs an account-settings screen: the constructor pulls the account store, session state, mail
 * service and sync adapter from the app container and builds StateFlows for the UI. Each
 * MutableStateFlow is paired with a read-only view made by asStateFlow, and the screen reads that
 * view. Account edits are load, map and save passes over the whole account list, each run while
 * holding the lock on the account store. Edits end by re-reading the current account id into
 * selectedIdentityIdState, so the selection flow follows the store after every change.
 */
package app.lansalin.settings;

import android.app.Application;
import android.content.Intent;

import account.AccountStore;
import account.ConnectionSecurity;
import adapter.SyncAdapter;
import app.lansalin.core.data.account.StoredAccount;
import shared.AppContainerProvider;
import app.agenda.SuspendFunctionAdapter;
import app.lansalin.sync.SessionState;

import app.mail.sync.MailRepository;

import java.util.ArrayList;

public final class AccountsViewModel extends androidx.lifecycle.AndroidViewModel {
    public final AccountStore accountRepository;
    public final SyncAdapter backupManager;
    public final kotlinx.coroutines.flow.StateFlow dialogStateFlow;
    public final kotlinx.coroutines.flow.StateFlow errorStateFlow;
    public final kotlinx.coroutines.flow.StateFlow identityAccounts;
    public final kotlinx.coroutines.flow.StateFlow identityFlow;
    public final kotlinx.coroutines.flow.StateFlow isEnabled;
    public final kotlinx.coroutines.flow.StateFlow loadingFlow;
    public final kotlinx.coroutines.flow.StateFlow messageFlow;
    public final kotlinx.coroutines.flow.StateFlow pageIndexFlow;
    public final kotlinx.coroutines.flow.StateFlow selectedIdentityFlow;
    public kotlinx.coroutines.Job sessionJob;
    public final MailRepository syncManager;
    public final kotlinx.coroutines.flow.MutableStateFlow dialogState;
    public final kotlinx.coroutines.flow.MutableStateFlow errorState;
    public final kotlinx.coroutines.flow.MutableStateFlow loading;
    public final kotlinx.coroutines.flow.MutableStateFlow messageState;
    public final kotlinx.coroutines.flow.MutableStateFlow pageIndex;
    public final kotlinx.coroutines.flow.MutableStateFlow selectedIdentityIdState;
    public final SessionState prefs;

    public AccountsViewModel(Application application) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        this.accountRepository = AppContainerProvider.get(application).settingsStore;
        this.prefs = AppContainerProvider.get(application).accountStore;
        this.syncManager = AppContainerProvider.get(application).mailService;
        this.backupManager = AppContainerProvider.get(application).syncAdapter;
        // With WhileSubscribed(5000, Long.MAX_VALUE) the upstream sync-enabled flow keeps running
        // for 5 s after the last collector leaves, and the cached value never expires. Until the
        // first emission, readers see true.
        this.isEnabled = kotlinx.coroutines.flow.FlowKt.stateIn(AppContainerProvider.get(application).accountStore.getSyncEnabled(), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), Boolean.TRUE);
        this.identityFlow = (kotlinx.coroutines.flow.StateFlow) this.accountRepository.accountsState.flow;
        // The id is read only once here. Later changes in the store reach this flow only through
        // refreshSelectedIdentity.
        this.selectedIdentityIdState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(this.accountRepository.getCurrentId());
        this.selectedIdentityFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.selectedIdentityIdState);
        // Eager sharing starts collecting on viewModelScope at construction. The synchronous
        // loadAccounts call supplies the value readers see before the adapter over identityFlow
        // first emits.
        this.identityAccounts = kotlinx.coroutines.flow.FlowKt.stateIn(new SuspendFunctionAdapter(2, this.identityFlow, this), androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), this.accountRepository.loadAccounts());
        // Page index starts at 0; nothing shown here moves it.
        this.pageIndex = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);
        this.pageIndexFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.pageIndex);
        // Dialog, error and message states start at their singleton idle values, and loading
        // starts at false.
        this.dialogState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(DialogHidden.INSTANCE);
        this.dialogStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.dialogState);
        this.errorState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(CacheCreator.INSTANCE);
        this.errorStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.errorState);
        this.loading = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.loading);
        this.messageState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        this.messageFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.messageState);
    }

    /**
     * An id that findAccount cannot resolve does nothing, and no coroutine is started. The job
     * runs on viewModelScope, so it is cancelled when the view model is cleared.
     */
    public final void openAccount(Intent intent, String accountId) {
        StoredAccount findAccount = this.accountRepository.findAccount(accountId);
        if (findAccount != null) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OAuthResultJob(this, findAccount, intent, accountId, null, 18));
        }
    }

    /**
     * Returns the dialog to its hidden singleton. Calling this when the dialog is already hidden
     * emits nothing, because StateFlow drops equal values.
     */
    public final void resetDialog() {
        this.dialogState.setValue(DialogHidden.INSTANCE);
    }

    /**
     * Collectors see a change only when the store's current id differs from the value already
     * held.
     */
    public final void refreshSelectedIdentity() {
        String str = this.accountRepository.getCurrentId();
        this.selectedIdentityIdState.setValue(str);
    }

    /**
     * Writes the edit in three separate locked passes: connection fields, then identities, then
     * signature. Each pass reloads the list saved by the one before it, so earlier changes are
     * kept. The password is handled last and the selected id is refreshed at the end. accountName,
     * server, username and password must not be null; accountId is compared with areEqual, so an
     * id matching no account leaves every list unchanged.
     */
    public final void updateAccount(String accountId, String accountName, String server, String username, String password, String displayName, ArrayList identities, String signature, String primaryHost, Integer primaryPort, ConnectionSecurity primarySecurity, String secondaryHost, Integer secondaryPort, ConnectionSecurity secondarySecurity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountName, "accountName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(server, "server");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "username");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        AccountStore accountStore = this.accountRepository;
        // Holding the store's lock keeps other code that locks the same store from saving between
        // this load and this save. The mapped list keeps the original order and size.
        synchronized (accountStore) {
            Iterable iterable = accountStore.loadAccounts();
            ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (StoredAccount next : (Iterable<StoredAccount>) iterable) {
                // On the matching account, server, username and accountName are stored trimmed, so
                // "  mail.example.org " becomes "mail.example.org". Each nullable host, port or
                // security argument keeps the stored IMAP or SMTP value when null. A host is
                // trimmed only when one is given, and primaryPort 993 replaces imapPort while null
                // leaves it as it was.
                if (kotlin.jvm.internal.Intrinsics.areEqual(next.id, accountId)) {
                    // the last two arguments are copy$default's default-value masks
                    next = StoredAccount.copy$default(next, null, kotlin.text.StringsKt.trim(server).toString(), kotlin.text.StringsKt.trim(username).toString(), false, null, kotlin.text.StringsKt.trim(accountName).toString(), null, null, 0, null, null, false, null, null, displayName, null, null, null, false, null, null, 0L, null, null, primaryHost != null ? kotlin.text.StringsKt.trim(primaryHost).toString() : next.imapHost, primaryPort != null ? primaryPort.intValue() : next.imapPort, primarySecurity == null ? next.imapSecurity : primarySecurity, secondaryHost != null ? kotlin.text.StringsKt.trim(secondaryHost).toString() : next.smtpHost, secondaryPort != null ? secondaryPort.intValue() : next.smtpPort, secondarySecurity == null ? next.smtpSecurity : secondarySecurity, false, 0L, false, 134152057, 14);
                }
                arrayList3.add(next);
            }
            accountStore.saveAccounts(arrayList3);
        }
        AccountStore accountStore2 = this.accountRepository;
        // The second pass reloads the list, so it picks up the connection fields saved just
        // before.
        synchronized (accountStore2) {
            Iterable iterable2 = accountStore2.loadAccounts();
            ArrayList arrayList4 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (StoredAccount next2 : (Iterable<StoredAccount>) iterable2) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(next2.id, accountId)) {
                    // identities is the only argument in this call that is not a null, zero or
                    // false placeholder.
                    next2 = StoredAccount.copy$default(next2, null, null, null, false, null, null, null, null, 0, null, null, false, null, null, null, identities, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, false, 0L, false, -131073, 15);
                }
                arrayList4.add(next2);
            }
            accountStore2.saveAccounts(arrayList4);
        }
        AccountStore accountStore3 = this.accountRepository;
        synchronized (accountStore3) {
            Iterable iterable3 = accountStore3.loadAccounts();
            ArrayList arrayList5 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable3, 10));
            for (StoredAccount next3 : (Iterable<StoredAccount>) iterable3) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(next3.id, accountId)) {
                    // signature is the only argument in this call that is not a null, zero or
                    // false placeholder.
                    next3 = StoredAccount.copy$default(next3, null, null, null, false, null, null, null, null, 0, null, null, false, null, null, null, null, null, signature, false, null, null, 0L, null, null, null, 0, null, null, 0, null, false, 0L, false, -524289, 15);
                }
                arrayList5.add(next3);
            }
            accountStore3.saveAccounts(arrayList5);
        }
        // A blank password such as "" or "   " keeps the stored password and sync state. A
        // non-blank one is stored first, and then the account's sync state is reset.
        if (!kotlin.text.StringsKt.isBlank(password)) {
            this.accountRepository.updatePassword(accountId, password);
            this.accountRepository.resetSyncState(accountId);
        }
        refreshSelectedIdentity();
    }

    /**
     * A null colour is stored as null. It is not treated as "keep the current value".
     */
    public final void updateAccountColor(String accountId, Integer color) {
        // Same locked load, map and save pattern as updateAccount, applied only to the colour.
        AccountStore accountStore = this.accountRepository;
        synchronized (accountStore) {
            Iterable iterable = accountStore.loadAccounts();
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (StoredAccount next : (Iterable<StoredAccount>) iterable) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(next.id, accountId)) {
                    next = StoredAccount.copy$default(next, null, null, null, false, null, null, null, null, 0, null, null, false, null, color, null, null, null, null, false, null, null, 0L, null, null, null, 0, null, null, 0, null, false, 0L, false, -32769, 15);
                }
                arrayList.add(next);
            }
            accountStore.saveAccounts(arrayList);
        }
        // Refreshing the selection lets collectors of selectedIdentityFlow notice the change after
        // the save.
        refreshSelectedIdentity();
    }
}
