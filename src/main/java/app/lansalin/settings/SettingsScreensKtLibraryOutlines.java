/*
 * Sets and reads the app's locale list on two paths chosen by API level. From API 33 on, it goes
 * through the object that AppCompatDelegate.b() returns. Below 33, it goes through a static
 * LocaleListCompat field of AppCompatDelegate under a lock. A read never returns null: a missing
 * source yields the empty list.
 */
package app.lansalin.settings;

import android.os.Build;
import android.os.LocaleList;

/**
 * Library outlines R8 inlined into SettingsScreensKt.setAppLanguage / getAppLanguage: the bodies of
 * AppCompatDelegate.setApplicationLocales / getApplicationLocales with its private statics, moved
 * verbatim. Stays out of the build: SettingsScreensKt calls the public AppCompatDelegate methods.
 */
abstract class SettingsScreensKtLibraryOutlines {
    static void setApplicationLocales(androidx.core.os.LocaleListCompat locales) {
        androidx.collection.ArraySet delegates = androidx.appcompat.app.AppCompatDelegate.g;
        if (Build.VERSION.SDK_INT >= 33) {
            Object localeManager = androidx.appcompat.app.AppCompatDelegate.b();
            // When b() returns null on API 33 or later, the set does nothing.
            if (localeManager != null) {
                // The locales are handed over as one language-tag string built from the
                // LocaleListCompat.
                i.m_2.b(localeManager, i.l_2.a(locales.a.a.toLanguageTags()));
                return;
            }
        } else if (!locales.equals(androidx.appcompat.app.AppCompatDelegate.i_3)) {
            // The field store and the follow-up call run together under the lock n, so concurrent
            // setters cannot interleave them.
            synchronized (androidx.appcompat.app.AppCompatDelegate.n) {
                androidx.appcompat.app.AppCompatDelegate.i_3 = locales;
                androidx.appcompat.app.AppCompatDelegate.a();
                return;
            }
        }
    }

    static androidx.core.os.LocaleListCompat getApplicationLocales() {
        androidx.core.os.LocaleListCompat locales;
        if (Build.VERSION.SDK_INT >= 33) {
            Object localeManager = androidx.appcompat.app.AppCompatDelegate.b();
            if (localeManager != null) {
                LocaleList list = i.m_2.a(localeManager);
                locales = new androidx.core.os.LocaleListCompat(new o3.e_2(list));
            } else {
                // Same null case as in the setter: no object means the empty list, not null.
                locales = androidx.core.os.LocaleListCompat.getEmptyLocaleList();
            }
        } else {
            locales = androidx.appcompat.app.AppCompatDelegate.i_3;
            // Nothing stored yet reads as the empty list.
            if (locales == null) {
                locales = androidx.core.os.LocaleListCompat.getEmptyLocaleList();
            }
        }
        return locales;
    }
}
