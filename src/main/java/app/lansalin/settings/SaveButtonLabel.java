/*
 * Supplies the Button content lambda that shows the save label, reading a Boolean MutableState at
 * each composition and picking the matching string resource.
 */
package app.lansalin.settings;

import app.lansalin.R;

/**
 * The account page's save button label (connect/ConnectButtonContent's default kind, 5, moved here; the group
 * delegates): "Saved" while the state is true, else "Save".
 */
public final class SaveButtonLabel implements kotlin.jvm.functions.Function3 {
    /**
     * The state must hold a Boolean: invoke casts its value, so any other type fails there.
     */
    public final androidx.compose.runtime.MutableState state;

    public SaveButtonLabel(androidx.compose.runtime.MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.MutableState mutableState = this.state;
                androidx.compose.foundation.layout.RowScope scope6 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope6, "$this$Button");
                // The label is drawn unless the flags masked with 17 equal 16 and the composer can
                // skip, in which case the group keeps its last output.
                if ((intValue6 & 17) != 16 || !((androidx.compose.runtime.ComposerImpl) composer6).getSkipping()) {
                    androidx.compose.runtime.ComposerImpl composerImpl5;
                    int labelRes2;
                    int groupKey2;
                    // Reading the state here means a flip of the Boolean recomposes this content;
                    // true selects settings_saved and false settings_save, each with its own group
                    // key so the two branches stay separate groups.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer6;
                        labelRes2 = R.string.settings_saved;
                        groupKey2 = 1022052658;
                    } else {
                        composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer6;
                        labelRes2 = R.string.settings_save;
                        groupKey2 = 1022152819;
                    }
                    app.theme.ComposeText.text(app.lansalin.AppOutlines.stringResourceInGroup(composerImpl5, groupKey2, labelRes2, composerImpl5, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer6).skipToGroupEnd();
                }
        return kotlin.Unit.INSTANCE;
    }
}
