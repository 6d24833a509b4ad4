/*
 * Runs one account action for a fixed account id when invoked with no arguments, choosing the
 * action by the integer mode set at construction. Modes 0 and 1 act through the view model and
 * return Unit. Every other mode passes the same view model, id and mode to AccountSignInAction and
 * returns whatever that returns.
 */
package app.lansalin.settings;

import app.lansalin.connect.LansalinCoroutine;
import app.lansalin.core.data.account.StoredAccount;

import app.mail.sync.OAuthProvider;
import app.mail.sync.OAuthProviderCompanion;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class AccountActionTask implements kotlin.jvm.functions.Function0 {
	public final int mode;
	public final AccountsViewModel viewModel;

	public final String accountId;

	public AccountActionTask(AccountsViewModel accountsViewModel, String str, int i) {
		this.mode = i;
		this.viewModel = accountsViewModel;
		this.accountId = str;
	}

	@Override
	public final Object invoke() {
		switch (this.mode) {
			case 0:
				String str = this.accountId;
				this.viewModel.selectAccount(null, str);
				break;
			case 1:
				AccountsViewModel accountsViewModel2 = this.viewModel;
				// getClass() only forces a NullPointerException when the view model is null,
				// before MailboxSwitchTask is built.
				accountsViewModel2.getClass();
				q8.a0_2.t(androidx.lifecycle.z0_2.j(accountsViewModel2), null, null, new MailboxSwitchTask(accountsViewModel2, this.accountId, null, 0), 3);
				break;
			case 2:
			default:
				// Moved to settings/AccountSignInAction (the account page's sign-in and app-password buttons).
				return new AccountSignInAction(this.viewModel, this.accountId, this.mode).invoke();
		}
		return Unit.INSTANCE;
	}
}
