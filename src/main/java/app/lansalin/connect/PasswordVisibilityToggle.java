/*
 * Draws the trailing icon button of a password field and flips a shared Boolean state when it is
 * clicked. Each invocation reads the state once. It then builds a click callback that writes the
 * negation, and an icon body whose image and spoken description follow that same read value. Both
 * are handed to IconButton.
 */
package app.lansalin.connect;

import app.lansalin.R;

/** Trailing icon of a password field: an icon button that shows or hides the password. */
public final class PasswordVisibilityToggle implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState visible;
    public final int kind;

    public PasswordVisibilityToggle(androidx.compose.runtime.MutableState visible, int kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The value is read once per composition, and both lambdas below capture this snapshot
        // instead of reading the state again.
        final boolean shown = (Boolean) visible.getValue();
        kotlin.jvm.functions.Function0 toggle = () -> {
            visible.setValue(!shown);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2 icon = (iconComposer, iconChanged) -> {
            androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) iconComposer;
            // While the password is shown the crossed-out eye appears, offering to hide it; while
            // it is hidden, the open eye appears.
            androidx.compose.ui.graphics.vector.ImageVector image = shown
                    ? androidx.compose.material.icons.filled.VisibilityOffKt.getVisibilityOff(androidx.compose.material.icons.Icons.Filled.INSTANCE)
                    : androidx.compose.material.icons.filled.VisibilityKt.getVisibility(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(shown ? R.string.connect_password_hide : R.string.connect_password_show, c, 0);
            app.theme.ComposeLayout.icon(image, description, null, 0L, c, 0, 12);
            return kotlin.Unit.INSTANCE;
        };
        androidx.compose.material3.IconButtonKt.IconButton(toggle, null, false, null, null, icon, composer, 196608, 30);
        return kotlin.Unit.INSTANCE;
    }
}
