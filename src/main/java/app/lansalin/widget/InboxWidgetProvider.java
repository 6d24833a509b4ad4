/*
 * Draws the unread-inbox home-screen widget and handles its broadcasts. Update and option-change
 * callbacks both go through refreshWidgets, which launches a WidgetRefreshTask on the IO
 * dispatcher holding the goAsync pending result. buildViews turns one InboxWidgetState into
 * RemoteViews: a title, subtitle, unread pill, header, compose and refresh buttons, and a list
 * backed by InboxWidgetService. A refresh tap queues a network-bound mail fetch and then calls
 * BaseDataDecoder.refreshAllWidgets.
 */
package app.lansalin.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import app.lansalin.MainActivity;
import app.lansalin.R;
import app.lansalin.push.MailFetchWorker;

import connect.WidgetRefreshTask;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import mail.InboxWidgetState;

import kotlin.text.StringsKt;

import app.lansalin.util.BaseDataDecoder;


/**
 * Unread-inbox home-screen widget. Rebuilt on update, on option changes and on the manual
 * refresh button.
 */
public final class InboxWidgetProvider extends AppWidgetProvider {
    private static final InboxWidgetCompanion Companion = new InboxWidgetCompanion();
    /**
     * A single static instance, created at class load and shared by all readers.
     */
    public static final InboxWidgetState defaultState = new InboxWidgetState(true, "", "", null, kotlin.collections.CollectionsKt.emptyList());

