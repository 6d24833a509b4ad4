/*
 * Composes the account page's colour section: invoke forwards the five captured values (account
 * id, colour state, view model, change callback and account list state) to
 * SettingsScreens.AccountColours, unless Compose reports it can skip.
 */
package app.lansalin.settings;

/**
 * The account page's colour section (connect.SettingsContentLambda kind 12 in AccountSettingsScreen; that kind
 * has no body in either build): SettingsScreens.AccountColours over the page's colour state and account list.
 */
public final class AccountColourSection implements kotlin.jvm.functions.Function2 {
    public final String accountId;
    public final androidx.compose.runtime.MutableState colour;
    public final AccountsViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onChanged;
    public final androidx.compose.runtime.MutableState accounts;

    public AccountColourSection(String accountId, androidx.compose.runtime.MutableState colour, AccountsViewModel viewModel, kotlin.jvm.functions.Function0 onChanged, androidx.compose.runtime.MutableState accounts) {
        this.accountId = accountId;
        this.colour = colour;
        this.viewModel = viewModel;
        this.onChanged = onChanged;
        this.accounts = accounts;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) c;
        // Skips only when the change flags' low two bits say nothing changed and the composer is
        // skipping; the previous output stays.
        if ((((Integer) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // Change flags of 0 are passed, so AccountColours cannot rely on the caller and checks its
        // own inputs.
        SettingsScreens.AccountColours(accountId, colour, viewModel, onChanged, accounts, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
