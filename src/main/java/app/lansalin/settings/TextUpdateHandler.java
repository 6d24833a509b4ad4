/*
 * Turns a new text value into an identity edit: every kind passes the string to
 * SettingsScreens.upsertIdentity with the same identity and three shared states, and only the
 * IdentityUpdater variant differs. Kind 0 uses variant 2, kind 1 uses 1, and any other kind uses
 * 5.
 */
package app.lansalin.settings;

import app.lansalin.core.data.account.StoredIdentity;

public final class TextUpdateHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final StoredIdentity identity;
    public final androidx.compose.runtime.MutableState identitiesState;
    public final androidx.compose.runtime.MutableState editedState;
    public final androidx.compose.runtime.MutableState changedState;

    public TextUpdateHandler(StoredIdentity storedIdentity, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, int kind) {
        this.kind = kind;
        this.identity = storedIdentity;
        this.identitiesState = mutableState;
        this.editedState = mutableState2;
        this.changedState = mutableState3;
    }

    /**
     * A null string is rejected by checkNotNullParameter before any update. The default branch
     * names its parameter "html" and is the kind built for the HTML picker.
     */
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "v");
                SettingsScreens.upsertIdentity(this.identitiesState, this.editedState, this.changedState, this.identity, new IdentityUpdater(str, 2));
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "v");
                SettingsScreens.upsertIdentity(this.identitiesState, this.editedState, this.changedState, this.identity, new IdentityUpdater(str, 1));
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "html");
                SettingsScreens.upsertIdentity(this.identitiesState, this.editedState, this.changedState, this.identity, new IdentityUpdater(str, 5));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
