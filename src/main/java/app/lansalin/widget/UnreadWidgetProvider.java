/*
 * Fills the small unread widget's RemoteViews from an InboxWidgetState and refreshes it off the
 * main thread. buildViews sets the title, the unread pill and a header tap that opens
 * MainActivity. onUpdate hands the widget ids to WidgetRefreshTask on Dispatchers.IO and keeps the
 * broadcast alive with goAsync.
 */
package app.lansalin.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import app.lansalin.MainActivity;
import app.lansalin.R;

import connect.WidgetRefreshTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import mail.InboxWidgetState;

/**
 * Small unread-count widget: the account name and the inbox unread count, without a message list
 * (refreshAllWidgets only sends it the update broadcast). A tap opens the app.
 */
public final class UnreadWidgetProvider extends AppWidgetProvider {

    public static final RemoteViews buildViews(Context context, InboxWidgetState state) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_unread);
        String account = state.accountName;
        String title;
        // The signed-out text wins even when an account name is set. A null or blank name while
        // signed in falls back to the inbox title.
        if (!state.signedIn) {
            title = context.getString(R.string.widget_empty_signed_out);
        } else if (account == null || StringsKt.isBlank(account)) {
            title = context.getString(R.string.widget_inbox_title);
        } else {
            title = account;
        }
        remoteViews.setTextViewText(R.id.widget_title, title);
        // Same pill as the inbox widget: shown for a positive count, capped at "999+".
        Integer unread = state.unreadCount;
        // A null or non-positive count gives no pill. For example, 42 shows "42", 999 shows "999"
        // and 1000 shows "999+".
        String pill = unread != null && unread.intValue() > 0 ? (unread.intValue() > 999 ? "999+" : String.valueOf(unread.intValue())) : null;
        remoteViews.setTextViewText(R.id.widget_unread_pill, pill == null ? "" : pill);
        // 8 and 0 are View.GONE and View.VISIBLE. The text is also cleared, so a hidden pill keeps
        // no old count.
        remoteViews.setViewVisibility(R.id.widget_unread_pill, pill == null ? 8 : 0);
        // Same request code and intent as the other widgets' headers.
        PendingIntent activity = PendingIntent.getActivity(context, 9000, new Intent(context, (Class<?>) MainActivity.class).setFlags(335544320), 201326592);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
        remoteViews.setOnClickPendingIntent(R.id.widget_header, activity);
        return remoteViews;
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager manager, int[] widgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(widgetIds, "widgetIds");
        // An empty id array returns before goAsync is called, so no broadcast is held open.
        if (widgetIds.length == 0) {
            return;
        }
        // The task runs in a fresh scope with a SupervisorJob, and onUpdate returns at once
        // without waiting for it. The PendingResult from goAsync goes to the task together with
        // the ids and the application context.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetRefreshTask(widgetIds, goAsync(), context.getApplicationContext(), manager, this, null, 16));
    }
}
