/*
 * Hands the sync framework the binder of one process-wide CalendarSyncAdapter, which is built from
 * the application context on the first bind and then reused by every later bind through a static
 * field.
 */
package app.lansalin.sync;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.contacts.sync.CalendarSyncAdapter;

public final class CalendarSyncService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        Context ctx = getApplicationContext();
        ctx.getClass();
        // The sync adapter is created once and shared by all binds.
        CalendarSyncAdapter adapter;
        // Holding the private Companion lock joins the null check and the store into one step, so
        // two first binds cannot each build an adapter.
        synchronized (Companion) {
            CalendarSyncAdapter existing = CalendarSyncService.adapter;
            if (existing == null) {
                CalendarSyncAdapter created = new CalendarSyncAdapter(ctx);
                CalendarSyncService.adapter = created;
                adapter = created;
            } else {
                adapter = existing;
            }
        }
        IBinder binder = adapter.getSyncAdapterBinder();
        binder.getClass();
        return binder;
    }

    public static CalendarSyncAdapter adapter;

    private static final Object Companion = new Object();
}
