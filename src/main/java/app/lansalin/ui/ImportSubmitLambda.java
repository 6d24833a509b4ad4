package app.lansalin.ui;

import app.lansalin.connect.ConnectViewModel;

/** Submit button of the imported account's password form (kind 3): stores and checks the typed password. */
public final class ImportSubmitLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ConnectViewModel viewModel;
    public final String password;

    public ImportSubmitLambda(int kind, ConnectViewModel viewModel, String password) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.password = password;
    }

    @Override
    public Object invoke() {
        viewModel.updateAccountCredential(password);
        return kotlin.Unit.INSTANCE;
    }
}
