package app.scheduling;

import app.lansalin.ui.ConnectionState;

/**
 * homeHost's menu outcome handler (MenuConfig.onPrimary, called by ui/ComposeEventHandler kind 0 as
 * onOutcome with the picked menu entry; the decompiled body's 3-capture R8 group
 * `ActionRef(settings, addAccount, 4)` is not in the tree): the Settings entry runs the current settings
 * callback, Add account the account-setup one (both rememberUpdatedState holders); the smart folders are
 * opened by the mail screen itself (SyncController.lastResultState).
 */
public final class MenuOutcomeAction implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.State settings;
    public final androidx.compose.runtime.State addAccount;
    /** The R8 group's kind (4) as homeHost passes it; this class has only that body. */
    public final int kind;

    public MenuOutcomeAction(androidx.compose.runtime.State settings, androidx.compose.runtime.State addAccount, int kind) {
        this.settings = settings;
        this.addAccount = addAccount;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object outcome) {
        ConnectionState entry = (ConnectionState) outcome;
        if (entry == ConnectionState.SETTINGS) {
            ((kotlin.jvm.functions.Function0) this.settings.getValue()).invoke();
        } else if (entry == ConnectionState.ADD_ACCOUNT) {
            ((kotlin.jvm.functions.Function0) this.addAccount.getValue()).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
