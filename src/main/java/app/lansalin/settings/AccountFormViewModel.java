/*
 * Holds the vacation-reply form for the current account as a VacationUiState in a
 * MutableStateFlow, which the UI reads through a read-only view. The constructor builds a default
 * state and calls loadForm at once. loadForm sets a loading flag and starts
 * SettingsWriteCoroutines to fill the form. Edits go through updateForm, which recomputes a dirty
 * flag by comparing the form's field values with initialValues. validateAndSave checks the date
 * order before it marks saving and launches SettingsSaveCoroutines. Apart from the no-account
 * reset, every state change is a compareAndSet retry loop, so a concurrent writer's update is not
 * lost.
 */
package app.lansalin.settings;

import android.app.Application;

import account.AccountCredentials;
import account.AccountStore;
import shared.AppContainerProvider;
import app.mail.sync.MailRepository;

import java.time.Instant;
import java.util.List;

public final class AccountFormViewModel extends androidx.lifecycle.AndroidViewModel {
    private static final AccountFormCompanion Companion = new AccountFormCompanion();
    public final AccountStore accountStore;
    public final kotlinx.coroutines.flow.MutableStateFlow formState;
    public final kotlinx.coroutines.flow.StateFlow formStateView;
    /**
     * Baseline for the dirty flag, starting as a five-entry list. updateForm compares it with the
     * state's fieldValues() through equals, so the form counts as clean only while the two are
     * equal.
     */
    public List initialValues;
    public final MailRepository repository;

    public AccountFormViewModel(Application application) {
        super(application);
        this.repository = AppContainerProvider.from(application).mailService;
        this.accountStore = AppContainerProvider.from(application).settingsStore;
        VacationUiState formUiState = new VacationUiState(false, null, false, null, null, null, null, 16383);
        this.formState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(formUiState);
        this.formStateView = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.formState);
        this.initialValues = kotlin.collections.ArraysKt.asList(new Object[]{Boolean.FALSE, "", "", null, null});
        loadForm();
    }

    /**
     * Returns the instant's epoch milliseconds. It returns null when Instant.parse throws for any
     * reason, such as null text or a plain date without time and zone. The catch wraps the error
     * as a Kotlin Result failure, and the instanceof check turns that failure into null.
     */
    public static final Long parseEpoch(AccountFormViewModel accountFormViewModel, String text) {
        Object epochMilli;
        try {
            epochMilli = Instant.parse(text).toEpochMilli();
        } catch (Throwable error) {
            epochMilli = kotlin.ResultKt.createFailure(error);
        }
        return (Long) (epochMilli instanceof kotlin.Result.Failure ? null : epochMilli);
    }

    public final void loadForm() {
        AccountCredentials pgpKeyFilter = this.accountStore.getCurrentAccountInfo();
        kotlinx.coroutines.flow.MutableStateFlow eventBus = this.formState;
        // With no current account, the state is replaced outright by a fresh VacationUiState and
        // nothing is loaded.
        if (pgpKeyFilter == null) {
            VacationUiState vacationUiState = new VacationUiState(false, null, false, null, null, null, null, 16380);
            eventBus.getClass();
            eventBus.setValue(vacationUiState);
            return;
        }
        Object value;
        // Sets loading on the latest value. The loop re-reads and retries whenever another writer
        // changes the state between getValue and compareAndSet.
        while (!eventBus.compareAndSet(value = eventBus.getValue(), VacationUiState.copy((VacationUiState) value, true, false, null, null, null, null, false, null, null, 0, false, 15358))) {
        }
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared. It
        // receives the credentials read above.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsWriteCoroutines(this, pgpKeyFilter, null, 26));
    }

    /**
     * Applies operation to the current state, then sets the dirty flag to whether fieldValues()
     * differs from initialValues. If compareAndSet fails because of a concurrent change, operation
     * runs again on the new value, so it must not have side effects.
     */
    public final void updateForm(kotlin.jvm.functions.Function1 operation) {
        kotlinx.coroutines.flow.MutableStateFlow eventBus;
        Object state;
        VacationUiState updated;
        do {
            eventBus = this.formState;
            state = eventBus.getValue();
            updated = VacationUiState.copy((VacationUiState) operation.invoke((VacationUiState) state), false, false, null, null, null, null, false, null, null, 0, false, 11263);
        } while (!eventBus.compareAndSet(state, VacationUiState.copy(updated, false, false, null, null, null, null, false, null, null, 0, !updated.fieldValues().equals(this.initialValues), 8191)));
    }

    public final void validateAndSave() {
        AccountCredentials pgpKeyFilter = this.accountStore.getCurrentAccountInfo();
        // With no current account the call does nothing at all.
        if (pgpKeyFilter != null) {
            kotlinx.coroutines.flow.MutableStateFlow eventBus = this.formState;
            VacationUiState vacationUiState = (VacationUiState) eventBus.getValue();
            Long fromDate = vacationUiState.fromDate;
            Long toDate = vacationUiState.toDate;
            // Saving goes ahead when either date is missing or from is not after to. For example,
            // from 1000 and to 1000 passes, while from 2000 and to 1000 fails.
            if (fromDate == null || toDate == null || fromDate.compareTo(toDate) <= 0) {
                Object value;
                while (!eventBus.compareAndSet(value = eventBus.getValue(), VacationUiState.copy((VacationUiState) value, false, false, null, null, null, null, true, null, null, 0, false, 14847))) {
                }
                // Passes the snapshot read before saving was flagged, so the values saved are the
                // ones that were checked.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsSaveCoroutines(vacationUiState, this, pgpKeyFilter, null, 17));
                return;
            }
            Object value;
            // Dates are out of order: no save is launched, and the state only records
            // INVALID_DATES for the UI.
            while (!eventBus.compareAndSet(value = eventBus.getValue(), VacationUiState.copy((VacationUiState) value, false, false, null, null, null, null, false, VacationOperation.INVALID_DATES, null, 0, false, 15359))) {
            }
        }
    }
}
