/*
 * Calls SettingsScreens.PgpSettings for one account id, stored account and view model whenever
 * Compose invokes it with a composer and an Integer of change flags. The constructor used fixes
 * the mode. Mode 0 always renders, while mode 1 may skip when Compose reports nothing to redo.
 */
package app.lansalin.settings;

import app.lansalin.core.data.account.StoredAccount;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FiltersContentLambda implements kotlin.jvm.functions.Function2 {
	public final int mode;
	public final String accountId;

	public final StoredAccount account;

	public final AccountsViewModel viewModel;

	public FiltersContentLambda(String str, StoredAccount stored, AccountsViewModel accountsViewModel, int i) {
		this.mode = 0;
		this.accountId = str;
		this.account = stored;
		this.viewModel = accountsViewModel;
	}

	/**
	 * The three-argument form selects mode 1, the only path that reads the incoming flags.
	 */
	public FiltersContentLambda(String str, StoredAccount stored, AccountsViewModel accountsViewModel) {
		this.mode = 1;
		this.accountId = str;
		this.account = stored;
		this.viewModel = accountsViewModel;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		String str = this.accountId;
		StoredAccount stored = this.account;
		AccountsViewModel accountsViewModel = this.viewModel;
		switch (this.mode) {
			case 0:
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
				((Integer) obj2).getClass();
				// The fixed value 513 goes through updateChangedFlags instead of any incoming
				// flags.
				int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(513);
				SettingsScreens.PgpSettings(str, stored, accountsViewModel, composer, changedFlags);
				return Unit.INSTANCE;
			default:
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
				// When the low two bits of the flags equal 2 and composerImpl.getSkipping() holds,
				// PgpSettings is not called on this pass. For example, flags 6 give 6 & 3 = 2.
				if ((((Integer) obj2).intValue() & 3) == 2) {
					androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer2;
					if (composerImpl.getSkipping()) {
						composerImpl.skipToGroupEnd();
						break;
					}
				}
				// Mode 1 passes the literal 512 straight through, with no updateChangedFlags step.
				SettingsScreens.PgpSettings(str, stored, accountsViewModel, composer2, 512);
				break;
		}
		return Unit.INSTANCE;
	}
}
