package app.lansalin.settings;

import android.content.Context;

import app.lansalin.R;
import app.lansalin.core.data.filter.RuleCondition;

/**
 * Filter labels of SettingsScreensKt: 0 a condition's summary (field, match and value), 1 a match
 * mode, 2 a field, 3 a match type. settings/LabelFormatter's kinds 0-3 (excluded), names joined.
 */
public final class FilterLabels implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Context context;

    public FilterLabels(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                RuleCondition ruleCondition = (RuleCondition) obj;
                String value = ruleCondition.value;
                String label = SettingsScreensKt.filterFieldLabel(this.context, ruleCondition.field) + " " + SettingsScreensKt.matchTypeLabel(this.context, ruleCondition.match);
                // text values in quotes, sizes with their unit, presence tests without a value
                switch (ruleCondition.field.kind.ordinal()) {
                    case 0:
                        return label + " \"" + value + "\"";
                    case 1:
                        return label + " " + value + " " + this.context.getString(R.string.settings_filter_size_unit);
                    default:
                        return label;
                }
            }
            case 1:
                return this.context.getString(obj == app.lansalin.core.data.filter.RuleMatchMode.ANY ? R.string.settings_filter_mode_any : R.string.settings_filter_mode_all);
            case 2:
                return SettingsScreensKt.filterFieldLabel(this.context, (app.lansalin.core.data.filter.RuleField) obj);
            default:
                return SettingsScreensKt.matchTypeLabel(this.context, (app.lansalin.core.data.filter.RuleMatch) obj);
        }
    }
}
