package actions;

import app.lansalin.connect.ConnectViewModel;

/** Keyboard "Done" of the imported account's password field (kind 2): submits the typed password. */
public final class SubmitPasswordAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final String password;
    public final ConnectViewModel viewModel;

    public SubmitPasswordAction(int kind, String password, ConnectViewModel viewModel) {
        this.kind = kind;
        this.password = password;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object keyboardActionScope) {
        viewModel.updateAccountCredential(password);
        return kotlin.Unit.INSTANCE;
    }
}
