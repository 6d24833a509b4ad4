package app.lansalin.settings;

import app.lansalin.connect.LansalinCoroutine;
import app.lansalin.core.data.account.StoredAccount;

import app.mail.sync.OAuthProvider;
import app.mail.sync.OAuthProviderCompanion;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Runs one of four actions for the account at accountId, picked by mode: 0 selects it, 1 launches
 * MailboxSwitchTask, 2 starts a sign-in, and any other value signs it out.
 */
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
				accountsViewModel2.getClass();
				q8.a0_2.t(androidx.lifecycle.z0_2.j(accountsViewModel2), null, null, new MailboxSwitchTask(accountsViewModel2, this.accountId, null, 0), 3);
				break;
			case 2:
				AccountsViewModel accountsViewModel3 = this.viewModel;
				t8.u0_2 eventBus = accountsViewModel3.errorState;
				String str2 = this.accountId;
				StoredAccount stored = accountsViewModel3.accountRepository.findAccount(str2);
				// An id with no stored account does nothing in mode 2.
				if (stored != null) {
					OAuthProviderCompanion oAuthProviderCompanion = OAuthProvider.Companion;
					String str3 = stored.host;
					oAuthProviderCompanion.getClass();
					OAuthProvider oAuthProviderFindByHost = OAuthProviderCompanion.findByHost(str3);
					// Only start a new sign-in from the idle or failed state.
					if (oAuthProviderFindByHost != null && (Intrinsics.areEqual(eventBus.getValue(), CacheCreator.INSTANCE) || (eventBus.getValue() instanceof Attachment))) {
						// The guard only passes for CacheCreator or Attachment, so switching to
						// Block first makes a second tap fall through instead of launching another
						// sign-in.
						eventBus.j(null, Block.INSTANCE);
						// The job is kept in sessionJob so the sign-out branch can reach it.
						accountsViewModel3.sessionJob = q8.a0_2.t(androidx.lifecycle.z0_2.j(accountsViewModel3), null, null, new LansalinCoroutine(accountsViewModel3, oAuthProviderFindByHost, str2, null), 3);
					}
				}
				break;
			default:
				AccountsViewModel accountsViewModel4 = this.viewModel;
				accountsViewModel4.getClass();
				kotlinx.coroutines.JobSupport j1_2 = accountsViewModel4.sessionJob;
				if (j1_2 != null) {
					j1_2.g(null);
				}
				// sessionJob is reset to null whether or not a job was running.
				accountsViewModel4.sessionJob = null;
				accountsViewModel4.accountRepository.clearCredentials(this.accountId);
				accountsViewModel4.refreshSelectedIdentity();
				t8.u0_2 eventBus2 = accountsViewModel4.errorState;
				CacheCreator cacheCreator = CacheCreator.INSTANCE;
				eventBus2.getClass();
				// Returning to CacheCreator puts the state back to one the sign-in guard accepts,
				// so a new sign-in can start afterwards.
				eventBus2.j(null, cacheCreator);
				break;
		}
		return Unit.INSTANCE;
	}
}
