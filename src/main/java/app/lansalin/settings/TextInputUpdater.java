/*
 * Applies a confirmed text edit from a settings dialog. The new String is written into textState,
 * SettingsScreens.endEditing receives the onSaved and onChanged states, and the owner's dialog is
 * reset. Every $r8$classId runs these same three steps in this order, so the id tells instances
 * apart without changing what they do.
 */
package app.lansalin.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class TextInputUpdater implements Function1 {
    public final int $r8$classId;
    public final /* synthetic */ AccountsViewModel owner;
    public final /* synthetic */ MutableState onChanged;
    public final /* synthetic */ MutableState onSaved;
    public final /* synthetic */ MutableState textState;

    public /* synthetic */ TextInputUpdater(AccountsViewModel accountsViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.$r8$classId = i;
        this.owner = accountsViewModel;
        this.textState = mutableState;
        this.onSaved = mutableState2;
        this.onChanged = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        final String s = (String)obj;
        switch (this.$r8$classId) {
            case 0:
                // The text is written first, so textState already holds the new value when
                // endEditing and resetDialog run.
                this.textState.setValue(s);
                SettingsScreens.endEditing(this.onSaved, this.onChanged);
                this.owner.resetDialog();
                break;
            case 1:
                this.textState.setValue(s);
                SettingsScreens.endEditing(this.onSaved, this.onChanged);
                this.owner.resetDialog();
                break;
            default:
                this.textState.setValue(s);
                SettingsScreens.endEditing(this.onSaved, this.onChanged);
                this.owner.resetDialog();
                break;
        }
        return Unit.INSTANCE;
    }
}
