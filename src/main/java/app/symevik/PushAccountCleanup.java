package app.symevik;

import android.content.Context;

import androidx.work.WorkManager;

/**
 * Written for the sign-out (settings/SignOutTask: no body in either build): a removed account's pending push
 * fetch (PushFetchScheduler's unique work "push-fetch-" + accountId) is cancelled.
 */
public final class PushAccountCleanup {
    public static void remove(Context context, String accountId) {
        WorkManager.getInstance(context).cancelUniqueWork("push-fetch-" + accountId);
    }
}
