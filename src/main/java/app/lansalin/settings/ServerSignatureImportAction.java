package app.lansalin.settings;

import app.lansalin.core.data.account.StoredIdentity;

/**
 * The import button of a server identity on the account page (no body in either build; written as the added
 * identities' import, IdentityRemoveAction mode 0, does it): the HTML branch of the server identity's editor
 * (TextUpdateHandler, its html kind) waits for the picked file's text, then a text/html document is asked for.
 */
public final class ServerSignatureImportAction implements kotlin.jvm.functions.Function0 {
    public final androidx.activity.compose.ManagedActivityResultLauncher launcher;
    public final StoredIdentity identity;
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState identitiesState;
    public final androidx.compose.runtime.MutableState savedState;
    public final androidx.compose.runtime.MutableState unsavedState;
    public final int kind;

    public ServerSignatureImportAction(androidx.activity.compose.ManagedActivityResultLauncher launcher, StoredIdentity identity, androidx.compose.runtime.MutableState pendingState,
            androidx.compose.runtime.MutableState identitiesState, androidx.compose.runtime.MutableState savedState, androidx.compose.runtime.MutableState unsavedState, int kind) {
        this.launcher = launcher;
        this.identity = identity;
        this.pendingState = pendingState;
        this.identitiesState = identitiesState;
        this.savedState = savedState;
        this.unsavedState = unsavedState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.pendingState.setValue(new TextUpdateHandler(this.identity, this.identitiesState, this.savedState, this.unsavedState, 2));
        this.launcher.launch("text/html");
        return kotlin.Unit.INSTANCE;
    }
}