    /**
     * Valid only during broadcast handling because it calls goAsync. An empty id array returns
     * first, so no pending result is taken.
     */
    public final void refreshWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        if (appWidgetIds.length == 0) {
            return;
        }
        // Each call makes a new scope with its own SupervisorJob on the IO dispatcher. The pending
        // result is passed to the task so its work can continue after this callback returns.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetRefreshTask(appWidgetIds, goAsync(), context.getApplicationContext(), appWidgetManager, this, null, 15));
    }

    /**
     * Builds the views but does not apply them; the appWidgetProvider argument is not read.
     */
    public static final RemoteViews buildViews(InboxWidgetProvider appWidgetProvider, Context context, int appWidgetId, InboxWidgetState state) {
        String title;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_inbox);

        // Throws if state is null, before any of its fields are read.
        Intrinsics.checkNotNullParameter(state, "<this>");
        String subtitle = state.subtitle;
        String account = state.accountName;
        Integer unread = state.unreadCount;
        // A blank account name falls back to the generic inbox title.
        if (account != null && StringsKt.isBlank(account)) {
            account = null;
        }
        if (account == null) {
            title = context.getString(R.string.widget_inbox_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        } else {
            title = account;
        }
        remoteViews.setTextViewText(R.id.widget_title, title);
        remoteViews.setTextViewText(R.id.widget_subtitle, subtitle);
        // 8 is View.GONE and 0 is View.VISIBLE, so a blank subtitle is hidden.
        remoteViews.setViewVisibility(R.id.widget_subtitle, StringsKt.isBlank(subtitle) ? 8 : 0);


        String pill = null;
        // The pill shows only for a positive count, so null, 0 or a negative number hide it.
        // Counts above 999 are capped as text: 42 shows "42", 999 shows "999" and 1000 shows
        // "999+".
        if (unread != null && unread.intValue() > 0) {
            pill = unread.intValue() > 999 ? "999+" : String.valueOf(unread.intValue());
        }
        // The text is cleared as well as hidden, so no earlier count text remains in the view.
        remoteViews.setTextViewText(R.id.widget_unread_pill, pill == null ? "" : pill);
        remoteViews.setViewVisibility(R.id.widget_unread_pill, pill == null ? 8 : 0);

        // Request code 9000 and the same MainActivity intent match the agenda header. Because
        // Intent equality ignores flags, both widgets share one PendingIntent under
        // UPDATE_CURRENT.
        PendingIntent activity = PendingIntent.getActivity(context, 9000, new Intent(context, (Class<?>) MainActivity.class).setFlags(335544320), 201326592);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
        remoteViews.setOnClickPendingIntent(R.id.widget_header, activity);

        // Compose sends a VIEW action on a bare mailto: URI straight to MainActivity through the
        // explicit class. Code 9001 keeps it separate from the header PendingIntent.
        PendingIntent activity2 = PendingIntent.getActivity(context, 9001, new Intent("android.intent.action.VIEW", Uri.parse("mailto:")).setClass(context, MainActivity.class).setFlags(335544320), 201326592);
        Intrinsics.checkNotNullExpressionValue(activity2, "getActivity(...)");
        remoteViews.setOnClickPendingIntent(R.id.widget_compose, activity2);

        // An offset of 10000 plus the widget id gives each widget a distinct refresh
        // PendingIntent; for example, widget 3 gets code 10003.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, appWidgetId + 10000, new Intent(context, (Class<?>) InboxWidgetProvider.class).setAction("app.lansalin.widget.REFRESH").putExtra("appWidgetId", appWidgetId), 201326592);
        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
        remoteViews.setOnClickPendingIntent(R.id.widget_refresh, broadcast);

        Intent putExtra = new Intent(context, (Class<?>) InboxWidgetService.class).putExtra("appWidgetId", appWidgetId);
        // The intent's own URI form becomes its data, so adapter intents differ per widget even
        // though Intent equality ignores extras.
        putExtra.setData(Uri.parse(putExtra.toUri(1)));
        remoteViews.setRemoteAdapter(R.id.widget_list, putExtra);
        remoteViews.setEmptyView(R.id.widget_list, R.id.widget_empty);
        // Empty-state text depends on sign-in and on whether a sync has happened.
        String signOut;
        // Signed out takes priority. Once signed in, a non-null unread count, including 0, selects
        // the empty-inbox text, and a null count selects the not-synced text.
        if (!state.signedIn) {
            signOut = context.getString(R.string.widget_empty_signed_out);
        } else {
            int unread2;
            if (unread != null) {
                unread2 = R.string.widget_empty_inbox;
            } else {
                unread2 = R.string.widget_empty_not_synced;
            }
            signOut = context.getString(unread2);
        }
        Intrinsics.checkNotNullExpressionValue(signOut, "getString(...)");
        remoteViews.setTextViewText(R.id.widget_empty, signOut);
        // The template is mutable (UPDATE_CURRENT plus MUTABLE) so rows can merge their fill-in
        // intents into it. Unlike the agenda template it adds no section extra, and its code is
        // 20000 plus the widget id.
        PendingIntent activity3 = PendingIntent.getActivity(context, appWidgetId + 20000, new Intent(context, (Class<?>) MainActivity.class).setFlags(335544320), 167772160);
        Intrinsics.checkNotNullExpressionValue(activity3, "getActivity(...)");
        remoteViews.setPendingIntentTemplate(R.id.widget_list, activity3);
        return remoteViews;
    }

    public static final InboxWidgetCompanion getCompanion() {
        return Companion;
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "manager");
        // Rebuilds only the widget whose options changed; newOptions is not read.
        refreshWidgets(context, appWidgetManager, new int[]{appWidgetId});
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The appWidgetId extra carried by the refresh intent is not read here.
        if (Intrinsics.areEqual(intent.getAction(), "app.lansalin.widget.REFRESH")) {
            MailFetchWorker.Companion companion = MailFetchWorker.Companion;
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            companion.getClass();
            // The one-time request needs a connected network; a tap while one is queued keeps it (KEEP).
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(MailFetchWorker.class)
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build();
            WorkManager.getInstance(applicationContext).enqueueUniqueWork("mail-fetch-now", ExistingWorkPolicy.KEEP, request);
            // Runs immediately after enqueueing and does not wait for the fetch to finish.
            BaseDataDecoder.refreshAllWidgets(context);
        } else {
            // Other actions, including the standard update and options broadcasts, are dispatched
            // by AppWidgetProvider to the callbacks in this class.
            super.onReceive(context, intent);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "manager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "widgetIds");
        // Every id the system asks to update is handed to one refresh task.
        refreshWidgets(context, appWidgetManager, appWidgetIds);
    }
}
