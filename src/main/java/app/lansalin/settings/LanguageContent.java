/*
 * Draws the language section of the appearance page in Compose as a dropdown titled from a string
 * resource. The dropdown lists every LanguageSettings entry, shows the value held in the captured
 * MutableState and labels entries through a function tied to the captured Context. Picking an
 * entry goes through LanguagePick, which stores it in the state and applies it as the app
 * language.
 */
package app.lansalin.settings;

import android.content.Context;

import app.lansalin.R;

/**
 * The appearance page's language section (ui/ComposableBodyGroup kind 23, moved here so the page builds before
 * that group's other kinds; the group delegates): a picker over the app's languages.
 */
public final class LanguageContent implements kotlin.jvm.functions.Function2 {
    public final Object thirdArg;
    public final Object secondArg;

    public LanguageContent(Object thirdArg, Object secondArg) {
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
                Context context = (Context) this.thirdArg;
                androidx.compose.runtime.MutableState languageState = (androidx.compose.runtime.MutableState) this.secondArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // A changed mask of 2 in its low bits, with the composer already skipping, means
                // no inputs changed, so the group is skipped.
                if ((((Integer) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_language_title, composer, 0);
                LanguageSettings languageSelection = (LanguageSettings) languageState.getValue();
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // Remember slots are read in call order, so the label slot and then the select
                // slot must keep this order on every composition. The label function is rebuilt
                // whenever the Context instance changes.
                boolean changed = composerImpl.changedInstance(context);
                Object labelRemembered = composerImpl.rememberedValue();
                if (changed || labelRemembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    labelRemembered = new AppearanceLabels(context, 8);
                    composerImpl.updateRememberedValue(labelRemembered);
                }
                kotlin.jvm.functions.Function1 labelFor = (kotlin.jvm.functions.Function1) labelRemembered;
                Object selectRemembered = composerImpl.rememberedValue();
                // The select handler is created only on the first composition and reused
                // afterwards.
                if (selectRemembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    selectRemembered = new LanguagePick(languageState);
                    composerImpl.updateRememberedValue(selectRemembered);
                }
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) selectRemembered;
                SettingsScreensKt.DropdownPicker(title, LanguageSettings.getEntries(), languageSelection, labelFor, onSelect, null, composerImpl, 24576, 32);
                return kotlin.Unit.INSTANCE;
    }
}
