package app.lansalin.connect;

import app.lansalin.settings.LanguageSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the app language a settings import brought in (account.MailLambdas kind 19, moved here
 * so the connect screen's import launcher builds without that group's other cases).
 */
public final class ImportedLanguage implements Function1 {

    private static final Unit applyLanguage(LanguageSettings it) {
        Intrinsics.checkNotNullParameter(it, "it");
        LanguageSettings.applyAppLanguage(it);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
                    return applyLanguage((LanguageSettings) obj);
    }
}
