/*
 * Supplies a dialog's confirm button as a composable lambda. Each call casts the four captured
 * values to a MutableState, an AccountsViewModel, an account id and a no-argument action, then
 * skips the group when the caller allows it. Otherwise it passes a remembered SignOutTask to a
 * Material3 TextButton as its click action, with a cached label lambda. The task lives in the
 * composer's slot table, so recompositions reuse one instance until an input changes.
 */
package app.lansalin.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

/**
 * The confirm button of the account page's sign-out dialog (app/intent/SettingsLambda kind 24, moved here; the group
 * delegates): closes the dialog and signs the account out with the accounts shared under it (SignOutTask), then
 * runs the page's onRemove.
 */
public final class SignOutConfirmButton implements kotlin.jvm.functions.Function2 {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Fields and parameters are crossed: value1 is the dialog state, value2 the view model, value3
     * the account id and value4 the action. Callers must pass them in that order for the casts in
     * invoke to hold.
     */
    public SignOutConfirmButton(Object value1, Object value2, Object value3, Object value4) {
        this.arg2 = value1;
        this.arg3 = value2;
        this.arg1 = value3;
        this.arg4 = value4;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        final Object fourth = this.arg4;
        final Object first = this.arg1;
        final Object second = this.arg2;
        final Object third = this.arg3;
                MutableState state = (MutableState) second;
                AccountsViewModel accountsViewModel = (AccountsViewModel) third;
                String accountId = (String) first;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) fourth;
                Composer composer = (Composer) param1;
                // Low bits equal to 2 mean the caller reports no reason to recompose. Only then,
                // and only if the composer is skipping, is the button left as it was.
                if ((((Integer) param2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The sign-out callback captures all four inputs and is rebuilt when any of them
                // changes.
                boolean changed = composerImpl.changed(state) | composerImpl.changedInstance(accountsViewModel) | composerImpl.changed(accountId) | composerImpl.changed(action);
                // Composer.Empty in this slot means nothing has been stored yet, as on the first
                // composition.
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new SignOutTask(1, action, accountsViewModel, accountId, state);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda46, composerImpl, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }
}
