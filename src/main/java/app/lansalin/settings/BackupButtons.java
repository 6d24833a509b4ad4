/*
 * Draws the backup section: an explanatory text in the body medium style and the on-surface
 * variant color, then a filled button and an outlined button, each starting one of the two
 * launchers held by the instance. The two click actions are remembered in call order, the primary
 * first and the secondary second. When the change bits show nothing new and the composer is
 * skipping, the whole body is skipped and the previous output is kept.
 */
package app.lansalin.settings;

/**
 * The backup section's body (ui/ComposableBodyGroup's default kind, 29 here, moved so the backup page builds
 * without that group's other bodies; the group delegates): the explainer, Export (primaryLauncher: a new
 * document named lansalin-settings.json) and Import (secondaryLauncher: a JSON or text document). The
 * buttons' labels SettingsScreensKt.backupPrimaryButtonContent / backupSecondaryButtonContent are its
 * cachedLambda15 (settings_backup_export) / cachedLambda16 (settings_backup_import).
 */
public final class BackupButtons implements kotlin.jvm.functions.Function2 {
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Both arguments must be ManagedActivityResultLauncher instances. The casts in invoke enforce
     * this, not the constructor.
     */
    public BackupButtons(Object secondArg, Object thirdArg) {
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
                androidx.activity.compose.ManagedActivityResultLauncher primaryLauncher = (androidx.activity.compose.ManagedActivityResultLauncher) this.secondArg;
                androidx.activity.compose.ManagedActivityResultLauncher secondaryLauncher = (androidx.activity.compose.ManagedActivityResultLauncher) this.thirdArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // Skips only when the low two bits are exactly 2 and the composer allows skipping;
                // values of 0, 1 or 3 always redraw.
                if ((((Integer) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // The text style and color are read from the current theme on each pass, so a
                // theme change redraws them.
                String explainer = androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_backup_explainer, composer, 0);
                androidx.compose.runtime.ProvidableCompositionLocal localTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                androidx.compose.ui.text.TextStyle textStyle = ((androidx.compose.material3.Typography) composerImpl.consume(localTypography)).getBodyMedium();
                long textColor = app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                // The 16 unit horizontal inset is shared by the text and both buttons so they line
                // up. The text gets 8 units of vertical padding and the buttons get 4.
                float horizontalPadding = 16;
                app.theme.ComposeText.text(explainer, app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, horizontalPadding, 8), textColor, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, textStyle, composer, 48, 0, 65528);
                // Each launcher has its own change check. Replacing one rebuilds only that
                // button's action.
                boolean primaryChanged = composerImpl.changedInstance(primaryLauncher);
                // Remembered slots are matched by call order, so this first read returns the
                // primary action stored on an earlier pass.
                Object primaryRemembered = composerImpl.rememberedValue();
                if (primaryChanged || primaryRemembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Mode 3 goes with the primary launcher and mode 4 with the secondary one.
                    primaryRemembered = new app.lansalin.connect.MimeTypeLauncher(primaryLauncher, 3);
                    composerImpl.updateRememberedValue(primaryRemembered);
                }
                kotlin.jvm.functions.Function0 onPrimaryClick = (kotlin.jvm.functions.Function0) primaryRemembered;
                float verticalPadding = 4;
                androidx.compose.material3.ButtonKt.Button(onPrimaryClick, app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, horizontalPadding, verticalPadding), false, null, null, null, null,
                        null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda15, composerImpl, 805306416, 508);
                boolean secondaryChanged = composerImpl.changedInstance(secondaryLauncher);
                Object onSecondaryClick = composerImpl.rememberedValue();
                if (secondaryChanged || onSecondaryClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onSecondaryClick = new app.lansalin.connect.MimeTypeLauncher(secondaryLauncher, 4);
                    composerImpl.updateRememberedValue(onSecondaryClick);
                }
                // The outlined style sets the second action apart from the filled button above it.
                androidx.compose.material3.ButtonKt.OutlinedButton((kotlin.jvm.functions.Function0) onSecondaryClick, app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, horizontalPadding, verticalPadding), false, null, null, null,
                        null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda16, composerImpl, 805306416, 508);
        return kotlin.Unit.INSTANCE;
    }
}
