/*
 * Takes a string value and applies it to an identity being edited, through
 * SettingsScreens.updateIdentity with the three states and the flag the handler was built with.
 * mode selects the IdentityUpdater kind that wraps the value: modes 0, 1 and 2 map to kinds 0, 3
 * and 4, and any other mode maps to kind 6, whose value is checked under the name html.
 * IdentityRemoveAction creates one with mode 3 as the handler for a text/html pick.
 */
package app.lansalin.settings;

public final class ClipboardTextHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final androidx.compose.runtime.MutableState firstState;
    /**
     * Passed unchanged to updateIdentity; IdentityRemoveAction fills it with its selected index.
     */
    public final int flag;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;

    public ClipboardTextHandler(androidx.compose.runtime.MutableState firstState, int flag, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, int mode) {
        this.mode = mode;
        this.firstState = firstState;
        this.flag = flag;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override // e8.c_2
    public final Object invoke(Object value) {
        // Every branch rejects a null value through the not-null check before building the
        // updater.
        String str = (String) value;
        switch (this.mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "v");
                IdentityUpdater update = new IdentityUpdater(str, 0);
                SettingsScreens.updateIdentity(this.firstState, this.flag, this.secondState, this.thirdState, update);
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "v");
                IdentityUpdater update2 = new IdentityUpdater(str, 3);
                SettingsScreens.updateIdentity(this.firstState, this.flag, this.secondState, this.thirdState, update2);
                break;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "v");
                IdentityUpdater update3 = new IdentityUpdater(str, 4);
                SettingsScreens.updateIdentity(this.firstState, this.flag, this.secondState, this.thirdState, update3);
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "html");
                IdentityUpdater update4 = new IdentityUpdater(str, 6);
                SettingsScreens.updateIdentity(this.firstState, this.flag, this.secondState, this.thirdState, update4);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
