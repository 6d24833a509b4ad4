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

import shared.AppContainerProvider;

import delivery.MailFetchWorkerCompanion;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

import androidx.work.OneTimeWorkRequest;

import mail.InboxWidgetState;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import q8.a0_2;

import kotlin.collections.EmptyList;

import androidx.work.impl.model.WorkSpec;

import app.lansalin.util.BaseDataDecoder;

import app.lansalin.widget2.InboxWidgetCompanion;
import app.lansalin.widget2.WidgetText;

import x8.d_2;

/**
 * Unread-inbox home-screen widget. Rebuilt on update, on option changes and on the manual
 * refresh button.
 */
public final class InboxWidgetProvider extends AppWidgetProvider {
    private static final InboxWidgetCompanion Companion = new InboxWidgetCompanion();
    public static final InboxWidgetState defaultState = new InboxWidgetState(true, "", "", null, EmptyList.g);

    /**
     * Returns early on an empty array, before goAsync. Like the agenda widget, this must run
     * inside onReceive for goAsync to work.
     */
    public final void refreshWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        if (appWidgetIds.length == 0) {
            return;
        }
        a0_2.t(a0_2.a(AppContainerProvider.plusContext(a0_2.c(), d_2.i)), null, null, new WidgetRefreshTask(appWidgetIds, goAsync(), context.getApplicationContext(), appWidgetManager, this, null, 15), 3);
    }

    /**
     * Builds the inbox widget views for one widget id. The title is the account name. A null or
     * blank name falls back to the generic inbox title.
     */
    public static final RemoteViews buildViews(InboxWidgetProvider appWidgetProvider, Context context, int appWidgetId, InboxWidgetState state) {
        String title;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_inbox);

        Intrinsics.f(state, "<this>");
        String subtitle = state.subtitle;
        String account = state.accountName;
        Integer unread = state.unreadCount;
        // A blank account name falls back to the generic inbox title.
        if (StringsKt.n0(account)) {
            account = null;
        }
        if (account == null) {
            title = context.getString(R.string.widget_inbox_title);
            Intrinsics.e(title, "getString(...)");
        } else {
            title = account;
        }
        remoteViews.setTextViewText(R.id.widget_title, title);
        remoteViews.setTextViewText(R.id.widget_subtitle, subtitle);
        remoteViews.setViewVisibility(R.id.widget_subtitle, StringsKt.n0(subtitle) ? 8 : 0);

        Regex whitespaceRegex = WidgetText.whitespace;

        String pill = null;
        // The pill shows only for a positive count, and large counts are capped: 42 shows "42" and
        // 1500 shows "999+". A null count, 0 or a negative count hides it.
        if (unread != null && unread.intValue() > 0) {
            pill = unread.intValue() > 999 ? "999+" : String.valueOf(unread.intValue());
        }
        remoteViews.setTextViewText(R.id.widget_unread_pill, pill == null ? "" : pill);
        remoteViews.setViewVisibility(R.id.widget_unread_pill, pill == null ? 8 : 0);

        PendingIntent activity = PendingIntent.getActivity(context, 9000, new Intent(context, (Class<?>) MainActivity.class).setFlags(335544320), 201326592);
        Intrinsics.e(activity, "getActivity(...)");
        remoteViews.setOnClickPendingIntent(R.id.widget_header, activity);

        // The compose button sends VIEW mailto: to MainActivity explicitly. It has its own code,
        // 9001, apart from the header's 9000.
        PendingIntent activity2 = PendingIntent.getActivity(context, 9001, new Intent("android.intent.action.VIEW", Uri.parse("mailto:")).setClass(context, MainActivity.class).setFlags(335544320), 201326592);
        Intrinsics.e(activity2, "getActivity(...)");
        remoteViews.setOnClickPendingIntent(R.id.widget_compose, activity2);

        // The widget id is part of the request code, because extras do not make PendingIntents
        // distinct: widget 7 gets 10007. The explicit class sends this REFRESH action only to this
        // provider.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, appWidgetId + 10000, new Intent(context, (Class<?>) InboxWidgetProvider.class).setAction("app.lansalin.widget.REFRESH").putExtra("appWidgetId", appWidgetId), 201326592);
        Intrinsics.e(broadcast, "getBroadcast(...)");
        remoteViews.setOnClickPendingIntent(R.id.widget_refresh, broadcast);

        Intent putExtra = new Intent(context, (Class<?>) InboxWidgetService.class).putExtra("appWidgetId", appWidgetId);
        // The data URI carries the widget id, so each widget gets its own list factory.
        putExtra.setData(Uri.parse(putExtra.toUri(1)));
        remoteViews.setRemoteAdapter(R.id.widget_list, putExtra);
        remoteViews.setEmptyView(R.id.widget_list, R.id.widget_empty);
        // Empty-state text depends on sign-in and on whether a sync has happened.
        String signOut;
        // Signed out always wins. When signed in, a null unread count means no sync has happened
        // yet. Any non-null count, 0 included, gives the plain empty-inbox text.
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
        Intrinsics.e(signOut, "getString(...)");
        remoteViews.setTextViewText(R.id.widget_empty, signOut);
        // This is the per-widget row template, with code 20000 + id, for example 20007. Rows fill
        // in their own intents, which is why the flags differ from the header intents.
        PendingIntent activity3 = PendingIntent.getActivity(context, appWidgetId + 20000, new Intent(context, (Class<?>) MainActivity.class).setFlags(335544320), 167772160);
        Intrinsics.e(activity3, "getActivity(...)");
        remoteViews.setPendingIntentTemplate(R.id.widget_list, activity3);
        return remoteViews;
    }

    public static final InboxWidgetCompanion getCompanion() {
        return Companion;
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        Intrinsics.f(context, "context");
        Intrinsics.f(appWidgetManager, "manager");
        refreshWidgets(context, appWidgetManager, new int[]{appWidgetId});
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.f(context, "context");
        Intrinsics.f(intent, "intent");
        // REFRESH queues unique work under "mail-fetch-now" and then asks all widgets to redraw.
        // Any other action goes to super so the standard widget callbacks still run.
        if (Intrinsics.a(intent.getAction(), "app.lansalin.widget.REFRESH")) {
            MailFetchWorkerCompanion companion = MailFetchWorker.Companion;
            Context applicationContext = context.getApplicationContext();
            Intrinsics.e(applicationContext, "getApplicationContext(...)");
            companion.getClass();
            androidx.work.WorkRequest.Builder builder = new k5.q_2(MailFetchWorker.class, 0);
            Set set = kotlin.collections.CollectionsKt.F0(new LinkedHashSet<>());
            androidx.work.Constraints constraints = new androidx.work.Constraints(2, false, false, false, false, -1L, -1L, set);
            ((WorkSpec) builder.c).j = constraints;
            OneTimeWorkRequest request = (OneTimeWorkRequest) builder.b();
            androidx.work.impl.WorkManagerImpl.M(applicationContext).p("mail-fetch-now", 2, request);
            BaseDataDecoder.refreshAllWidgets(context);
        } else {
            super.onReceive(context, intent);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.f(context, "context");
        Intrinsics.f(appWidgetManager, "manager");
        Intrinsics.f(appWidgetIds, "widgetIds");
        refreshWidgets(context, appWidgetManager, appWidgetIds);
    }
}
