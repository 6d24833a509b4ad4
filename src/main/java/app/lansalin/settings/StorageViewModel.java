/*
 * Holds the storage page's state. It takes a SyncAdapter, MailRepository and AccountStore from the
 * application's container and exposes two flows. It also starts a QuotaRefresher coroutine in
 * viewModelScope as soon as it is built, so that work is cancelled when the view model is cleared.
 */
package app.lansalin.settings;

import account.AccountStore;
import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import shared.AppContainerProvider;
import adapter.SyncAdapter;

public final class StorageViewModel extends AndroidViewModel {
    public final SyncAdapter storageStats;
    public final app.mail.sync.MailRepository mailRepository;
    public final AccountStore accountStore;
    /**
     * Only storageMutable and refreshing can be written; storage and loading are read-only views
     * of them for collectors.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<StorageUiState> storageMutable;
    public final kotlinx.coroutines.flow.StateFlow storage;
    public final kotlinx.coroutines.flow.MutableStateFlow refreshing;
    public final kotlinx.coroutines.flow.StateFlow loading;

    public StorageViewModel(Application application) {
        super(application);
        // AppContainerProvider.from is called once per collaborator, and all three come from the
        // same application.
        this.storageStats = AppContainerProvider.from(application).syncAdapter;
        this.mailRepository = AppContainerProvider.from(application).mailService;
        this.accountStore = AppContainerProvider.from(application).settingsStore;

        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // Storage starts as a StorageUiState of true, zero byte counts and two empty lists, and
        // loading starts false.
        this.storageMutable = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new StorageUiState(true, 0L, 0L, 0L, emptyList, emptyList));
        this.storage = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.storageMutable);

        Boolean valueOf = Boolean.FALSE;
        // The loading flow mirrors refreshing, which is separate from the loading field inside
        // StorageUiState, so the two can differ.
        this.refreshing = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(valueOf);
        this.loading = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.refreshing);

        // This is launched last because QuotaRefresher receives this, so every field above is
        // already assigned when it is created.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new QuotaRefresher(this, null, 1));
    }
}
