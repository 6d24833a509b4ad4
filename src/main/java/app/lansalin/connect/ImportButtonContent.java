package app.lansalin.connect;

import app.lansalin.R;

/**
 * Content of the import forms' sign-in buttons: a small spinner while the account is being
 * checked, else the label (kind 0 the browser sign-in, kind 1 the password sign-in).
 */
public final class ImportButtonContent implements kotlin.jvm.functions.Function3 {
    public final SignInTarget state;
    public final int kind;

    public ImportButtonContent(SignInTarget state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if (state.verifying) {
            app.theme.ComposeWidgets.circularProgressIndicator(app.theme.ComposeLayout.size(androidx.compose.ui.Modifier.Companion, 18), 0L, 2.0F, 0L, 0, composer, 0, 26);
        } else {
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(kind == 0 ? R.string.connect_import_signin_microsoft : R.string.connect_import_signin_button, composer, 0);
            app.theme.ComposeText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
