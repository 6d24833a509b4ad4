/*
 * Queues a one-off background fetch for one account through WorkManager, to run once a network
 * connection is available.
 */
package app.symevik;

import android.content.Context;
import android.os.Build;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;

import app.lansalin.push.PushFetchWorker;

public final class PushFetchScheduler {
    public static void schedulePushFetch(Context context, String accountId, boolean resetInbox) {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(PushFetchWorker.class);

        builder.setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build());

        // The worker receives the account id and the inbox-reset choice under the keys "accountId"
        // and "resetInbox".
        Data inputData = new Data.Builder()
            .putString("accountId", accountId)
            .putBoolean("resetInbox", resetInbox)
            .build();
        builder.setInputData(inputData);

        // Expedited work is only requested on Android 12 and later.
        if (Build.VERSION.SDK_INT >= 31) {
            // If the expedited quota is used up, the request runs as ordinary work instead of
            // being dropped.
            builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
        }

        // The unique name is per account. A new request is appended after any pending fetch for
        // that account, or replaces the chain if earlier work failed or was cancelled, so fetches
        // for one account run one at a time.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "push-fetch-" + accountId,
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            builder.build());
    }
}
