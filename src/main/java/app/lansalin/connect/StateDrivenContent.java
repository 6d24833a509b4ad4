/*
 * Draws the label text inside a connect-form button, chosen by kind and read from one shared
 * MutableState. Kind 2 labels the connect button from the current UiState, and kind 3 labels the
 * advanced toggle from a Boolean. Compose calls it with the button's row scope, the composer and
 * the changed flags. Any other kind draws nothing and returns Unit.
 */
package app.lansalin.connect;

import app.lansalin.R;

/**
 * Button bodies of the connect form (ConnectScreen's StateDrivenContent): kind 2 the connect
 * button's label by the connect state, kind 3 the advanced toggle's label. ConnectButtonContent's
 * kinds 2 and 3, moved here so the connect screen builds without that group's other kinds.
 */
public final class StateDrivenContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * Read on every composition, so a change to it relabels the button. Kind 2 expects a UiState
     * and kind 3 a Boolean; any other value type fails the cast.
     */
    public final androidx.compose.runtime.MutableState state;

    public StateDrivenContent(androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        androidx.compose.runtime.MutableState mutableState = this.state;
        switch (i) {
            case 2:
                androidx.compose.foundation.layout.RowScope scope3 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope3, "$this$Button");
                // When the changed flags report no new input and the composer is skipping, the old
                // label is kept through skipToGroupEnd instead of being drawn again.
                if ((intValue3 & 17) != 16 || !((androidx.compose.runtime.ComposerImpl) composer3).getSkipping()) {
                    UiState status = (UiState) mutableState.getValue();
                    androidx.compose.runtime.ComposerImpl composerImpl;
                    int labelRes;
                    int groupKey;
                    // Verifying shows the discovering label and ConnectingState the connecting
                    // label; every other state shows the plain connect label. Each branch passes
                    // its own group key along with its string.
                    if (status instanceof Verifying) {
                        composerImpl = (androidx.compose.runtime.ComposerImpl) composer3;
                        labelRes = R.string.connect_discovering;
                        groupKey = 986712406;
                    } else if (status instanceof ConnectingState) {
                        composerImpl = (androidx.compose.runtime.ComposerImpl) composer3;
                        labelRes = R.string.connect_connecting;
                        groupKey = 986715829;
                    } else {
                        composerImpl = (androidx.compose.runtime.ComposerImpl) composer3;
                        labelRes = R.string.connect_connect;
                        groupKey = 986718514;
                    }
                    // Label text for the current status, inside its own group key
                    app.theme.ComposeText.text(app.lansalin.AppOutlines.stringResourceInGroup(composerImpl, groupKey, labelRes, composerImpl, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                    break;
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer3).skipToGroupEnd();
                }
                break;
            case 3:
                androidx.compose.foundation.layout.RowScope scope4 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope4, "$this$TextButton");
                if ((intValue4 & 17) != 16 || !((androidx.compose.runtime.ComposerImpl) composer4).getSkipping()) {
                    // A true value selects the hide label and false the show label, so the
                    // toggle's text always offers the opposite of the current Boolean.
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(((Boolean) mutableState.getValue()).booleanValue() ? R.string.connect_advanced_hide : R.string.connect_advanced_show, composer4, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                    break;
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer4).skipToGroupEnd();
                }
                break;
        }
        // Unit is returned for every kind, because the Function3 contract requires a return value.
        return kotlin.Unit.INSTANCE;
    }
}
