package app.lansalin.settings;

/**
 * The language picker's choice (settings/StateSetter variant 1, moved here so the appearance page builds
 * before that group's other variants; the group delegates): the state takes the language, then the app's
 * locale follows it.
 */
public final class LanguagePick implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.MutableState state;

    public LanguagePick(androidx.compose.runtime.MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
                LanguageSettings option = (LanguageSettings) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(option, "it");
                this.state.setValue(option);
                // Runs only after the state already holds the chosen option.
                SettingsScreensKt.setAppLanguage(option);
        return kotlin.Unit.INSTANCE;
    }
}
