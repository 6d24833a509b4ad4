/*
 * A TextButton content lambda that chooses the tag-server check label from the settings state it
 * holds. Each time it is invoked, it casts the three arguments to the row scope, the composer and
 * the changed flags. It then either skips the group or reads the string resource chosen from that
 * state and draws it with ComposeText.text.
 */
package app.lansalin.ui;

import app.lansalin.R;
import app.lansalin.settings.ServerStatus;
import app.lansalin.settings.SettingsState;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The tag-server check button's label (ContentLambda's kind 11, its body moved here so the
 * settings rows build before ContentLambda's other kinds): "checking" while the check runs.
 */
public final class ServerCheckLabel implements Function3 {
    public final Object target;

    public ServerCheckLabel(SettingsState target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
                SettingsState settingsState = (SettingsState) target;
                RowScope rowScope4 = (RowScope) obj;
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj2;
                int i12 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope4, "$this$TextButton");
                androidx.compose.runtime.ComposerImpl composerImpl;
                // The group is skipped only when the masked flags equal exactly 16 and the
                // composer reports skipping, so the label keeps what it last drew.
                if ((i12 & 17) == 16 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer12).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The state is compared with ServerStatus.INSTANCE by equality, so any other
                    // state, null included, picks the plain check label.
                    int i13 = Intrinsics.areEqual(settingsState, ServerStatus.INSTANCE) ? R.string.settings_tags_server_checking : R.string.settings_tags_server_check;
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(i13, composer12, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                }
                return Unit.INSTANCE;
    }
}
