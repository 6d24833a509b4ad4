package app.lansalin.settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

/**
 * The app's language choice (settings LabelFormatter reads it as AppLanguage, by ordinal): SYSTEM
 * follows the device, the others are the languages the app ships, by language tag.
 */
enum class LanguageSettings(@JvmField val tag: String) {
    SYSTEM(""), ENGLISH("en"), FRENCH("fr"), SPANISH("es"), GERMAN("de"), ITALIAN("it"), PORTUGUESE("pt"), DUTCH("nl"), RUSSIAN("ru"), POLISH("pl");

    companion object {
        /** Applies [language] as the app's locale; SYSTEM clears the app-specific locale. */
        @JvmStatic
        fun applyAppLanguage(language: LanguageSettings) {
            AppCompatDelegate.setApplicationLocales(
                if (language == SYSTEM) LocaleListCompat.getEmptyLocaleList() else LocaleListCompat.forLanguageTags(language.tag),
            )
        }
    }
}
