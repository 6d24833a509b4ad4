/*
 * Called with four values: whether the file was valid, how many accounts were imported, how many
 * were skipped and how many need a security check. The captures are cast by position: context for
 * strings, view model, coroutine scope and snackbar host. Each call sends exactly one message to
 * ConnectScreens.launchSignIn, and the account list is republished only when at least one account
 * came in.
 */
package app.lansalin.connect;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;

import app.lansalin.R;

import outline.Outlines;

/**
 * Reports an account import from another mail app's settings file (valid, imported, skipped,
 * needing a security check) in the snackbar and, when accounts came in, refreshes the account
 * list: ConnectContentLambda kind 0, moved here so the connect screens build without that group's
 * other bodies.
 */
public final class AccountImportReport implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    public AccountImportReport(Object capture1, Object capture2, Object capture3, Object capture4, int kind) {
        this.kind = kind;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.kind) {
            default:
                boolean valid = ((Boolean) first).booleanValue();
                // Imported and skipped are kept boxed, and those same objects are passed as format
                // arguments to the strings below.
                Integer imported = (Integer) second;
                int importedCount = imported.intValue();
                Integer skipped = (Integer) third;
                int skippedCount = skipped.intValue();
                int securityCount = ((Integer) fourth).intValue();
                // Validity is checked first, so an invalid file reports invalid whatever its
                // counts. A valid file with a count of zero or less reports that nothing was
                // imported.
                if (!valid || importedCount <= 0) {
                    if (valid) {
                        String string = ((Context) this.capture1).getString(R.string.connect_import_k9_none);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ConnectScreens.launchSignIn((kotlinx.coroutines.internal.ContextScope) this.capture3, (SnackbarHostState) this.capture4, string);
                    } else {
                        String string2 = ((Context) this.capture1).getString(R.string.connect_import_invalid);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        ConnectScreens.launchSignIn((kotlinx.coroutines.internal.ContextScope) this.capture3, (SnackbarHostState) this.capture4, string2);
                    }
                } else {
                    Context context = (Context) this.capture1;
                    // Example: 3 imported, 1 skipped and 2 needing a check gives the with-skipped
                    // text for 3 and 1. The security note for 2 is then passed with a space to
                    // Outlines.concat.
                    String message = skippedCount > 0 ? context.getString(R.string.import_snackbar_imported_with_skipped, imported, skipped) : context.getString(R.string.import_snackbar_imported, imported);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(message);
                    if (securityCount > 0) {
                        message = Outlines.concat(message, " ", context.getString(R.string.import_snackbar_check_security, Integer.valueOf(securityCount)));
                    }
                    kotlinx.coroutines.internal.ContextScope scope = (kotlinx.coroutines.internal.ContextScope) this.capture3;
                    // The snackbar message is sent before the account list is republished from the
                    // view model.
                    ConnectScreens.launchSignIn(scope, (SnackbarHostState) this.capture4, message);
                    ((ConnectViewModel) this.capture2).publishAccountList();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
