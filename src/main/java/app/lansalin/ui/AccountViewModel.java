/*
 * Tracks which stored account the UI is signed in to and publishes it as an auth state flow that
 * starts as PendingState. restoreSelection runs on creation and on every refresh or switch. It
 * checks the current account id against the store and falls back to the first stored account that
 * has account info. It then saves that choice, refreshes the push service and sets the flow to
 * AuthenticatedState or UnauthenticatedState. Creation also starts an eager stateIn collection of
 * the session's PGP provider flow in the view model scope, and the store's accounts flow is
 * exposed for the UI.
 */
package app.lansalin.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import account.AccountStore;

import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.sync.SessionState;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import shared.AppContainerProvider;
import shared.PushUtils;

public final class AccountViewModel extends AndroidViewModel {
    public final AccountStore accountStore;
    public final MutableStateFlow mutableAuthState;
    public final StateFlow authState;
    public final StateFlow<java.util.List<StoredAccount>> activeAccountFlow;

    public AccountViewModel(final Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.accountStore = AppContainerProvider.get(application).settingsStore;
        final SessionState sessionState = AppContainerProvider.get(application).accountStore;
        MutableStateFlow stateBus = StateFlowKt.MutableStateFlow(PendingState.INSTANCE);
        this.mutableAuthState = stateBus;
        this.authState = FlowKt.asStateFlow(stateBus);
        // The shared flow is not read here (its field was dropped); the one nullable settings flow is kept warm.
        FlowKt.stateIn(sessionState.getPgpProviderFlow(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
        // restoreSelection uses only accountStore and mutableAuthState, so it runs after both are
        // set, and activeAccountFlow is assigned afterwards.
        restoreSelection();
        this.activeAccountFlow = (StateFlow) this.accountStore.accountsState.flow;
    }

    // Keeps the current account if it still has account info, else picks the first stored one that does
    public final void restoreSelection() {
        StoredAccount accountInfo;
        AccountStore accountStore = this.accountStore;
        String currentId = accountStore.getCurrentId();
        // A null id, or an id whose account info is gone, starts a search. For example, if current
        // id a has no info and the stored accounts are a and then b with info, b is chosen and
        // saved as current.
        if (currentId == null || accountStore.getAccountInfo(currentId) == null) {
            Iterator it = accountStore.loadAccounts().iterator();
            do {
                if (!it.hasNext()) {
                    accountInfo = null;
                    break;
                }
                accountInfo = (StoredAccount) it.next();
            } while (accountStore.getAccountInfo(accountInfo.id) == null);
            StoredAccount selected = accountInfo;
            if (selected != null) {
                currentId = selected.id;
            } else {
                currentId = null;
            }
        }
        MutableStateFlow eventBus = this.mutableAuthState;
        if (currentId != null) {
            if (!Intrinsics.areEqual(accountStore.getCurrentId(), currentId)) {
                accountStore.setCurrentAccount(currentId);
            }
            PushUtils.refreshPushService(getApplication(), true);
            AuthenticatedState authenticatedState = new AuthenticatedState(currentId);
            eventBus.getClass();
            // StateFlow drops a value equal to its current one, and AuthenticatedState compares by
            // id, so selecting the same account again notifies no collector.
            eventBus.setValue(authenticatedState);
            return;
        }
        PushUtils.refreshPushService(getApplication(), true);
        eventBus.getClass();
        eventBus.setValue(UnauthenticatedState.INSTANCE);
    }

    /** Picks the account again after one was added or removed (the connect screen's onConnected). */
    public final void refresh() {
        restoreSelection();
    }

    /** Makes the stored account accountId the current one, then publishes its state. */
    public final void switchAccount(String accountId) {
        this.accountStore.setCurrentAccount(accountId);
        // If accountId has no account info, restoreSelection replaces it with the first stored
        // account that has some, or publishes UnauthenticatedState when none does.
        restoreSelection();
    }
}
