/*
 * Turns a settings enum value into its localized display string through the held Context. The id
 * given at construction picks which enum invoke expects: 8 reads a LanguageSettings, 14 a
 * ListDensity and 15 a PreviewLines. The argument is cast to that type, so passing another type
 * fails with ClassCastException. Each ordinal maps to one string resource, and an ordinal or id
 * with no mapping throws NoWhenBranchMatchedException.
 */
package app.lansalin.settings;

import android.content.Context;

import app.lansalin.R;
import app.lansalin.sync.ListDensity;
import app.lansalin.sync.PreviewLines;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * The appearance page's labels (settings/LabelFormatter ids 8 language, 14 list density, 15 preview lines, moved
 * here so the page builds before that group's other ids; the group delegates).
 */
public final class AppearanceLabels implements Function1 {
    /**
     * Fixed at construction. Any value other than 8, 14 or 15 still constructs, but then every
     * invoke throws.
     */
    public final int $r8$classId;
    public final Context context;

    /**
     * The context is kept for the object's lifetime and used for every lookup, so the strings
     * follow that context's configuration.
     */
    public AppearanceLabels(Context context, int i) {
        this.$r8$classId = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 8:
                final Context context4 = this.context;
                // Ordinal 0 is the system language and ordinals 1 to 9 are fixed languages. A
                // constant added after ordinal 9 throws until it gets its own case.
                switch (((LanguageSettings) obj).ordinal()) {
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                    case 9: {
                        return context4.getString(R.string.settings_language_polish);
                    }
                    case 8: {
                        return context4.getString(R.string.settings_language_russian);
                    }
                    case 7: {
                        return context4.getString(R.string.settings_language_dutch);
                    }
                    case 6: {
                        return context4.getString(R.string.settings_language_portuguese);
                    }
                    case 5: {
                        return context4.getString(R.string.settings_language_italian);
                    }
                    case 4: {
                        return context4.getString(R.string.settings_language_german);
                    }
                    case 3: {
                        return context4.getString(R.string.settings_language_spanish);
                    }
                    case 2: {
                        return context4.getString(R.string.settings_language_french);
                    }
                    case 1: {
                        return context4.getString(R.string.settings_language_english);
                    }
                    case 0: {
                        return context4.getString(R.string.settings_language_system);
                    }
                }
            // Every branch of the language switch returns or throws, so control never falls into
            // this case.
            case 14:
                final Context context10 = this.context;
                // Ordinals map 0 to compact, 1 to normal and 2 to spaced. For example, ordinal 1
                // fails the first test, passes the second and returns the normal label.
                final int n8 = ((ListDensity) obj).ordinal();
                if (n8 != 0) {
                    if (n8 != 1) {
                        if (n8 != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        return context10.getString(R.string.settings_density_spaced);
                    }
                    else {
                        return context10.getString(R.string.settings_density_normal);
                    }
                }
                else {
                    return context10.getString(R.string.settings_density_compact);
                }
            case 15:
                final Context context11 = this.context;
                // Ordinals map 0 to subject only, 1 to one line, 2 to three lines and 3 to five
                // lines; any further constant throws.
                final int n9 = ((PreviewLines) obj).ordinal();
                if (n9 != 0) {
                    if (n9 != 1) {
                        if (n9 != 2) {
                            if (n9 != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            return context11.getString(R.string.settings_preview_five_lines);
                        }
                        else {
                            return context11.getString(R.string.settings_preview_three_lines);
                        }
                    }
                    else {
                        return context11.getString(R.string.settings_preview_one_line);
                    }
                }
                else {
                    return context11.getString(R.string.settings_preview_subject_only);
                }
            // Reached for any id other than 8, 14 or 15, even when obj is a valid enum value.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
