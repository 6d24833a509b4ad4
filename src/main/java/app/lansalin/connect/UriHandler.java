package app.lansalin.connect;

import android.content.Context;
import android.net.Uri;
import account.MailLambdas;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.n0;
import app.coroutines.BuildersKt;
import app.coroutines.scope.ManagedScope;
import app.lansalin.settings.SettingsViewModel;
import app.intent.SettingsLambda;
import app.pages.PageRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles a picked Uri for the settings screen. The constructor used decides the path, because
 * both constructors take the same types in a different order.
 */
public final class UriHandler implements Function1 {
    public final SettingsViewModel viewModel;
    public final Context context;
    public final int kind;
    public final ManagedScope scope;
    public final PageRepository store;
    public final ConnectViewModel repository;

    /**
     * Context placed after ConnectViewModel selects kind 1, which hands the Uri to processUri.
     */
    public UriHandler(SettingsViewModel SettingsViewModel, ConnectViewModel accountService, Context context, ManagedScope ManagedScope, PageRepository PageRepository) {
        this.kind = 1;
        this.viewModel = SettingsViewModel;
        this.repository = accountService;
        this.context = context;
        this.scope = ManagedScope;
        this.store = PageRepository;
    }

    /**
     * Context placed before ConnectViewModel selects kind 0, which launches a coroutine.
     */
    public UriHandler(SettingsViewModel SettingsViewModel, Context context, ConnectViewModel accountService, ManagedScope ManagedScope, PageRepository PageRepository) {
        this.kind = 0;
        this.viewModel = SettingsViewModel;
        this.context = context;
        this.repository = accountService;
        this.scope = ManagedScope;
        this.store = PageRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                // A null Uri does nothing and still returns Unit.
                if (uri != null) {
                    ConnectContentLambda connectContent = new ConnectContentLambda(this.context, this.repository, this.scope, this.store, 0);
                    SettingsViewModel settingsViewModel = this.viewModel;
                    // Runs in the view model's scope, so the work is cancelled when that view
                    // model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new n0(connectContent, settingsViewModel, uri, null, 20), 3);
                }
                return Unit.INSTANCE;
            default:
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    this.viewModel.processUri(uri2, new SettingsLambda(this.repository, this.context, this.scope, this.store, 1), new MailLambdas(19));
                }
                return Unit.INSTANCE;
        }
    }
}
