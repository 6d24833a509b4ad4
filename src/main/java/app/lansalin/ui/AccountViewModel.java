package app.lansalin.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.z0_2;

import account.AccountStore;

import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.sync2.SessionState;

import flow.BooleanState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import flow.ThreadRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import shared.AppContainerProvider;
import shared.PushUtils;

public final class AccountViewModel extends AndroidViewModel {
    public final AccountStore accountStore;
    public final MutableStateFlow mutableAuthState;
    public final BooleanState authState;
    public final BooleanState activeAccountFlow;

    public AccountViewModel(final Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.accountStore = AppContainerProvider.get(application).accountStore;
        final SessionState sessionState = AppContainerProvider.get(application).sessionState;
        // The bus starts as PendingState until restoreSelection publishes a real state. authState
        // is the read-only view of it.
        MutableStateFlow stateBus = ThreadRepository.create(PendingState.INSTANCE);
        this.mutableAuthState = stateBus;
        this.authState = ThreadRepository.readOnly(stateBus);
        ThreadRepository.share(sessionState.updates, z0_2.j(this), SharingStarted.DEFAULT, null);
        // Runs in the constructor, so construction ends with either an authenticated or an
        // unauthenticated state.
        restoreSelection();
        this.activeAccountFlow = (BooleanState) this.accountStore.accountsState.stateFlow;
    }

    // Keeps the current account if it still has account info, else picks the first stored one that does
    public final void restoreSelection() {
        StoredAccount accountInfo;
        AccountStore accountStore = this.accountStore;
        String currentId = accountStore.getCurrentId();
        if (currentId == null || accountStore.getAccountInfo(currentId) == null) {
            Iterator it = accountStore.loadAccounts().iterator();
            // Stored accounts are scanned in load order. If none has account info, accountInfo
            // ends as null and the user becomes unauthenticated.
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
            // Writes the current id only when it differs from the stored one.
            if (!Intrinsics.areEqual(accountStore.getCurrentId(), currentId)) {
                accountStore.setCurrentAccount(currentId);
            }
            // The push service is refreshed on both paths, whether or not an account was found.
            PushUtils.refreshPushService(e(), true);
            AuthenticatedState authenticatedState = new AuthenticatedState(currentId);
            eventBus.getClass();
            eventBus.updateState(null, authenticatedState);
            return;
        }
        PushUtils.refreshPushService(e(), true);
        eventBus.getClass();
        eventBus.updateState(null, UnauthenticatedState.INSTANCE);
    }
}
