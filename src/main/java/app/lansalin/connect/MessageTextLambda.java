/*
 * Supplies composable bodies that draw one string with app.theme.ComposeText.text, with lambdaId
 * choosing the variant. Ids 1 to 5 and any id above 7 draw the string as is. Id 0 draws it only
 * when it is non-empty. Ids 6 and 7 first format it into a sync-settings title or body string
 * resource. Every variant first lets Compose skip the body when nothing has changed.
 */
package app.lansalin.connect;

import app.lansalin.R;

import androidx.compose.material3.TextKt;

public final class MessageTextLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction; picks the switch branch on each call.
     */
    public final int lambdaId;
    /**
     * The displayed text, or the format argument for ids 6 and 7.
     */
    public final String text;

    public MessageTextLambda(String str, int i) {
        this.lambdaId = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // When the low two bits of the changed flags equal 2 and the composer reports it
                // may skip, the body is skipped and the earlier output kept. Every branch repeats
                // this check.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                String str = this.text;
                androidx.compose.runtime.ComposerImpl groupComposer = (androidx.compose.runtime.ComposerImpl) composer;
                // Each branch opens a replace group with its own key, so Compose can tell the
                // text-shown and text-hidden layouts apart when the string turns empty or
                // non-empty.
                if (str.length() > 0) {
                    groupComposer.startReplaceGroup(43399725);
                    app.theme.ComposeText.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, groupComposer, 0, 0, 131070);
                } else {
                    // The empty branch still opens a group so that the single endReplaceableGroup
                    // below always has a group to close.
                    groupComposer.startReplaceGroup(1345411658);
                }
                // Closes whichever group was opened above; leaving it out would unbalance the
                // composer's group stack.
                groupComposer.endReplaceableGroup();
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Ids 1 to 5 and the default branch all draw the string unchanged with the same
                // arguments.
                app.theme.ComposeText.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                break;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                break;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                break;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                break;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl6 = (androidx.compose.runtime.ComposerImpl) composer6;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                break;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl7 = (androidx.compose.runtime.ComposerImpl) composer7;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Formats settings_system_sync_other_title with the text as its only argument,
                // then draws the result.
                app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_system_sync_other_title, new Object[]{this.text}, composer7, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                break;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl8 = (androidx.compose.runtime.ComposerImpl) composer8;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Same as id 6, but with the settings_system_sync_other_body resource.
                app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_system_sync_other_body, new Object[]{this.text}, composer8, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                break;
            default:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl9 = (androidx.compose.runtime.ComposerImpl) composer9;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                app.theme.ComposeText.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                break;
        }
        // Every branch that draws something ends here with Unit; only the skip path returns
        // earlier.
        return kotlin.Unit.INSTANCE;
    }
}
