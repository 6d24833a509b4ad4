/*
 * Runs one of four ConnectViewModel actions on the bound receiver, picked by kind, and returns
 * Unit.
 */
package reference;

import app.lansalin.connect.ConnectViewModel;

/**
 * Bound references to the connect view model's no-argument actions that the import forms pass as
 * click handlers (kind 9 cancelImportOAuth, 10 startImportOAuth, 11 switchImportToAppPassword,
 * 12/13 closeImportAccount).
 */
public final class ViewModelFunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final int kind;

    /**
     * The seventh argument is dropped. The first six go to the function-reference base, which
     * keeps the receiver.
     */
    public ViewModelFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The receiver must be a ConnectViewModel, or this cast throws ClassCastException on the
        // click.
        ConnectViewModel viewModel = (ConnectViewModel) this.receiver;
        switch (this.kind) {
            case 9:
                viewModel.cancelImportOAuth();
                break;
            case 10:
                viewModel.startImportOAuth();
                break;
            case 11:
                viewModel.switchImportToAppPassword();
                break;
            // Every kind other than 9, 10 and 11 closes the import, so kinds 12 and 13 behave
            // alike.
            default:
                viewModel.closeImportAccount();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
