/*
 * Called with whether the settings file was valid and how many accounts it brought in. The
 * captures are cast by position in a different order from AccountImportReport: coroutine scope,
 * view model, context, snackbar host. A failed or empty import shows one snackbar message. A
 * successful one shows none and only republishes the account list.
 */
package app.lansalin.connect;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;

import app.lansalin.R;

/**
 * Result of a settings import into the connect screen (ok, accounts imported): the no-accounts or
 * invalid message in the snackbar, else the refreshed account list. app.intent.SettingsLambda kind
 * 1, moved here so the connect screens build without that group's other bodies.
 */
public final class BackupImportReport implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public BackupImportReport(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // The captures are copied to locals before the switch. Only the default branch exists, so
        // kind never changes the outcome.
        final Object fourth = this.fourth;
        final Object first = this.first;
        final Object second = this.second;
        final Object third = this.third;
        switch (this.kind) {
            default: {
                ConnectViewModel connectViewModel = (ConnectViewModel) second;
                Context context = (Context) third;
                kotlinx.coroutines.internal.ContextScope scope = (kotlinx.coroutines.internal.ContextScope) first;
                SnackbarHostState hostState = (SnackbarHostState) fourth;
                boolean booleanValue = ((Boolean) param1).booleanValue();
                int intValue = ((Integer) param2).intValue();
                // An invalid file reports invalid whatever the count, so (false, 5) shows the
                // invalid text. (true, 0), or any count of zero or less, shows the no-accounts
                // text.
                if (!booleanValue || intValue <= 0) {
                    if (booleanValue) {
                        String string = context.getString(R.string.connect_import_no_accounts);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ConnectScreens.launchSignIn(scope, hostState, string);
                    } else {
                        String string = context.getString(R.string.connect_import_invalid);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ConnectScreens.launchSignIn(scope, hostState, string);
                    }
                } else {
                    // No snackbar on success here: for (true, 2) the refreshed list is the only
                    // result.
                    connectViewModel.publishAccountList();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
