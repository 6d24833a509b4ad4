/*
 * Fills the vacation Save button's row. Each call reads the saving flag of the VacationUiState the
 * label was built with and draws either a spinner or the save text, or draws nothing when
 * composition can be skipped.
 */
package app.lansalin.settings;

import app.lansalin.R;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The vacation page's Save button content (ui/ContentLambda kind 8, moved here; the group delegates): a
 * small spinner while saving, else "Save".
 */
public final class VacationSaveLabel implements kotlin.jvm.functions.Function3 {
    /**
     * This is the VacationUiState whose saving flag selects the branch; it is cast again on every
     * invoke.
     */
    public final Object target;

    public VacationSaveLabel(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
                VacationUiState vacationUiState = (VacationUiState) target;
                RowScope rowScope3 = (RowScope) obj;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj2;
                int i9 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope3, "$this$Button");
                androidx.compose.runtime.ComposerImpl composerImpl;
                // Skips when bit 4 of the flags is set, bit 0 is clear and the composer is
                // skipping. For example, 16 skips while 17 draws.
                if ((i9 & 17) == 16 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer9).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else if (vacationUiState.saving) {
                    androidx.compose.runtime.ComposerImpl groupComposer = (androidx.compose.runtime.ComposerImpl) composer9;
                    // The two branches use different replace-group keys, so switching between the
                    // spinner and the text replaces the group instead of reusing the other
                    // branch's slots.
                    groupComposer.startReplaceGroup(-407630388);
                    // The spinner is 20 wide and tinted with the colour scheme's onPrimary.
                    app.theme.ComposeWidgets.circularProgressIndicator(app.theme.ComposeLayout.width(androidx.compose.ui.Modifier.Companion, 20), app.theme.SchemeColors.onPrimary((ColorScheme) groupComposer.consume(ColorSchemeKt.getLocalColorScheme())), 2, 0L, 0, groupComposer, 390, 24);
                    groupComposer.endReplaceGroup();
                } else {
                    androidx.compose.runtime.ComposerImpl groupComposer = (androidx.compose.runtime.ComposerImpl) composer9;
                    groupComposer.startReplaceGroup(-407412830);
                    // The text is shown whenever saving is false, using the settings_vacation_save
                    // string.
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_vacation_save, groupComposer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, groupComposer, 0, 0, 131070);
                    groupComposer.endReplaceGroup();
                }
                return Unit.INSTANCE;
    }
}
