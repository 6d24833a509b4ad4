/*
 * Holds up to five arguments whose meaning depends on kind, and calls the matching composable with
 * them. Kinds 5 and 6 call EditRuleScreen and FilterRulesContent again with their stored arguments
 * and changed flags. Every other kind first passes the usual skip test, then draws either the
 * radio-style option list or the checkbox list.
 */
package app.lansalin.settings;

/**
 * 5 and 6 restart EditRuleScreen and FilterRulesContent; 1 is the single-choice dialog's options
 * (radio rows), 2 the multi-choice dialog's note and options (checkbox rows).
 */
public final class ChoiceListOrFiltersRestart implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Fields a to e are positional: kind 1 reads them as options, selected value, select callback,
     * label and detail functions. Kind 2 reads them as note, options, checked set, change callback
     * and label function. Kinds 5 and 6 read them as those screens' parameters.
     */
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int changed;

    public ChoiceListOrFiltersRestart(Object a, Object b, Object c, Object d, Object e, int changed, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.changed = changed;
    }

    /**
     * Selects kind 1 with changed 0; the arguments land in a to e in the order given.
     */
    public ChoiceListOrFiltersRestart(java.util.List options, Object selected, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 optionLabel, kotlin.jvm.functions.Function1 optionDetail) {
        this(options, selected, onSelect, optionLabel, optionDetail, 0, 1);
    }

    /**
     * Selects kind 2 with changed 0; because the note comes first, a is cast to String when the
     * list is drawn.
     */
    public ChoiceListOrFiltersRestart(String note, java.util.List options, java.util.Set checked, kotlin.jvm.functions.Function2 onCheckedChange, kotlin.jvm.functions.Function1 optionLabel) {
        this(note, options, checked, onCheckedChange, optionLabel, 0, 2);
    }

    @Override
    public final Object invoke(Object composerObject, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The flags are computed for every kind but only passed on by kinds 5 and 6; the list
        // calls below pass 0.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            // Kinds 5 and 6 return right after their call, without testing the skip bits in n.
            case 5:
                SettingsScreensKt.EditRuleScreen((app.lansalin.core.data.filter.FilterRule) this.a, (java.util.List) this.b, (java.util.List) this.c,
                        (kotlin.jvm.functions.Function1) this.d, (kotlin.jvm.functions.Function0) this.e, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 6:
                SettingsScreensKt.FilterRulesContent((app.lansalin.settings.FiltersUiState) this.a, (kotlin.jvm.functions.Function2) this.b, (kotlin.jvm.functions.Function0) this.c,
                        (kotlin.jvm.functions.Function1) this.d, (kotlin.jvm.functions.Function0) this.e, composer, flags);
                return kotlin.Unit.INSTANCE;
            default:
                break;
        }
        // Skips only when the low two bits of n equal 2 and the composer is skipping; for example,
        // n of 6 skips, while n of 3 recomposes.
        if ((((Integer) n).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.kind == 1) {
            app.lansalin.settings.SettingsLambdaContentKt.optionList((java.util.List) this.a, this.b, (kotlin.jvm.functions.Function1) this.c,
                    (kotlin.jvm.functions.Function1) this.d, (kotlin.jvm.functions.Function1) this.e, composer, 0);
        } else {
            app.lansalin.settings.SettingsLambdaContentKt.checkList((String) this.a, (java.util.List) this.b, (java.util.Set) this.c,
                    (kotlin.jvm.functions.Function2) this.d, (kotlin.jvm.functions.Function1) this.e, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
