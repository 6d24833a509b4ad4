package app.lansalin.push;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.lansalin.LansalinApplication;


import account.AccountCredentials;
import account.AccountStore;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import push.SyncStrategy;
import shared.PushUtils;

/**
 * Starts the push service after boot or a package update when an enabled
 * account resolves to real push (EventSource or IMAP IDLE). A refused start is
 * only logged; the fallback poll carries delivery then.
 */
public final class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Only these two broadcasts start the push service.
        if (!Intent.ACTION_BOOT_COMPLETED.equals(action)
                && !Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)) return;

        // Without an Application context there is nothing to start from, so the broadcast is
        // dropped before the asynchronous work begins.
        Application appOrNull =
                context.getApplicationContext() instanceof Application
                        ? (Application) context.getApplicationContext()
                        : null;
        if (appOrNull == null) return;
        Application app = appOrNull;
        // The work continues on a background thread that receives the pending result.
        BroadcastReceiver.PendingResult pending = goAsync();
        ExecutorsKt.asExecutor(Dispatchers.getIO()).execute(() -> {
            try {
                startPushOnBoot(app);
            } finally {
                pending.finish();
            }
        });
    }

    /**
     * Which accounts are checked depends on the push-for-all setting; otherwise only the current
     * account is. The service starts only if at least one enabled account resolves to EventSource
     * or IMAP IDLE.
     */
    public static void startPushOnBoot(Application app) {
        AccountStore store = ((LansalinApplication) app).getContainer().settingsStore;
        Iterable<AccountCredentials> accounts = store.isPushForAllAccounts()
                ? store.getAllAccountInfos()
                : CollectionsKt.listOfNotNull(store.getCurrentAccountInfo());
        // With no accounts there is nothing enabled, so nothing starts.
        boolean realPushEnabled = false;
        for (AccountCredentials acct : accounts) {
            // Battery saver is read again for each account and can change the mode that account
            // resolves to.
            SyncStrategy pushMode = PushUtils.chooseSyncStrategy(app, acct, PushUtils.isBatterySaver(app));
            realPushEnabled |= store.isNotificationsEnabled(acct.id)
                    && (pushMode == SyncStrategy.EVENT_SOURCE || pushMode == SyncStrategy.IMAP_IDLE);
        }
        if (!realPushEnabled) return;

        // A refused foreground start must not take the process down.
        try {
            // Marked as not user-initiated because the start comes from a system broadcast.
            Intent svc = new Intent(app, PushService.class)
                    .putExtra("userInitiated", false);
            app.startForegroundService(svc);
        } catch (Throwable t) {
            // The failure is only logged and not retried here.
            Log.w("BootReceiver",
                    "Push service refused at boot; fallback poll carries delivery", t);
        }
    }

}
