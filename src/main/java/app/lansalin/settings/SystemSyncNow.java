package app.lansalin.settings;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import app.contacts.sync.AccountSyncHelper;
import app.lansalin.R;

import java.util.List;

/**
 * The view model's syncSystemAccountsNow as the privacy page's "sync now" row calls it (ui/ActionRunner case 24,
 * the reference with its body inlined, moved here so the page builds before that group's other cases; the group
 * delegates): asks the system to sync contacts and calendars of each of the app's system accounts now.
 */
public final class SystemSyncNow extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final int action;

    public SystemSyncNow(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int action) {
        super(arity, receiver, owner, name, signature, flags);
        this.action = action;
    }

    @Override
    public final Object invoke() {
                    androidx.lifecycle.AndroidViewModel settingsViewModel = (SettingsViewModel) getBoundReceiver();
                    AccountSyncHelper syncHelper = AccountSyncHelper.INSTANCE;
                    Context context = settingsViewModel.getApplication();
                    AccountManager manager = AccountManager.get(context);
                    String accountType = context.getString(R.string.lansalin_account_type);
                    Account[] accounts = manager.getAccountsByType(accountType);
                    // Every account of this app's account type gets a sync request for both
                    // contacts and calendar. With no such account nothing happens.
                    for (Account account : (List<Account>) kotlin.collections.ArraysKt.asList(accounts)) {
                        Bundle bundle = new Bundle();
                        // "force" and "expedited" are the ContentResolver extras for a manual,
                        // expedited sync.
                        bundle.putBoolean("force", true);
                        bundle.putBoolean("expedited", true);
                        ContentResolver.requestSync(account, "com.android.contacts", bundle);
                        ContentResolver.requestSync(account, "com.android.calendar", bundle);
                    }
                    return kotlin.Unit.INSTANCE;
    }
}
