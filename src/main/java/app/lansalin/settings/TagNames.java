package app.lansalin.settings;

/**
 * A tag's typed name and its server keyword (SettingsScreensKt.TagsSettingsScreen / TagEditDialog):
 * keywordFor derives the keyword as SessionState.ensureMailTag stores it, nameForKeyword suggests a
 * name for a keyword found on the server.
 */
public final class TagNames {
    private TagNames() {
    }

    /** The server keyword for a typed tag name, or null when none can be derived (the confirm button stays off). */
    public static String keywordFor(String name) {
        return app.mail.db.FtsTextUtils.INSTANCE.slugify(name);
    }

    /** A local name for a server keyword: a leading '$' dropped, separators as spaces, the first letter upper case. */
    public static String nameForKeyword(String keyword) {
        String words = kotlin.text.StringsKt.removePrefix(keyword, "$").replace('-', ' ').replace('_', ' ').trim();
        if (words.isEmpty()) {
            return keyword;
        }
        return words.substring(0, 1).toUpperCase(java.util.Locale.ROOT) + words.substring(1);
    }
}
