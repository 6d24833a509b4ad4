package app.lansalin.settings;

/**
 * The backup page's export pick (connect/ActionLambda's default kind, 11, moved here so the page builds
 * without that group's other bodies; the group delegates): the picked document gets the settings export
 * (LansalinCoroutine kind 12), whose result BackupExportResult shows.
 */
public final class BackupExportPick implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public BackupExportPick(SettingsViewModel viewModel, android.content.Context context, Object scope, androidx.compose.material3.SnackbarHostState webView) {
        this.first = viewModel;
        this.fourth = context;
        this.second = scope;
        this.third = webView;
    }

    @Override
    public final Object invoke(Object obj) {
                SettingsViewModel viewModel5 = (SettingsViewModel) this.first;
                android.content.Context context3 = (android.content.Context) this.fourth;
                kotlinx.coroutines.internal.ContextScope scope4 = (kotlinx.coroutines.internal.ContextScope) this.second;
                androidx.compose.material3.SnackbarHostState webView3 = (androidx.compose.material3.SnackbarHostState) this.third;
                android.net.Uri uri = (android.net.Uri) obj;
                // A null URI does nothing. The launch uses a scope taken from the view model, and
                // scope4 is only captured by BackupExportResult.
                if (uri != null) {
                    BackupExportResult multiLambda = new BackupExportResult(context3, scope4, webView3);
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel5), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.lansalin.connect.LansalinCoroutine(multiLambda, viewModel5, uri, null, 12));
                }
        return kotlin.Unit.INSTANCE;
    }
}
