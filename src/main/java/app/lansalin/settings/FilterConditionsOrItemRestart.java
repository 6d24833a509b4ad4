/*
 * Serves two roles selected by the constructor. Kind 0 composes the condition editor of a filter
 * rule, and kind 1 re-enters FilterRuleItem as its restart lambda. In kind 0 the callbacks never
 * change shown. Each one copies it, edits the copy, wraps the copy into a copy of the rule through
 * withConditions and hands that rule to onChange. The mode picker, the per-condition editors and
 * the add button therefore all report a whole new rule.
 */
package app.lansalin.settings;

import app.lansalin.core.data.filter.FilterRule;
import app.lansalin.core.data.filter.RuleCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * The rule editor's conditions (SettingsScreensKt.FilterConditionsSection, the four-value
 * constructor: the match mode with two or more conditions, each condition's editor, add a
 * condition; app/intent/SettingsLambda 19 is the same body) and FilterRuleItem's restart (the
 * five-value constructor).
 */
public final class FilterConditionsOrItemRestart implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final List shown;
    public final FilterRule rule;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    /**
     * In this form, third holds the Context used for the mode labels and fourth the onChange
     * callback.
     */
    public FilterConditionsOrItemRestart(List shown, FilterRule rule, android.content.Context context, kotlin.jvm.functions.Function1 onChange) {
        this.kind = 0;
        this.shown = shown;
        this.rule = rule;
        this.third = context;
        this.fourth = onChange;
        this.fifth = null;
        this.changed = 0;
    }

    /**
     * In this form, shown holds the tags, third the enabled-change callback and fourth the click
     * callback.
     */
    public FilterConditionsOrItemRestart(FilterRule rule, List tags, kotlin.jvm.functions.Function1 onEnabledChange, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.kind = 1;
        this.shown = tags;
        this.rule = rule;
        this.third = onEnabledChange;
        this.fourth = onClick;
        this.fifth = null;
        this.changed = changed;
    }

    private FilterRule withConditions(List conditions) {
        // The copy gets its conditions from a new ArrayList of the given list, so the list passed
        // in is not shared with the rule.
        return FilterRule.copy$default(this.rule, null, false, null, new ArrayList(conditions), null, false, false, null, false, 503);
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        if (this.kind == 1) {
            SettingsScreensKt.FilterRuleItem(this.rule, this.shown, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.fourth, composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        if ((((Integer) n).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        List shown = this.shown;
        kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.fourth;
        // The match-mode picker appears only with two or more conditions. It lists every
        // RuleMatchMode, labels them with FilterLabels kind 1 and reports changes through
        // FilterRuleUpdateLambda kind 5.
        if (shown.size() > 1) {
            SettingsScreensKt.DropdownPicker(androidx.compose.ui.res.StringResources_androidKt.stringResource(app.lansalin.R.string.settings_filter_mode, composer, 0),
                    kotlin.enums.EnumEntriesKt.enumEntries(app.lansalin.core.data.filter.RuleMatchMode.values()), this.rule.mode, new app.lansalin.settings.FilterLabels((android.content.Context) this.third, 1),
                    new app.lansalin.settings.FilterRuleUpdateLambda(onChange, this.rule, 5), null, composer, 0, 32);
        }
        for (int i = 0; i < shown.size(); i++) {
            // Each pass captures its own index, so each condition's update and remove callbacks
            // target their own position in the copied list.
            final int index = i;
            // Dividers go between conditions, so none is drawn before the first.
            if (index > 0) {
                app.theme.ComposeMaterial.horizontalDivider(app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, 16, 0.0F, 2), 0.0F, 0L, composer, 6, 6);
            }
            kotlin.jvm.functions.Function1 update = condition -> {
                ArrayList conditions = new ArrayList(shown);
                conditions.set(index, condition);
                onChange.invoke(withConditions(conditions));
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function0 remove = () -> {
                ArrayList conditions = new ArrayList(shown);
                conditions.remove(index);
                onChange.invoke(withConditions(conditions));
                return kotlin.Unit.INSTANCE;
            };
            // The flag is false when only one condition exists, and true otherwise.
            SettingsScreensKt.FilterConditionEditor((RuleCondition) shown.get(index), shown.size() > 1, update, remove, composer, 0);
        }
        // Adds a new RuleCondition with a null field and match at the end of a copy of shown.
        kotlin.jvm.functions.Function0 add = () -> {
            ArrayList conditions = new ArrayList(shown);
            conditions.add(new RuleCondition(null, null, 7));
            onChange.invoke(withConditions(conditions));
            return kotlin.Unit.INSTANCE;
        };
        androidx.compose.material3.ButtonKt.OutlinedButton(add, app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, 16, 8), false, null, null, null, null, null, null,
                (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda5, composer, 805306416, 508);
        return kotlin.Unit.INSTANCE;
    }
}
