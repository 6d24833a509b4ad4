/*
 * Handles a Uri picked for importing accounts. The constructor used fixes the kind: kind 0
 * launches an AccountFileImport coroutine in the SettingsViewModel's scope and reports through
 * AccountImportReport, while kind 1 sends the Uri to processUri with a BackupImportReport. A null
 * Uri, such as from a cancelled picker, does nothing in either branch.
 */
package app.lansalin.connect;

import android.content.Context;
import android.net.Uri;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;
import app.lansalin.settings.SettingsViewModel;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UriHandler implements Function1 {
    public final SettingsViewModel viewModel;
    public final Context context;
    /**
     * Set only by the constructors. Because the two constructors have the same parameter types in
     * a different order, swapping the context and view model arguments changes which branch runs.
     */
    public final int kind;
    public final ContextScope scope;
    public final SnackbarHostState store;
    public final ConnectViewModel repository;

    /**
     * Context placed after ConnectViewModel selects kind 1, which hands the Uri to processUri.
     */
    public UriHandler(SettingsViewModel SettingsViewModel, ConnectViewModel accountService, Context context, ContextScope ManagedScope, SnackbarHostState PageRepository) {
        // Here the view model argument comes second and the context third, and this order selects
        // the processUri branch.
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
    public UriHandler(SettingsViewModel SettingsViewModel, Context context, ConnectViewModel accountService, ContextScope ManagedScope, SnackbarHostState PageRepository) {
        // Here the context argument comes second and the view model third, and this order selects
        // the coroutine import branch.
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
                // Without a Uri, nothing is launched and Unit is returned.
                if (uri != null) {
                    // The report object gets the context, view model, scope and snackbar host, so
                    // the import can show its outcome. The final 0 selects its variant.
                    AccountImportReport connectContent = new AccountImportReport(this.context, this.repository, this.scope, this.store, 0);
                    SettingsViewModel settingsViewModel = this.viewModel;
                    // Runs in the SettingsViewModel's scope, so clearing that view model cancels
                    // the import. The coroutine starts at once with no extra context.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AccountFileImport(connectContent, settingsViewModel, uri, null, 20));
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 ends up here, although only the constructors can set kind,
                // to 0 or 1.
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    // Unlike kind 0, this branch does not launch a coroutine itself and leaves
                    // scheduling to processUri.
                    this.viewModel.processUri(uri2, new BackupImportReport(this.scope, this.repository, this.context, this.store, 1), new ImportedLanguage());
                }
                return Unit.INSTANCE;
        }
    }
}
