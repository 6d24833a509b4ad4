/*
 * Draws the storage section of an account page as a composable lambda: a labeled row with the
 * cached message count, then a full-width outlined button. The three constructor values are cast
 * on every call to the view model, the account id and the count State, so callers must pass them
 * in that order or the casts throw ClassCastException. The button's click handler is an
 * AccountAction built from the view model and account id and kept in a remembered slot across
 * recompositions.
 */
package app.lansalin.settings;

import androidx.compose.runtime.State;

import app.lansalin.R;

import settings.AccountAction;

/**
 * The account page's storage section (app/lansalin/ui/SettingsLambda kind 22, moved here; the group delegates):
 * the account's cached message count and the clear-account-cache button.
 */
public final class AccountStorageSection implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the AccountsViewModel and is cast to it in invoke.
     */
    public final Object state;
    /**
     * Holds the account id String, which is cast in invoke and used as a remember key.
     */
    public final Object callback;
    /**
     * Holds the State whose value is the count as a Number.
     */
    public final Object extra;

    public AccountStorageSection(Object state, Object callback, Object extra) {
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object stateValue = state;
        Object extraValue = this.extra;
        Object callbackValue = callback;
                    AccountsViewModel viewModel = (AccountsViewModel) stateValue;
                    String accountId = (String) callbackValue;
                    State pendingCount = (State) extraValue;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                    // With the low two bits equal to 2 and a skipping composer, the whole group is
                    // skipped, so neither the row nor the button is redrawn and the remembered
                    // action stays as it was.
                    if ((((Integer) second).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // The count is narrowed with intValue before display. A value of 5 shows "5".
                    // A Long above Integer.MAX_VALUE would wrap.
                    SettingsScreens.LabeledValue(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_cached_messages, composer, 0),
                            String.valueOf(((Number) pendingCount.getValue()).intValue()), composer, 0);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // viewModel is tracked with h and accountId with f. A change in either builds
                    // a new AccountAction with tag 1.
                    boolean accountChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(accountId);
                    // The slots are read by position, so this read must keep its place after the
                    // LabeledValue call on every composition.
                    Object accountAction = composerImpl.rememberedValue();
                    if (accountChanged || accountAction == empty) {
                        accountAction = new AccountAction(viewModel, accountId, 1);
                        composerImpl.updateRememberedValue(accountAction);
                    }
                    // The remembered AccountAction is the button's onClick, and its content comes
                    // from the shared cachedLambda43.
                    androidx.compose.material3.ButtonKt.OutlinedButton((kotlin.jvm.functions.Function0) accountAction,
                            app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F),
                            16, 8), false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SettingsScreensKt.cachedLambda43, composerImpl, 805306416, 508);
                    return unit;
    }
}
