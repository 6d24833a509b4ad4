package app.lansalin.settings;

import android.app.Application;

import account.AccountCredentials;
import account.AccountStore;
import app.lansalin.sync2.SessionState;
import shared.AppContainerProvider;
import app.mail.sync.MailRepository;

import java.util.List;

/**
 * Holds the filter screen state. stateView is built from stateFlow and exposed in place of it.
 */
public final class AccountListViewModel extends androidx.lifecycle.AndroidViewModel {
    public final MailRepository repository;
    public final t8.u0_2 stateFlow;
    public final kotlinx.coroutines.flow.StateFlow stateView;
    public List accounts;
    public final AccountStore accountStore;
    public final SessionState settings;

    public AccountListViewModel(Application application) {
        super(application);
        this.repository = AppContainerProvider.from(application).repository;
        this.accountStore = AppContainerProvider.from(application).accountStore;
        this.settings = AppContainerProvider.from(application).settings;
        FiltersUiState filtersUiState = new FiltersUiState(false, false, null, null, null, null, 8191);
        this.stateFlow = t8.i0_2.c(filtersUiState);
        this.stateView = t8.i0_2.f(this.stateFlow);
        this.accounts = kotlin.collections.EmptyList.g;
        loadAccount();
    }

    public final void loadAccount() {
        AccountCredentials pgpKeyFilter = this.accountStore.getCurrentAccountInfo();
        t8.u0_2 eventBus = this.stateFlow;
        // With no current account the state is replaced outright and no load is started.
        if (pgpKeyFilter == null) {
            FiltersUiState filtersUiState = new FiltersUiState(false, false, null, null, null, null, 8188);
            eventBus.getClass();
            eventBus.j(null, filtersUiState);
            return;
        }
        Object value;
        // Retries until h accepts a state built from the value just read, so the change is never
        // based on a stale read.
        while (!eventBus.h(value = eventBus.getValue(), FiltersUiState.copy((FiltersUiState) value, true, null, false, null, null, 0, false, 7678))) {
        }
        q8.a0_2.t(androidx.lifecycle.z0_2.j(this), null, null, new androidx.lifecycle.p0_2(this, pgpKeyFilter, null, 15), 3);
    }

    /**
     * Applies operation to the current state. The last copy flag is set to true exactly when
     * updated.rules differs from accounts, so it turns false again once the rules match the loaded
     * list.
     */
    public final void updateState(kotlin.jvm.functions.Function1 operation) {
        t8.u0_2 eventBus;
        Object state;
        FiltersUiState updated;
        do {
            eventBus = this.stateFlow;
            state = eventBus.getValue();
            updated = FiltersUiState.copy((FiltersUiState) operation.j((FiltersUiState) state), false, null, false, null, null, 0, false, 5631);
        } while (!eventBus.h(state, FiltersUiState.copy(updated, false, null, false, null, null, 0, !kotlin.jvm.internal.Intrinsics.a(updated.rules, this.accounts), 4095)));
    }
}
