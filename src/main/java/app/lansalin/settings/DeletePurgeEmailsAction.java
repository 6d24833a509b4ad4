/*
 * Maps a picker option to a localized string. The kind fixed at construction selects which enum is
 * expected and whether the label or the detail line is produced, and the chosen resource id is
 * resolved through context.getString. Kind 13 can return null instead of a string. Any kind other
 * than 9, 10, 12, 13 or 19 takes the notification-content detail branch.
 */
package app.lansalin.settings;

import android.content.Context;

import app.lansalin.R;
import app.lansalin.sync.AppIcon;
import app.lansalin.sync.DeliveryMode;
import app.lansalin.sync.NotificationContentLevel;

/**
 * The settings pickers' option texts (SettingsSectionContent hands them to DropdownPicker as the
 * option's label and its detail line): 9/10 delivery mode label/detail, 12/13 app icon label/detail
 * (detail only for the automatic and OLED icons), 19/20 notification content label/detail. Only the
 * kinds its callers use are here.
 */
public final class DeletePurgeEmailsAction implements kotlin.jvm.functions.Function1 {
    public final Context context;
    public final int kind;

    public DeletePurgeEmailsAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int res;
        switch (this.kind) {
            case 9:
                // The comparison is by identity, so any value other than INSTANT, including null,
                // gets the saver text.
                res = obj == DeliveryMode.INSTANT ? R.string.settings_delivery_instant : R.string.settings_delivery_saver;
                break;
            case 10:
                res = obj == DeliveryMode.INSTANT ? R.string.settings_delivery_instant_desc : R.string.settings_delivery_saver_desc;
                break;
            case 12:
                // Switching on a null enum throws NullPointerException. The default arm covers
                // OLED and any constant not listed.
                switch ((AppIcon) obj) {
                    case LIGHT: res = R.string.settings_app_icon_light; break;
                    case DARK: res = R.string.settings_app_icon_dark; break;
                    case AUTO: res = R.string.settings_app_icon_auto; break;
                    default: res = R.string.settings_app_icon_oled; break;
                }
                break;
            case 13:
                // For LIGHT and DARK the method returns null directly and never calls getString.
                if (obj == AppIcon.AUTO) {
                    res = R.string.settings_app_icon_auto_subtitle;
                } else if (obj == AppIcon.OLED) {
                    res = R.string.settings_app_icon_oled_subtitle;
                } else {
                    return null;
                }
                break;
            case 19:
                switch ((NotificationContentLevel) obj) {
                    case SENDER_AND_SUBJECT: res = R.string.settings_notif_content_full; break;
                    case SENDER_ONLY: res = R.string.settings_notif_content_sender; break;
                    default: res = R.string.settings_notif_content_none; break;
                }
                break;
            // This arm handles kind 20 and any unlisted kind. If obj is not a
            // NotificationContentLevel, the cast throws ClassCastException.
            default:
                switch ((NotificationContentLevel) obj) {
                    case SENDER_AND_SUBJECT: res = R.string.settings_notif_content_full_desc; break;
                    case SENDER_ONLY: res = R.string.settings_notif_content_sender_desc; break;
                    default: res = R.string.settings_notif_content_none_desc; break;
                }
                break;
        }
        return this.context.getString(res);
    }
}
