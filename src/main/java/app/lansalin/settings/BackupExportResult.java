package app.lansalin.settings;

/**
 * The backup page's export result (app/intent/MultiLambda variant 11, moved here so the page builds
 * without that group's other bodies; the group delegates): exported or failed, in the page's snackbar.
 */
public final class BackupExportResult implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final Object second;
    public final Object third;

    public BackupExportResult(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
                String string = ((android.content.Context) this.first).getString(((Boolean) obj).booleanValue() ? app.lansalin.R.string.settings_backup_exported : app.lansalin.R.string.settings_backup_failed);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.internal.ContextScope) this.second, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.lansalin.connect.PrefetchLambda((androidx.compose.material3.SnackbarHostState) this.third, string, null, 1));
        return kotlin.Unit.INSTANCE;
    }
}
