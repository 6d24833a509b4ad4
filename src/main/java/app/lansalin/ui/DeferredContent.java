/*
 * Defers one of two composable calls behind a Function2 that takes a composer and a changed value.
 * The constructor used fixes variant: the first sets 0 and renders ModalHost.IconLabelItem, and
 * the second sets 1 and renders FolderTreeDialogs.showFolderTree. Both variants share the same
 * fields, so payload, data, intValue and flags mean different things in each.
 */
package app.lansalin.ui;

import java.util.List;

public final class DeferredContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructors, to 0 or 1; invoke's default branch handles 1.
     */
    public final int variant;
    public final String text;
    public final Object payload;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final Object data;
    /**
     * Variant 0 passes intValue through updateChangedFlags and sends flags as the call's last
     * argument; variant 1 does the reverse, passing intValue as a plain argument and flags through
     * updateChangedFlags.
     */
    public final int intValue;
    public final int flags;

    public DeferredContent(String text, androidx.compose.ui.graphics.vector.ImageVector payload, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, String data, int intValue,
            int flags) {
        this.variant = 0;
        this.text = text;
        this.payload = payload;
        this.onClick = onClick;
        this.modifier = modifier;
        this.data = data;
        this.intValue = intValue;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.payload;
                    String subtitle = (String) this.data;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // changedArg is only checked by the cast above and not otherwise read. Bit 0
                    // is set on intValue before updateChangedFlags, so 6 becomes 7, and flags is
                    // ORed with 224, so flags 0 sends 224.
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intValue | 1);
                    // ActionRows.ActionRow = the sheets' action row, ModalHost.IconLabelItem, its last three left to their defaults.
                    ModalHost.IconLabelItem(this.text, icon, this.onClick, this.modifier, subtitle, null, 0.0F, null, composer,
                            updatedChanged, this.flags | 224);
                    break;
                }
            default:
                {
                    // In this branch data is the list and payload is the selection callback,
                    // whereas variant 0 uses payload for the icon.
                    List list = (List) this.data;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.payload;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // flags carries the changed bits in this variant, so 8 becomes 9 after the OR.
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    FolderTreeDialogs.showFolderTree(list, this.intValue, this.onClick, onSelect, this.modifier,
                            this.text, composer, updatedChanged);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Variant 1 constructor; its list-first argument order is what separates it from the icon
     * constructor.
     */
    public DeferredContent(List data, int intValue, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 payload, androidx.compose.ui.Modifier modifier, String text,
            int flags) {
        this.variant = 1;
        this.data = data;
        this.intValue = intValue;
        this.onClick = onClick;
        this.payload = payload;
        this.modifier = modifier;
        this.text = text;
        this.flags = flags;
    }
}
