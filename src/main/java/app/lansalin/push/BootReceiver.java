package app.lansalin.push;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.lansalin.LansalinApplication;

import java.util.ArrayList;

import unnamed.RegexUtils;
import unnamed.DispatcherHolder;
import unnamed.PushMode;
import unnamed.BootReceiverCompanion;
import unnamed.ColorUtils2;
import unnamed.GridTaskCoroutine;
import unnamed.ParentJob;
import unnamed.kr0;
import unnamed.ComposeUtils;
import unnamed.Account2;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.LansalinUtils;
import unnamed.AccountPushState;
import unnamed.Checks;
import unnamed.CollectionUtils;
import unnamed.ObjectEquality;
import unnamed.AccountStore;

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
        // The work continues on a background coroutine that receives the pending result.
        BroadcastReceiver.PendingResult pending = goAsync();
        ParentJob job = RegexUtils.createJob();
        CoroutineDispatcher ioDispatcher = DispatcherHolder.dispatcher;
        ComposeUtils.launch(
                ColorUtils2.scopeOf(ObjectEquality.combine(job, kr0.i)),
                null,
                null,
                new GridTaskCoroutine(this, app, pending, null, (byte) 0),
                3);
    }

    /**
     * Which accounts are checked depends on the push-for-all setting; otherwise only the current
     * account is. The service starts only if at least one enabled account resolves to EventSource
     * or IMAP IDLE.
     */
    public static void startPushOnBoot(Application app) {
        AccountStore store = ((LansalinApplication) app).getContainer().accountStore;
        Iterable<Account2> accounts = store.isPushForAllAccounts()
                ? store.getAllAccountSettings()
                : Checks.singletonListOf(store.getCurrentAccountSettings());
        java.util.List<AccountPushState> pairs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(accounts, 10));
        for (Account2 acct : accounts) {
            // Battery saver is read again for each account and can change the mode that account
            // resolves to.
            pairs.add(new AccountPushState(store.isAccountEnabled(acct.id),
                    LansalinUtils.resolvePushMode(app, acct, LansalinUtils.isBatterySaverOn(app))));
        }
        // With no accounts there is nothing enabled, so nothing starts.
        boolean realPushEnabled = !pairs.isEmpty()
                && pairs.stream().anyMatch(p -> p.enabled
                        && (p.pushMode == PushMode.EVENT_SOURCE
                                || p.pushMode == PushMode.IMAP_IDLE));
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

    private static final BootReceiverCompanion Companion = new BootReceiverCompanion();
}
