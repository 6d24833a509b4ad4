package app.lansalin.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import kotlin.jvm.internal.Intrinsics;


/** Binds the inbox ListView to InboxWidgetFactory (as AgendaWidgetService does for the agenda). */
public final class InboxWidgetService extends RemoteViewsService {
    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The id comes from buildViews' adapter intent, whose data URI keeps one factory per widget.
        return new InboxWidgetFactory(applicationContext, intent.getIntExtra("appWidgetId", 0));
    }
}
