package app.lansalin.connect;

import app.lansalin.R;

/**
 * Button contents of ConnectScreens.DetailsList's header row: kind 0 is the expand control
 * ("Show details" / "Hide details" by the expanded flag), kind 1 the copy control ("Copy details",
 * then "Copied" once the copied flag is set).
 */
public final class DetailsToggleContent implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.runtime.MutableState state;
    public final int kind;

    public DetailsToggleContent(androidx.compose.runtime.MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        boolean on = (Boolean) state.getValue();
        int resId = kind == 0 ? (on ? R.string.connect_details_hide : R.string.connect_details_show)
                : (on ? R.string.connect_details_copied : R.string.connect_details_copy);
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(resId, composer, 0);
        app.theme.ComposeText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
