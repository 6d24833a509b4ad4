package app.lansalin.settings;

import android.content.Context;

import account.ConnectionSecurity;

import kotlin.jvm.functions.Function1;

/**
 * The account page's IMAP and SMTP security picker labels (settings/LabelFormatter ids 4 and 5, moved here; the
 * group delegates).
 */
public final class SecurityLabels implements Function1 {
    public final Context context;

    public SecurityLabels(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
                // Ids 4 and 5 behave the same: both delegate to securityLabel.
                return SettingsScreens.securityLabel(this.context, (ConnectionSecurity) obj);
    }
}
