/*
 * A Compose restart lambda that calls a list composable again with the captured items and
 * modifier. Kind 0 calls SettingsList and kind 1 calls ItemList. Kinds 2 and 3 call TagRow, and
 * kind 4 and any other kind call TagColumn. Each branch computes its flags with
 * updateChangedFlags(1) at call time and passes them as the changed argument.
 */
package app.lansalin.connect;

import components.ListComposables;
import app.lansalin.ui.MailTagComposables;

import java.util.List;

public final class SettingsListContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final List items;
    public final androidx.compose.ui.Modifier modifier;

    public SettingsListContent(List list, androidx.compose.ui.Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.items = list;
        this.modifier = modifier;
    }

    @Override // e8.e_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Kinds 2 and 3 share one target, as do kind 4 and the default, so either number of a pair
        // gives the same output.
        switch (i) {
            case 0:
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsComposables.SettingsList(this.items, this.modifier, composer, flags);
                break;
            case 1:
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ListComposables.ItemList(this.items, this.modifier, composer, flags2);
                break;
            case 2:
                int flags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MailTagComposables.TagRow(this.items, this.modifier, composer, flags3);
                break;
            case 3:
                int flags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MailTagComposables.TagRow(this.items, this.modifier, composer, flags4);
                break;
            case 4:
                int flags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MailTagComposables.TagColumn(this.items, this.modifier, composer, flags5);
                break;
            default:
                int flags6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MailTagComposables.TagColumn(this.items, this.modifier, composer, flags6);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
