/*
 * Draws the agenda home-screen widget and handles its broadcasts. Update and option-change
 * callbacks both go through refreshWidgets. refreshWidgets starts a WidgetRefreshTask on the IO
 * dispatcher and hands it the broadcast's pending result from goAsync. buildViews turns one
 * AgendaWidgetState into RemoteViews for a single widget. The refresh button sends a REFRESH
 * broadcast back to this provider, which queues a network-bound calendar sync and then calls
 * BaseDataDecoder.refreshAllWidgets. The agenda rows come from AgendaWidgetService, which is bound
 * separately for each widget through a data URI.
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

import calendar.AgendaWidgetState;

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

import kotlin.text.StringsKt;

import app.lansalin.util.BaseDataDecoder;


/** Agenda home-screen widget. Rebuilt on update, on option changes and on the manual refresh button. */
public final class AgendaWidgetProvider extends AppWidgetProvider {
    private static final AgendaWidgetCompanion Companion = new AgendaWidgetCompanion();
    /**
     * A single static instance, built once at class load and shared by every caller that reads it.
     */
    public static final AgendaWidgetState defaultState = new AgendaWidgetState("", kotlin.collections.CollectionsKt.emptyList(), true, true, false);

    /**
     * Must be called while a broadcast is being handled, because goAsync is only valid inside
     * onReceive; onUpdate and onAppWidgetOptionsChanged both reach here through the superclass
     * dispatch.
     */
    public final void refreshWidgets(Context context, AppWidgetManager manager, int[] widgetIds) {
        // An empty id array returns before goAsync is called, so no pending result is taken and no
        // task is launched.
        if (widgetIds.length == 0) {
            return;
        }
        // Each call builds its own scope with a fresh SupervisorJob on the IO dispatcher, so a
        // failure in one refresh does not cancel another. The task gets the ids, the pending
        // result, the application context, the manager and this provider.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO())), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetRefreshTask(widgetIds, goAsync(), context.getApplicationContext(), manager, this, null, 14));
    }

    /**
     * Only builds the views and does not push them to the AppWidgetManager; the appWidgetProvider
     * argument is not read.
     */
    public static final RemoteViews buildViews(AgendaWidgetProvider appWidgetProvider, Context context, int appWidgetId, AgendaWidgetState state) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_agenda);
        remoteViews.setTextViewText(R.id.agenda_title, context.getString(R.string.widget_agenda_title));
        remoteViews.setTextViewText(R.id.agenda_subtitle, state.subtitle);
        // 8 is View.GONE and 0 is View.VISIBLE, so a blank or whitespace-only subtitle is hidden
        // rather than shown as an empty line.
        remoteViews.setViewVisibility(R.id.agenda_subtitle, StringsKt.isBlank(state.subtitle) ? 8 : 0);
        // Request code 9000 is the same for every widget, so all headers share one PendingIntent.
        // The activity flags are NEW_TASK plus CLEAR_TOP, and the PendingIntent flags are
        // UPDATE_CURRENT plus IMMUTABLE.
        PendingIntent activity = PendingIntent.getActivity(context, 9000, new Intent(context, (Class<?>) MainActivity.class).setFlags(335544320), 201326592);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
        remoteViews.setOnClickPendingIntent(R.id.agenda_header, activity);
        // The request code is offset by the widget id, so each widget gets its own broadcast
        // PendingIntent, since extras alone do not make them distinct. For example, widget 7 gets
        // code 11007 and carries 7 as appWidgetId.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, appWidgetId + 11000, new Intent(context, (Class<?>) AgendaWidgetProvider.class).setAction("app.lansalin.widget.REFRESH").putExtra("appWidgetId", appWidgetId), 201326592);
        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
        remoteViews.setOnClickPendingIntent(R.id.agenda_refresh, broadcast);
        Intent putExtra = new Intent(context, (Class<?>) AgendaWidgetService.class).putExtra("appWidgetId", appWidgetId);
        // Copying the intent into its own data URI makes each widget's adapter intent unequal to
        // the others, since Intent equality ignores extras; without it, widgets could share one
        // RemoteViewsFactory.
        putExtra.setData(Uri.parse(putExtra.toUri(1)));
        remoteViews.setRemoteAdapter(R.id.agenda_list, putExtra);
        remoteViews.setEmptyView(R.id.agenda_list, R.id.agenda_empty);
        // The empty-list text is chosen in order: signed out, then calendar disabled, then not
        // synced, and the plain empty-agenda text only when all three checks pass. So a signed-in
        // user with the calendar off sees the calendar-off text whatever the sync flag says.
        remoteViews.setTextViewText(R.id.agenda_empty, context.getString(!state.signedIn ? R.string.widget_empty_signed_out : !state.calendarEnabled ? R.string.widget_empty_calendar_off : !state.calendarSynced ? R.string.widget_empty_calendar_not_synced : R.string.widget_empty_agenda));
        // The template is mutable (UPDATE_CURRENT plus MUTABLE) so that row fill-in intents can be
        // merged into it. It opens the CALENDAR section, with a per-widget request code of 30000
        // plus the id.
        PendingIntent activity2 = PendingIntent.getActivity(context, appWidgetId + 30000, new Intent(context, (Class<?>) MainActivity.class).setFlags(335544320).putExtra("app.lansalin.OPEN_SECTION", "CALENDAR"), 167772160);
        Intrinsics.checkNotNullExpressionValue(activity2, "getActivity(...)");
        remoteViews.setPendingIntentTemplate(R.id.agenda_list, activity2);
        return remoteViews;
    }

    public static final AgendaWidgetCompanion getCompanion() {
        return Companion;
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager, int appWidgetId, Bundle newOptions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(manager, "manager");
        // Rebuilds only the widget whose options changed; newOptions is not read.
        refreshWidgets(context, manager, new int[]{appWidgetId});
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The appWidgetId extra placed on the refresh intent is not read here.
        if (Intrinsics.areEqual(intent.getAction(), "app.lansalin.widget.REFRESH")) {
            CalendarSyncWorker.Companion companion = CalendarSyncWorker.Companion;
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            companion.getClass();
            // The one-time request needs a connected network; a tap while one is queued keeps it (KEEP).
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(CalendarSyncWorker.class)
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build();
            WorkManager.getInstance(applicationContext).enqueueUniqueWork("calendar-sync-now", ExistingWorkPolicy.KEEP, request);
            // Called right after enqueueing and does not wait for the queued sync to run.
            BaseDataDecoder.refreshAllWidgets(context);
        } else {
            // Any other action goes to AppWidgetProvider, which dispatches the standard widget
            // broadcasts to onUpdate, onAppWidgetOptionsChanged and the other callbacks.
            super.onReceive(context, intent);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager manager, int[] widgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(widgetIds, "widgetIds");
        // All ids the system asks to update go to a single refresh task.
        refreshWidgets(context, manager, widgetIds);
    }
}
