/*
 * Holds the arguments of one of three composable calls and replays that call when Compose invokes
 * it with a composer and a changed-flags value. The kind field is fixed by whichever constructor
 * ran, and it picks the branch. Kind 0 renders FormComponents.LabeledValue. Kind 1 hands
 * everything to a DayCellRestart. Any other value renders SettingsScreens.IdentityItem. The value
 * and detail fields are untyped and are cast back in invoke to the types each constructor stored,
 * so kind and the stored types must stay in step.
 */
package app.lansalin.ui;

import app.lansalin.settings.MessageFormat;
import app.lansalin.settings.SettingsScreens;
import java.time.LocalDate;

public final class ComposeActionWrapper implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $onAction;
    public final boolean $selected;
    public final boolean $enabled;
    /**
     * Set to 0, 1 or 2 by the constructors. invoke casts value and detail according to it, so a
     * kind that does not match the stored types would throw ClassCastException.
     */
    public final int kind;
    public final Object value;
    public final Object detail;

    /**
     * Kind 1: value holds the date and detail holds the Modifier. The trailing int is not stored,
     * and the same holds for the other two constructors.
     */
    public ComposeActionWrapper(LocalDate localDate, boolean z, boolean z2, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, int i) {
        this.kind = 1;
        this.value = localDate;
        this.$selected = z;
        this.detail = modifier;
        this.$enabled = z2;
        this.$onAction = action;
    }

    /**
     * Kind 0: value and detail hold the two strings that are later passed as the first two
     * LabeledValue arguments.
     */
    public ComposeActionWrapper(String str, String str2, kotlin.jvm.functions.Function0 action, boolean z, boolean z2, int i) {
        this.kind = 0;
        this.value = str;
        this.detail = str2;
        this.$onAction = action;
        this.$selected = z;
        this.$enabled = z2;
    }

    public ComposeActionWrapper(String str, boolean z, MessageFormat messageFormat, boolean z2, kotlin.jvm.functions.Function0 action, int i) {
        this.kind = 2;
        this.value = str;
        this.$selected = z;
        this.detail = messageFormat;
        this.$enabled = z2;
        this.$onAction = action;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                String str = (String) this.value;
                String str2 = (String) this.detail;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The incoming changed value is unboxed, which throws on null, but is otherwise
                // ignored. A fixed mask is run through updateChangedFlags instead.
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196999);
                // Modifier.Companion is passed here, so this branch always renders with the
                // default modifier and never with a stored one.
                FormComponents.LabeledValue(str, str2, this.$onAction, androidx.compose.ui.Modifier.Companion, this.$selected, this.$enabled, $composer, $changed);
                break;
            }
            // Builds a DayCellRestart from the stored date, flags, action and Modifier, with 0 as
            // its last argument, and returns that call's result instead of falling through to
            // Unit.
            case 1:
                // Moved to DayCellRestart (builds without this group's other kinds).
                return new DayCellRestart((LocalDate) this.value, this.$selected, this.$enabled, this.$onAction, (androidx.compose.ui.Modifier) this.detail, 0).invoke(composerObj, changedObj);
            // Reached for kind 2, where detail was stored as a MessageFormat and value as the item
            // string.
            default: {
                String str3 = (String) this.value;
                MessageFormat messageFormat = (MessageFormat) this.detail;
                androidx.compose.runtime.Composer $composer3 = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) changedObj).intValue();
                int $changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsScreens.IdentityItem(str3, this.$selected, messageFormat, this.$enabled, this.$onAction, $composer3, $changed3);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
