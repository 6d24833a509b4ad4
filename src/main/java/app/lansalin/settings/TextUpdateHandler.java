package app.lansalin.settings;

import app.lansalin.core.data.account.StoredIdentity;

/**
 * Text-input handler bound to one identity. kind chooses the IdentityUpdater variant (2, 1, or 5
 * for the html branch), which upsertIdentity applies using the three states.
 */
public final class TextUpdateHandler implements e8.c_2 {
    public final int kind;
    public final StoredIdentity identity;
    public final u0.t0_2 identitiesState;
    public final u0.t0_2 editedState;
    public final u0.t0_2 changedState;

    public TextUpdateHandler(StoredIdentity storedIdentity, u0.t0_2 mutableState, u0.t0_2 mutableState2, u0.t0_2 mutableState3, int kind) {
        this.kind = kind;
        this.identity = storedIdentity;
        this.identitiesState = mutableState;
        this.editedState = mutableState2;
        this.changedState = mutableState3;
    }

    @Override
    public final Object j(Object obj) {
        // The cast runs before the switch, so a non-String argument fails for every kind.
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                f8.q_2.f(str, "v");
                SettingsScreens.upsertIdentity(this.identitiesState, this.editedState, this.changedState, this.identity, new IdentityUpdater(str, 2));
                break;
            case 1:
                f8.q_2.f(str, "v");
                SettingsScreens.upsertIdentity(this.identitiesState, this.editedState, this.changedState, this.identity, new IdentityUpdater(str, 1));
                break;
            default:
                f8.q_2.f(str, "html");
                SettingsScreens.upsertIdentity(this.identitiesState, this.editedState, this.changedState, this.identity, new IdentityUpdater(str, 5));
                break;
        }
        return q7.c0_2.a;
    }
}
