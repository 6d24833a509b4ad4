/*
 * Runnable whose four Object slots are cast according to variant. Variant 0 resets two counters
 * and calls SearchWebViewClient.waitForContentHeight. Variant 1 passes update.a to each
 * Scheduler's a method and then calls Schedulers.b with handler, db and the list. Any other
 * variant forwards all four slots to MessagingReceiverImpl.c. A slot that holds the wrong type
 * fails with ClassCastException when run.
 */
package app.lansalin.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;

import java.util.List;

import org.symevik.android.connector.internal.MessagingReceiverImpl;

public final class TaskRunnable implements Runnable {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskRunnable(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                {
                    kotlin.jvm.internal.Ref.IntRef lastHeight = (kotlin.jvm.internal.Ref.IntRef) this.first;
                    kotlin.jvm.internal.Ref.IntRef attempts = (kotlin.jvm.internal.Ref.IntRef) this.second;
                    WebView webView = (WebView) this.third;
                    SearchWebViewClient client = (SearchWebViewClient) this.fourth;
                    // The shared refs are reset before the call, lastHeight to -1 and attempts to
                    // 0, so the wait starts from a fresh count even if an earlier run left values
                    // behind.
                    lastHeight.element = -1;
                    attempts.element = 0;
                    SearchWebViewClient.waitForContentHeight(30, webView, client, attempts, lastHeight);
                    return;
                }
            case 1:
                {
                    List items = (List) this.first;
                    androidx.work.impl.model.WorkGenerationalId update = (androidx.work.impl.model.WorkGenerationalId) this.second;
                    k5.a_2 handler = (k5.a_2) this.third;
                    WorkDatabase db = (WorkDatabase) this.fourth;
                    // Each scheduler receives update.a in list order, before Schedulers.b gets the
                    // whole list.
                    for (androidx.work.impl.Scheduler item : (List<androidx.work.impl.Scheduler>) items) {
                        item.a(update.a);
                    }
                    androidx.work.impl.Schedulers.b(handler, db, items);
                    return;
                }
            default:
                MessagingReceiverImpl.c((MessagingReceiverImpl) this.first, (Context) this.second,
                        (Intent) this.third, (BroadcastReceiver.PendingResult) this.fourth);
                return;
        }
    }
}
