package app.lansalin.connect;

/**
 * Password field of the imported account's form: kind 0 takes an autofilled value, kind 1 a typed
 * one; both keep it as the view model's saved password for this account id.
 */
public final class ImportPasswordLambda implements kotlin.jvm.functions.Function1 {
    public final ConnectViewModel viewModel;
    public final PendingAccount account;
    public final int kind;

    public ImportPasswordLambda(ConnectViewModel viewModel, PendingAccount account, int kind) {
        this.viewModel = viewModel;
        this.account = account;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) text, "it");
        viewModel.throttle.events.setValue(new kotlin.Pair(account.id, (String) text));
        return kotlin.Unit.INSTANCE;
    }
}
