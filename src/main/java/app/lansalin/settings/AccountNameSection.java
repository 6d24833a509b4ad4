/*
 * Composes the display-name text field. It reads the label resource and the current value of the
 * first held MutableState, then passes SettingsTextField a change action built from all three held
 * states. That action is remembered across recompositions. It is rebuilt only when one of the
 * states changes or nothing has been remembered yet.
 */
package app.lansalin.settings;

import androidx.compose.runtime.MutableState;

import app.lansalin.R;

import ui.TripleStateAction;

/**
 * The account page's "Account" section (app/lansalin/ui/SettingsLambda kind 23, moved here; the group delegates):
 * the display name field; an edit stores the name and marks the page unsaved.
 */
public final class AccountNameSection implements kotlin.jvm.functions.Function2 {
    /**
     * invoke casts all three held values to MutableState. Only state supplies the shown value;
     * callback and extra only go into the change action.
     */
    public final Object state;
    public final Object callback;
    public final Object extra;

    public AccountNameSection(Object state, Object callback, Object extra) {
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object stateValue = state;
        Object extraValue = this.extra;
        Object callbackValue = callback;
                    MutableState displayName = (MutableState) stateValue;
                    MutableState email = (MutableState) callbackValue;
                    MutableState password = (MutableState) extraValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    // When the low two bits of the flags equal 2 and the composer reports
                    // skipping, the body is skipped and Unit is returned without emitting the
                    // field.
                    if ((((Integer) second).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_display_name_label, composer, 0);
                    String name = (String) displayName.getValue();
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // All three fields are tracked even though only the value of displayName is
                    // shown, because the change action also holds email and password.
                    boolean fieldsChanged = composerImpl.changed(displayName) | composerImpl.changed(email) | composerImpl.changed(password);
                    // On first composition rememberedValue returns the Composer empty marker,
                    // which forces the action to be built and stored.
                    Object changeAction = composerImpl.rememberedValue();
                    if (fieldsChanged || changeAction == empty) {
                        changeAction = new TripleStateAction(displayName, email, password, 7);
                        composerImpl.updateRememberedValue(changeAction);
                    }
                    SettingsScreensKt.SettingsTextField(label, name, (kotlin.jvm.functions.Function1) changeAction, 0, false, composerImpl, 0, 24);
                    return unit;
    }
}
