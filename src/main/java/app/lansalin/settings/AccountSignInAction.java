package app.lansalin.settings;

import app.lansalin.core.data.account.StoredAccount;

import app.mail.sync.OAuthProvider;
import app.mail.sync.OAuthProviderCompanion;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * The account page's sign-in buttons (settings/AccountActionTask modes 2 and 3, moved here; the group delegates):
 * mode 2 signs the account in again with its OAuth provider (AccountReauth), any other mode gives OAuth up for an
 * app password (the running sign-in stops, the stored credentials go, the sign-in state is back at its start).
 */
public final class AccountSignInAction implements kotlin.jvm.functions.Function0 {
	public final int mode;
	public final AccountsViewModel viewModel;

	public final String accountId;

	public AccountSignInAction(AccountsViewModel accountsViewModel, String str, int i) {
		this.mode = i;
		this.viewModel = accountsViewModel;
		this.accountId = str;
	}

	@Override
	public final Object invoke() {
		switch (this.mode) {
			case 2:
				AccountsViewModel accountsViewModel3 = this.viewModel;
				kotlinx.coroutines.flow.MutableStateFlow eventBus = accountsViewModel3.errorState;
				String str2 = this.accountId;
				StoredAccount stored = accountsViewModel3.accountRepository.findAccount(str2);
				// An id with no stored account does nothing in mode 2.
				if (stored != null) {
					OAuthProviderCompanion oAuthProviderCompanion = OAuthProvider.Companion;
					String str3 = stored.server;
					oAuthProviderCompanion.getClass();
					OAuthProvider oAuthProviderFindByHost = OAuthProviderCompanion.findByHost(str3);
					// Only start a new sign-in from the idle or failed state.
					if (oAuthProviderFindByHost != null && (Intrinsics.areEqual(eventBus.getValue(), CacheCreator.INSTANCE) || (eventBus.getValue() instanceof FailedResult))) {
						// The guard only passes for CacheCreator or FailedResult, so switching to
						// Block first makes a second tap fall through instead of launching another
						// sign-in.
						eventBus.setValue(Block.INSTANCE);
						// The job is kept in sessionJob so the sign-out branch can reach it.
						accountsViewModel3.sessionJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(accountsViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AccountReauth(accountsViewModel3, oAuthProviderFindByHost, str2));
					}
				}
				break;
			default:
				AccountsViewModel accountsViewModel4 = this.viewModel;
				accountsViewModel4.getClass();
				kotlinx.coroutines.Job j1_2 = accountsViewModel4.sessionJob;
				if (j1_2 != null) {
					j1_2.cancel((java.util.concurrent.CancellationException) null);
				}
				// sessionJob is reset to null whether or not a job was running.
				accountsViewModel4.sessionJob = null;
				accountsViewModel4.accountRepository.clearCredentials(this.accountId);
				accountsViewModel4.refreshSelectedIdentity();
				kotlinx.coroutines.flow.MutableStateFlow eventBus2 = accountsViewModel4.errorState;
				CacheCreator cacheCreator = CacheCreator.INSTANCE;
				eventBus2.getClass();
				// Returning to CacheCreator puts the state back to one the sign-in guard accepts,
				// so a new sign-in can start afterwards.
				eventBus2.setValue(cacheCreator);
				break;
		}
		return Unit.INSTANCE;
	}
}
