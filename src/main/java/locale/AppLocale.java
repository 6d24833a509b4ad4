package locale;

import java.util.Locale;

/** The locale the app formats with. */
public final class AppLocale {
    public static Locale current() {
        return Locale.getDefault();
    }
}
