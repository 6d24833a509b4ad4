package app.lansalin.settings;

import account.AccountStore;
import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import shared.AppContainerProvider;
import repository.MailRepository;

public final class SettingsViewModel2 extends AndroidViewModel {
    public final MailRepository filterRepository;
    public final app.mail.sync.MailRepository tagRepository;
    public final AccountStore mailRepository;
    public final t8.u0_2 storageMutable;
    public final kotlinx.coroutines.flow.StateFlow storage;
    public final t8.u0_2 loadingMutable;
    public final kotlinx.coroutines.flow.StateFlow loading;

    public SettingsViewModel2(Application application) {
        super(application);
        this.filterRepository = AppContainerProvider.from(application).filterRepository;
        this.tagRepository = AppContainerProvider.from(application).tagRepository;
        this.mailRepository = AppContainerProvider.from(application).mailRepository;

        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.g;
        // Storage starts as a StorageUiState of true, zero byte counts and two empty lists, and
        // loading starts false.
        this.storageMutable = t8.i0_2.c(new StorageUiState(true, 0L, 0L, 0L, emptyList, emptyList));
        this.storage = t8.i0_2.f(this.storageMutable);

        Boolean valueOf = Boolean.FALSE;
        this.loadingMutable = t8.i0_2.c(valueOf);
        this.loading = t8.i0_2.f(this.loadingMutable);

        // This is launched last because QuotaRefresher receives this, so every field above is
        // already assigned when it is created.
        q8.a0_2.t(androidx.lifecycle.z0_2.j(this), null, null, new QuotaRefresher(this, null, 1), 3);
    }
}
