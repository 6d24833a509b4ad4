/*
 * A Compose content lambda for dialog buttons. The variant fixed at construction picks one string
 * resource: 0 is delete-confirm, 1 and 4 are cancel, 2 is save, 3 is delete, and any other value
 * is unlock. Every branch renders through app.theme.ComposeText.text. Each branch skips its body
 * when the changed flags show no change and the composer is skipping.
 */
package app.lansalin.settings;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.lansalin.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.ColorSchemeKt;

public final class DialogButtonContent implements Function3 {
    // Selects which button label this instance renders
    public final int variant;

    public DialogButtonContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope;
        Composer composer;
        int changed;
        switch (this.variant) {
            case 0:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                // The body is skipped only when the masked flags equal 16 and the composer reports
                // skipping. Otherwise the text is emitted again.
                if ((changed2 & 17) != 16 || !((ComposerImpl) composer2).getSkipping()) {
                    app.theme.ComposeText.text(StringResources_androidKt.stringResource(R.string.settings_tags_delete_confirm, composer2, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope rowScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope3, "$this$TextButton");
                // Variants 1 and 4 produce identical cancel text, so either can be used for a
                // cancel button.
                if ((changed3 & 17) != 16 || !((ComposerImpl) composer3).getSkipping()) {
                    app.theme.ComposeText.text(StringResources_androidKt.stringResource(R.string.settings_cancel, composer3, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope rowScope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int changed4 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope4, "$this$TextButton");
                if ((changed4 & 17) != 16 || !((ComposerImpl) composer4).getSkipping()) {
                    app.theme.ComposeText.text(StringResources_androidKt.stringResource(R.string.settings_save, composer4, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // This is the only variant that sets a text color.
            case 3:
                rowScope = (RowScope) obj;
                composer = (Composer) obj2;
                changed = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    String label = StringResources_androidKt.stringResource(R.string.settings_tags_delete, composer, 0);
                    // text colored from the current color scheme
                    app.theme.ComposeText.text(label, null, app.theme.SchemeColors.error((ColorScheme) ((ComposerImpl) composer).consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 4:
                RowScope rowScope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int changed5 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope5, "$this$TextButton");
                if ((changed5 & 17) != 16 || !((ComposerImpl) composer5).getSkipping()) {
                    app.theme.ComposeText.text(StringResources_androidKt.stringResource(R.string.settings_cancel, composer5, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                rowScope = (RowScope) obj;
                composer = (Composer) obj2;
                changed = ((Integer) obj3).intValue();
                // Unlike variants 0 through 4, the default branch checks its receiver under the
                // Button name rather than TextButton.
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((changed & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    app.theme.ComposeText.text(StringResources_androidKt.stringResource(R.string.lock_unlock, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
        }
        // Branches that break instead of returning reach this line and give the same Unit result.
        return Unit.INSTANCE;
    }
}
