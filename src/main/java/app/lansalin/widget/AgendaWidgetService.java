/*
 * Supplies the agenda list's row factory: each bind creates an AgendaWidgetFactory on the
 * application context for the widget id carried in the intent.
 */
package app.lansalin.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import kotlin.jvm.internal.Intrinsics;


/** Binds the agenda ListView to AgendaWidgetFactory. */
public final class AgendaWidgetService extends RemoteViewsService {
    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // If the appWidgetId extra is missing, the id passed on is 0.
        return new AgendaWidgetFactory(applicationContext, intent.getIntExtra("appWidgetId", 0));
    }
}
