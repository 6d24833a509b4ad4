package app.symevik;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.k0_2;

import app.core.WorkSpec;
import app.lansalin.push.PushFetchWorker;
import app.lansalin.ui3.WorkConstraints;
import app.lansalin.ui3.WorkInputData;
import app.lansalin.ui3.WorkRequest;
import app.lansalin.ui3.WorkRequestBuilderImpl;
import app.nav.util.CollectionUtils;
import kotlin.Pair;
import androidx.work.WorkManager;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PushFetchScheduler {
    /**
     * Work is unique per account under "push-fetch-" plus accountId, so fetches for different
     * accounts never displace each other.
     */
    public static void schedulePushFetch(Context context, String accountId, boolean resetInbox) {
        androidx.work.WorkRequest.Builder builder = new WorkRequestBuilderImpl(PushFetchWorker.class, 0);

        Set triggers = CollectionUtils.toSet(new LinkedHashSet<>());
        WorkConstraints constraints = new WorkConstraints(2, false, false, false, false, -1L, -1L, triggers);
        ((WorkSpec) builder.workSpec).constraints = constraints;

        // The worker receives exactly two input keys, accountId and resetInbox.
        Pair[] inputPairs = new Pair[2];
        inputPairs[0] = new Pair("accountId", accountId);
        // Boxed so the flag can be stored in a ValuePair.
        Boolean resetInboxValue = resetInbox;
        inputPairs[1] = new Pair("resetInbox", resetInboxValue);
        k0_2 dataBuilder = new k0_2(29);
        // The bound 2 must track the size of inputPairs.
        for (int i = 0; i < 2; i++) {
            Pair pair = inputPairs[i];
            String key = (String) pair.first;
            dataBuilder.r(pair.second, key);
        }
        WorkInputData inputData = dataBuilder.i();
        ((WorkSpec) builder.workSpec).input = inputData;

        // Expedited work is only requested on Android 12 and later.
        if (Build.VERSION.SDK_INT >= 31) {
            WorkSpec workSpec = (WorkSpec) builder.workSpec;
            workSpec.expedited = true;
            workSpec.outOfQuotaPolicy = 1;
        }

        WorkManager.getInstance(context).enqueueUniqueWork(
            "push-fetch-" + accountId,
            2,
            (WorkRequest) builder.build());
    }
}
