/*
 * Serves several composable lambdas from one class, chosen by kind. Kinds 7 and 8 call their
 * composables at once with the restart flags and return. Every other kind first honours the skip
 * check. After that, kind 9 lays out a row of three text buttons and any remaining kind draws a
 * single confirm button.
 */
package app.lansalin.ui;

import app.lansalin.settings.SettingsScreensKt;

/**
 * Lambdas of SettingsScreensKt's filter and tag dialogs. 7 and 8 restart FilterConditionEditor and
 * LabeledTextField; 9 (the four-value constructor) is the unsaved-changes dialog's buttons (cancel,
 * discard, save while it can); 10 the tag dialog's save button (the typed name and picked colour to
 * onConfirm, enabled while they can be saved).
 */
public final class FilterTagDialogLambdas implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * This constructor is used directly for the restart kinds. The order of first to fourth must
     * match the casts in invoke for that kind.
     */
    public FilterTagDialogLambdas(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Fixes kind 9 with changed 0. canSave is boxed into fourth and later enables only the third
     * button.
     */
    public FilterTagDialogLambdas(kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onDiscard, kotlin.jvm.functions.Function0 onSave, boolean canSave) {
        this(onCancel, onDiscard, onSave, Boolean.valueOf(canSave), 0, 9);
    }

    /**
     * canConfirm is boxed into first, and onConfirm, name and color fill the other slots. kind
     * comes from the caller, and any kind other than 7, 8 and 9 ends in the confirm branch.
     */
    public FilterTagDialogLambdas(boolean canConfirm, kotlin.jvm.functions.Function2 onConfirm, androidx.compose.runtime.MutableState name, androidx.compose.runtime.MutableState color, int kind) {
        this(Boolean.valueOf(canConfirm), onConfirm, name, color, 0, kind);
    }

    @Override
    public final Object invoke(Object c, Object n) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
        switch (this.kind) {
            case 7:
                // FilterConditionEditor here and LabeledTextField below get the stored changed
                // with its lowest bit set, through updateChangedFlags. These two kinds never reach
                // the check on n.
                SettingsScreensKt.FilterConditionEditor((app.lansalin.core.data.filter.RuleCondition) this.first, ((Boolean) this.second).booleanValue(),
                        (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.fourth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 8:
                SettingsScreensKt.LabeledTextField((String) this.first, (String) this.second, ((Boolean) this.third).booleanValue(),
                        (kotlin.jvm.functions.Function1) this.fourth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                break;
        }
        // For the button kinds, n with low bits equal to 2 plus a skipping composer means nothing
        // changed. The group is then skipped and no button is drawn.
        if ((((Integer) n).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 9) {
            // The row content reads first to fourth from this instance each time it runs, so the
            // buttons use this instance's slot values.
            kotlin.jvm.functions.Function2 buttons = (kotlin.jvm.functions.Function2) (cc, nn) -> {
                androidx.compose.runtime.Composer rowComposer = (androidx.compose.runtime.Composer) cc;
                androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) this.first, null, false, null, null, null, null, null, null,
                        (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda9, rowComposer, 805306368, 510);
                androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) this.second, null, false, null, null, null, null, null, null,
                        (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda10, rowComposer, 805306368, 510);
                // Unlike the two calls above, the default mask 506 leaves enabled out of the
                // defaults, so the boolean in fourth decides whether save can be pressed.
                androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) this.third, null, ((Boolean) this.fourth).booleanValue(), null, null, null, null, null, null,
                        (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda11, rowComposer, 805306368, 506);
                return kotlin.Unit.INSTANCE;
            };
            app.lansalin.settings.SettingsLambdaContentKt.settingsRow(8, true, buttons, composer, 0);
        } else {
            kotlin.jvm.functions.Function2 onConfirm = (kotlin.jvm.functions.Function2) this.second;
            androidx.compose.runtime.MutableState name = (androidx.compose.runtime.MutableState) this.third;
            androidx.compose.runtime.MutableState color = (androidx.compose.runtime.MutableState) this.fourth;
            // Name and colour are read from their states when the button is clicked, so onConfirm
            // gets the latest typed values.
            kotlin.jvm.functions.Function0 confirm = () -> {
                onConfirm.invoke(name.getValue(), color.getValue());
                return kotlin.Unit.INSTANCE;
            };
            androidx.compose.material3.ButtonKt.TextButton(confirm, null, ((Boolean) this.first).booleanValue(), null, null, null, null, null, null,
                    (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda64, composer, 805306368, 506);
        }
        return kotlin.Unit.INSTANCE;
    }
}
