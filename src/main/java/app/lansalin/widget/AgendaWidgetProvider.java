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

import shared.AppContainerProvider;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.WorkRequest;

import java.util.LinkedHashSet;
import java.util.Set;

import androidx.work.OneTimeWorkRequest;

import kotlin.text.StringsKt;

import q8.a0_2;

import kotlin.collections.EmptyList;

import androidx.work.impl.model.WorkSpec;

import app.lansalin.util.BaseDataDecoder;

import app.lansalin.widget2.AgendaWidgetCompanion;
import widgetsupport.CalendarSyncWorkerCompanion;

import x8.d_2;

/** Agenda home-screen widget. Rebuilt on update, on option changes and on the manual refresh button. */
public final class AgendaWidgetProvider extends AppWidgetProvider {
    private static final AgendaWidgetCompanion Companion = new AgendaWidgetCompanion();
    public static final AgendaWidgetState defaultState = new AgendaWidgetState("", EmptyList.g, true, true, false);

    /**
     * Returns early on an empty id array, so goAsync is not called for nothing. Callers must be
     * inside a broadcast's onReceive, because goAsync only works there; onUpdate and
     * onAppWidgetOptionsChanged are.
     */
    public final void refreshWidgets(Context context, AppWidgetManager manager, int[] widgetIds) {
        if (widgetIds.length == 0) {
            return;
        }
        a0_2.t(a0_2.a(AppContainerProvider.plusContext(a0_2.c(), d_2.i)), null, null, new WidgetRefreshTask(widgetIds, goAsync(), context.getApplicationContext(), manager, this, null, 14), 3);
    }

    public static final RemoteViews buildViews(AgendaWidgetProvider appWidgetProvider, Context context, int appWidgetId, AgendaWidgetState state) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_agenda);
        remoteViews.setTextViewText(R.id.agenda_title, context.getString(R.string.widget_agenda_title));
        remoteViews.setTextViewText(R.id.agenda_subtitle, state.subtitle);
        // A blank subtitle hides the row (8) instead of leaving an empty gap (0 shows it).
        remoteViews.setViewVisibility(R.id.agenda_subtitle, StringsKt.n0(state.subtitle) ? 8 : 0);
        // Request code 9000 and the intent are the same as the inbox widget header, so both
        // headers resolve to one PendingIntent.
        PendingIntent activity = PendingIntent.getActivity(context, 9000, new Intent(context, (Class<?>) MainActivity.class).setFlags(335544320), 201326592);
        Intrinsics.e(activity, "getActivity(...)");
        remoteViews.setOnClickPendingIntent(R.id.agenda_header, activity);
        // Extras do not make PendingIntents distinct, so the widget id goes into the request code:
        // widget 7 gets 11007. The explicit class keeps this REFRESH action apart from the inbox
        // widget's.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, appWidgetId + 11000, new Intent(context, (Class<?>) AgendaWidgetProvider.class).setAction("app.lansalin.widget.REFRESH").putExtra("appWidgetId", appWidgetId), 201326592);
        Intrinsics.e(broadcast, "getBroadcast(...)");
        remoteViews.setOnClickPendingIntent(R.id.agenda_refresh, broadcast);
        Intent putExtra = new Intent(context, (Class<?>) AgendaWidgetService.class).putExtra("appWidgetId", appWidgetId);
        // The data URI is built from the extras, so each widget gets its own list factory instead
        // of sharing one.
        putExtra.setData(Uri.parse(putExtra.toUri(1)));
        remoteViews.setRemoteAdapter(R.id.agenda_list, putExtra);
        remoteViews.setEmptyView(R.id.agenda_list, R.id.agenda_empty);
        // Empty-list text goes by priority: signed out first, then calendar off, then not synced,
        // then a plain empty agenda.
        remoteViews.setTextViewText(R.id.agenda_empty, context.getString(!state.signedIn ? R.string.widget_empty_signed_out : !state.calendarEnabled ? R.string.widget_empty_calendar_off : !state.calendarSynced ? R.string.widget_empty_calendar_not_synced : R.string.widget_empty_agenda));
        // This is the per-widget row template, with code 30000 + id, for example 30007. Rows fill
        // in the rest of the intent, so it is built with different flags from the header intents.
        PendingIntent activity2 = PendingIntent.getActivity(context, appWidgetId + 30000, new Intent(context, (Class<?>) MainActivity.class).setFlags(335544320).putExtra("app.lansalin.OPEN_SECTION", "CALENDAR"), 167772160);
        Intrinsics.e(activity2, "getActivity(...)");
        remoteViews.setPendingIntentTemplate(R.id.agenda_list, activity2);
        return remoteViews;
    }

    public static final AgendaWidgetCompanion getCompanion() {
        return Companion;
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager, int appWidgetId, Bundle newOptions) {
        Intrinsics.f(context, "context");
        Intrinsics.f(manager, "manager");
        refreshWidgets(context, manager, new int[]{appWidgetId});
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.f(context, "context");
        Intrinsics.f(intent, "intent");
        // REFRESH queues unique work under "calendar-sync-now", so repeated taps share that name.
        // Then every widget is asked to redraw. Any other action goes to super so the standard
        // widget callbacks still run.
        if (Intrinsics.a(intent.getAction(), "app.lansalin.widget.REFRESH")) {
            CalendarSyncWorkerCompanion companion = CalendarSyncWorker.Companion;
            Context applicationContext = context.getApplicationContext();
            Intrinsics.e(applicationContext, "getApplicationContext(...)");
            companion.getClass();
            WorkRequest.Builder builder = new k5.q_2(CalendarSyncWorker.class, 0);
            Set set = kotlin.collections.CollectionsKt.F0(new LinkedHashSet<>());
            androidx.work.Constraints constraints = new androidx.work.Constraints(2, false, false, false, false, -1L, -1L, set);
            ((WorkSpec) builder.c).j = constraints;
            OneTimeWorkRequest request = (OneTimeWorkRequest) builder.b();
            androidx.work.impl.WorkManagerImpl.M(applicationContext).p("calendar-sync-now", 2, request);
            BaseDataDecoder.refreshAllWidgets(context);
        } else {
            super.onReceive(context, intent);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager manager, int[] widgetIds) {
        Intrinsics.f(context, "context");
        Intrinsics.f(manager, "manager");
        Intrinsics.f(widgetIds, "widgetIds");
        refreshWidgets(context, manager, widgetIds);
    }
}
