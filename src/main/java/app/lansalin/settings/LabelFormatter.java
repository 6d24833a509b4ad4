/*
 * Turns settings values into display text for pickers and rule summaries, with $r8$classId
 * choosing the mapping. Most ids switch on an enum's ordinal and return a string resource through
 * the Context. Some build a new SecurityLabels, ReadingLabels, AppearanceLabels or
 * SyncWindowLabels on each call and forward the value to it. Any id not listed selects a push
 * distributor instead of returning text. Each ordinal switch throws NoWhenBranchMatchedException
 * for an ordinal it does not handle, and a value of the wrong type for its id fails at the cast.
 */
package app.lansalin.settings;

import android.content.Context;

import app.lansalin.R;
import app.lansalin.core.data.filter.RuleCondition;

import app.lansalin.sync.AppIconStyle;
import app.lansalin.sync.DeliveryMode;
import app.lansalin.sync.ListDensity;
import app.lansalin.sync.NotificationContentLevel;
import app.lansalin.sync.PreviewLines;
import app.lansalin.sync.TextSize;
import app.symevik.PushDistributor;

import account.ConnectionSecurity;
import account.SyncWindow;
import kotlin.NoWhenBranchMatchedException;
import filter.FilterField;
import filter.FilterMatch;
import filter.FilterMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import text.StringConcat;

public final class LabelFormatter implements Function1 {
    public final int $r8$classId;
    public final /* synthetic */ Context context;

    /**
     * One instance serves one mapping for its whole life, because the id and the Context are fixed
     * at construction.
     */
    public /* synthetic */ LabelFormatter(Context context, int i) {
        this.$r8$classId = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                final RuleCondition ruleCondition = (RuleCondition) obj;
                final FilterField field = ruleCondition.field;
                final String value = ruleCondition.value;
                final Context context = this.context;
                // The summary starts as the field label, a space and the match label, and the
                // value is then added according to the field's kind ordinal. Example: with value
                // 25 and ordinal 1, the result is the field label, the match label, 25 and the
                // size unit string, separated by spaces. With ordinal 0 the value is wrapped in
                // double quotes instead, and ordinal 2 leaves the value out.
                String label = StringConcat.concat(SettingsScreensKt.filterFieldLabel(context, field), " ", SettingsScreensKt.filterMatchLabel(context, ruleCondition.match));
                // The branches depend on the declaration order of the kind enum's constants, so
                // reordering that enum changes which format a kind gets.
                final int n = field.kind.ordinal();
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    else {
                        label = label + " " + value + " " + context.getString(R.string.settings_filter_size_unit);
                    }
                }
                else {
                    label = label + " \"" + value + "\"";
                }
                return label;
            case 1:
                // Mode ordinal 0 reads as the "all" mode string and ordinal 1 as the "any" mode
                // string.
                final int n1 = ((FilterMode) obj).ordinal();
                int res;
                if (n1 != 0) {
                    if (n1 != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    res = R.string.settings_filter_mode_any;
                }
                else {
                    res = R.string.settings_filter_mode_all;
                }
                return this.context.getString(res);
            case 2:
                return SettingsScreensKt.filterFieldLabel(this.context, (FilterField) obj);
            case 3:
                return SettingsScreensKt.filterMatchLabel(this.context, (FilterMatch) obj);
            case 4:
            case 5:
                // Moved to settings/SecurityLabels (the account page's security pickers).
                return new SecurityLabels(this.context).invoke(obj);
            case 6:
            case 7:
                // The id is passed on so that ReadingLabels can choose between its own mappings.
                // Ids 6 and 7 here, and 16 to 18 below, all use that class.
                return new ReadingLabels(this.context, this.$r8$classId).invoke(obj);
            case 8:
                // AppearanceLabels gets the fixed id 8 here, while ids 14 and 15 below pass their
                // own id.
                return new AppearanceLabels(this.context, 8).invoke(obj);
            case 9:
                // Ids 9 and 10 both read a DeliveryMode. Id 9 gives the short name and id 10 the
                // description, with ordinal 0 for instant and 1 for saver.
                final Context context5 = this.context;
                final int n4 = ((DeliveryMode) obj).ordinal();
                if (n4 != 0) {
                    if (n4 != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return context5.getString(R.string.settings_delivery_saver);
                }
                else {
                    return context5.getString(R.string.settings_delivery_instant);
                }
            case 10:
                final Context context6 = this.context;
                final int n5 = ((DeliveryMode) obj).ordinal();
                if (n5 != 0) {
                    if (n5 != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return context6.getString(R.string.settings_delivery_saver_desc);
                }
                else {
                    return context6.getString(R.string.settings_delivery_instant_desc);
                }
            case 11:
                // Moved to settings/SyncWindowLabels (the account page's sync section).
                return new SyncWindowLabels(this.context).invoke(obj);
            case 12:
                final Context context8 = this.context;
                // Ordinals 0 to 3 give the auto, light, dark and OLED icon names, in that order.
                final int n6 = ((AppIconStyle) obj).ordinal();
                if (n6 != 0) {
                    if (n6 != 1) {
                        if (n6 != 2) {
                            if (n6 != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            return context8.getString(R.string.settings_app_icon_oled);
                        }
                        else {
                            return context8.getString(R.string.settings_app_icon_dark);
                        }
                    }
                    else {
                        return context8.getString(R.string.settings_app_icon_light);
                    }
                }
                else {
                    return context8.getString(R.string.settings_app_icon_auto);
                }
            case 13:
                final Context context9 = this.context;
                // Ordinals 1 and 2 return null here, so this mapping can give no text at all,
                // unlike id 12 for the same enum.
                final int n7 = ((AppIconStyle) obj).ordinal();
                if (n7 != 0) {
                    if (n7 != 1 && n7 != 2) {
                        if (n7 != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        return context9.getString(R.string.settings_app_icon_oled_subtitle);
                    }
                    // Light and dark icons have no subtitle
                    return null;
                }
                return context9.getString(R.string.settings_app_icon_auto_subtitle);
            case 14:
            case 15:
                return new AppearanceLabels(this.context, this.$r8$classId).invoke(obj);
            case 16:
            case 17:
            case 18:
                return new ReadingLabels(this.context, this.$r8$classId).invoke(obj);
            case 19:
                final Context context12 = this.context;
                // Ids 19 and 20 read a NotificationContentLevel. Id 19 gives the name and id 20
                // the description, with ordinals 0, 1 and 2 for full, sender and none.
                final int n10 = ((NotificationContentLevel) obj).ordinal();
                if (n10 != 0) {
                    if (n10 != 1) {
                        if (n10 != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        return context12.getString(R.string.settings_notif_content_none);
                    }
                    else {
                        return context12.getString(R.string.settings_notif_content_sender);
                    }
                }
                else {
                    return context12.getString(R.string.settings_notif_content_full);
                }
            case 20:
                final Context context13 = this.context;
                final int n11 = ((NotificationContentLevel) obj).ordinal();
                if (n11 != 0) {
                    if (n11 != 1) {
                        if (n11 != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        return context13.getString(R.string.settings_notif_content_none_desc);
                    }
                    else {
                        return context13.getString(R.string.settings_notif_content_sender_desc);
                    }
                }
                else {
                    return context13.getString(R.string.settings_notif_content_full_desc);
                }
            default:
                // The default branch hands the input String to PushDistributor.select and returns
                // Unit rather than text. It fits a selection callback, not a label lookup.
                PushDistributor.select(this.context, (String) obj);
                return Unit.INSTANCE;
        }
    }
}
