package actions;

import app.lansalin.connect.ConnectViewModel;
import app.lansalin.ui.LansalinSetupRequest;

/**
 * Submit callback of the connect screen's account sheet (ConnectSheetContent): stores the sync
 * choice, then signs in. Moved out of the R8 group app/contacts/sync/DispatchLambda (its kind 3).
 */
public final class AccountStateCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public AccountStateCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 3: {
                ConnectViewModel connectViewModel = (ConnectViewModel) this.first;
                androidx.compose.runtime.MutableState syncState = (androidx.compose.runtime.MutableState) this.second;
                LansalinSetupRequest lansalinSetupRequest = (LansalinSetupRequest) obj;
                // The sync choice is stored before connecting, whichever connect path runs.
                syncState.setValue(lansalinSetupRequest.sync);
                // A server value that is blank selects the plain email login; otherwise
                // JMAP is used against that server.
                if (kotlin.text.StringsKt.isBlank(lansalinSetupRequest.server)) {
                    connectViewModel.connectWithEmail(lansalinSetupRequest.email, lansalinSetupRequest.password, "", lansalinSetupRequest.login);
                } else {
                    connectViewModel.connectJmap(lansalinSetupRequest.server, lansalinSetupRequest.email, lansalinSetupRequest.password, "", lansalinSetupRequest.login);
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
