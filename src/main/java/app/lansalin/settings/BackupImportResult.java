/*
 * Turns an import outcome, made of a success flag and an imported-account count, into a snackbar
 * message and, when accounts arrived, a follow-up callback. The message is one of three strings.
 * It is shown by launching a PrefetchLambda in the captured scope with the captured snackbar host
 * state.
 */
package app.lansalin.settings;

/**
 * The backup page's import result (ok, accounts imported) (app/intent/SettingsLambda kind 22, moved here
 * so the page builds without that group's other bodies; the group delegates): the result in the page's
 * snackbar; onImported runs when accounts came in.
 */
public final class BackupImportResult implements kotlin.jvm.functions.Function2 {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public BackupImportResult(Object arg1, Object arg2, Object arg3, Object arg4) {
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // The field order differs from the order of use: arg1 is the coroutine scope, arg2 the
        // Context, arg3 onImported and arg4 the snackbar host state.
        final Object fourth = this.arg4;
        final Object first = this.arg1;
        final Object second = this.arg2;
        final Object third = this.arg3;
                android.content.Context context = (android.content.Context) second;
                kotlin.jvm.functions.Function0 onImported = (kotlin.jvm.functions.Function0) third;
                kotlinx.coroutines.internal.ContextScope scope = (kotlinx.coroutines.internal.ContextScope) first;
                androidx.compose.material3.SnackbarHostState hostState = (androidx.compose.material3.SnackbarHostState) fourth;
                boolean success = ((Boolean) param1).booleanValue();
                int importedAccounts = ((Integer) param2).intValue();
                int messageId = app.lansalin.R.string.settings_backup_imported;
                // Failure wins over the count: (false, 3) shows the failed text, (true, 3) the
                // imported-accounts text, and (true, 0) the plain imported text.
                if (!success) {
                    messageId = app.lansalin.R.string.settings_backup_failed;
                } else if (importedAccounts > 0) {
                    messageId = app.lansalin.R.string.settings_backup_imported_accounts;
                }
                String string = context.getString(messageId);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.lansalin.connect.PrefetchLambda(hostState, string, null, 1));
                // launch returns without waiting, so onImported runs right after the snackbar is
                // scheduled. It runs only in the same success-with-accounts case chosen above, so
                // (false, 3) never calls it.
                if (success && importedAccounts > 0) {
                    onImported.invoke();
                }
        return kotlin.Unit.INSTANCE;
    }
}
