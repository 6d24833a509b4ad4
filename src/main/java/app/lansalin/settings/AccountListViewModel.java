/*
 * Backs the filter-rules screen for the current account with a FiltersUiState held in a
 * MutableStateFlow and exposed read-only. The constructor takes the mail service and stores from
 * the app container and calls loadAccount. loadAccount flags loading and launches
 * SettingsLoadCoroutines. Each rule edit passes a small Function1 to updateState, which applies it
 * and sets a dirty flag by comparing the state's rules with accounts, the baseline list. save
 * drops default rules, puts the kept list in the state with a saving flag and launches
 * SettingsSaveCoroutines to write it.
 */
package app.lansalin.settings;

import android.app.Application;

import account.AccountCredentials;
import account.AccountStore;
import app.lansalin.sync.SessionState;
import shared.AppContainerProvider;
import app.mail.sync.MailRepository;
import app.lansalin.core.data.filter.FilterRule;

import java.util.List;

public final class AccountListViewModel extends androidx.lifecycle.AndroidViewModel {
    public final MailRepository repository;
    public final kotlinx.coroutines.flow.MutableStateFlow stateFlow;
    public final kotlinx.coroutines.flow.StateFlow stateView;
    /**
     * Baseline rule list. It starts empty, and updateState marks the state dirty whenever the
     * state's rules are not equal to it.
     */
    public List accounts;
    public final AccountStore accountStore;
    public final SessionState settings;

    public AccountListViewModel(Application application) {
        super(application);
        this.repository = AppContainerProvider.from(application).mailService;
        this.accountStore = AppContainerProvider.from(application).settingsStore;
        this.settings = AppContainerProvider.from(application).accountStore;
        FiltersUiState filtersUiState = new FiltersUiState(false, false, null, null, null, null, 8191);
        this.stateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(filtersUiState);
        this.stateView = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
        this.accounts = kotlin.collections.EmptyList.INSTANCE;
        loadAccount();
    }

    public final void loadAccount() {
        AccountCredentials pgpKeyFilter = this.accountStore.getCurrentAccountInfo();
        kotlinx.coroutines.flow.MutableStateFlow eventBus = this.stateFlow;
        // With no current account, the state is reset to a fresh FiltersUiState and nothing is
        // loaded.
        if (pgpKeyFilter == null) {
            FiltersUiState filtersUiState = new FiltersUiState(false, false, null, null, null, null, 8188);
            eventBus.getClass();
            eventBus.setValue(filtersUiState);
            return;
        }
        Object value;
        // Sets loading through a compareAndSet loop that retries if another writer changed the
        // state in between.
        while (!eventBus.compareAndSet(value = eventBus.getValue(), FiltersUiState.copy((FiltersUiState) value, true, null, false, null, null, 0, false, 7678))) {
        }
        // Launched in viewModelScope with the credentials read above, so it is cancelled when the
        // view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsLoadCoroutines(this, pgpKeyFilter, null, 15));
    }

    /**
     * Same pattern as the form model: operation may run more than once under contention, so it
     * must be free of side effects. The dirty flag is recomputed on every call.
     */
    public final void updateState(kotlin.jvm.functions.Function1 operation) {
        kotlinx.coroutines.flow.MutableStateFlow eventBus;
        Object state;
        FiltersUiState updated;
        do {
            eventBus = this.stateFlow;
            state = eventBus.getValue();
            updated = FiltersUiState.copy((FiltersUiState) operation.invoke((FiltersUiState) state), false, null, false, null, null, 0, false, 5631);
        } while (!eventBus.compareAndSet(state, FiltersUiState.copy(updated, false, null, false, null, null, 0, !kotlin.jvm.internal.Intrinsics.areEqual(updated.rules, this.accounts), 4095)));
    }

    // The filters screen's actions (SettingsScreensKt.FiltersScreen binds them as function references).
    public final void load() {
        loadAccount();
    }

    // A new rule with every default, at the end of the list (the other build's filter list does the same).
    public final void addRule() {
        // Every rule handler goes through updateState, so each edit also refreshes the dirty flag.
        updateState(new FilterRuleAdder());
    }

    public final void updateRule(int index, FilterRule rule) {
        updateState(new FilterRuleUpdater(index, 1, rule));
    }

    public final void removeRule(int index) {
        updateState(new app.calendar.parse.MappingFunction(index, 3));
    }

    public final void setRuleEnabled(int index, boolean enabled) {
        updateState(new FilterRuleToggle(index, enabled));
    }

    /**
     * app.lansalin.ui.ActionRunner 22 (the save reference's inlined body): rules left at their defaults are
     * dropped, the kept list goes into the state with saving set, and SettingsSaveCoroutines kind 12 writes it as the
     * account's Sieve script. With no current account nothing changes.
     */
    public final void save() {
        kotlinx.coroutines.flow.MutableStateFlow uiState = this.stateFlow;
        AccountCredentials accountCredentials = this.accountStore.getCurrentAccountInfo();
        if (accountCredentials != null) {
            // The filtered list is built from one read. The compareAndSet below then writes that
            // list into whatever state is current at that moment.
            Iterable rules = ((FiltersUiState) uiState.getValue()).rules;
            java.util.ArrayList remaining = new java.util.ArrayList<>();
            for (Object rule : rules) {
                // For example, rules [A, default, B] give remaining [A, B], and a list made only
                // of default rules saves as an empty list.
                if (!((FilterRule) rule).isDefault()) {
                    remaining.add(rule);
                }
            }
            Object value;
            do {
            } while (!uiState.compareAndSet(value = uiState.getValue(), FiltersUiState.copy((FiltersUiState) value, false, remaining, true, null, null, 0, false, 7391)));
            // The same remaining list object goes both into the state and to the save coroutine.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsSaveCoroutines(this, accountCredentials, remaining, null, 12));
        }
    }
}
