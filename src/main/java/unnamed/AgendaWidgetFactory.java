/*
 * Supplies the rows of a home-screen agenda list widget through Android's RemoteViewsFactory.
 * onDataSetChanged loads an AgendaState off a dispatcher and waits for it, keeping the old rows if
 * the load fails. It then works out one day label per row, and the two lists stay index-aligned.
 * getCount, getItemId and getViewAt read only those two fields, so they reflect whatever the last
 * onDataSetChanged stored. onDestroy resets both to empty.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.lansalin.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class AgendaWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
    private static final WidgetCompanion Companion = new WidgetCompanion();
    public final Context context;
    /**
     * Rows currently shown. It starts as AgendaState.EMPTY and is replaced only by a successful
     * load in onDataSetChanged.
     */
    public AgendaState state;
    /**
     * One entry per row in state.rows, at the same index. An entry is null when the row shares its
     * day with the row before it.
     */
    public List rowLabels;
    public final int widgetId;

    public AgendaWidgetFactory(Context context, int i) {
        this.context = context;
        this.widgetId = i;
        AgendaState.Companion.getClass();
        this.state = AgendaState.EMPTY;
        this.rowLabels = EmptyItems.INSTANCE;
    }

    @Override
    public final int getCount() {
        return this.state.rows.size();
    }

    @Override
    public final long getItemId(int i) {
        AgendaState agendaState = this.state;
        AgendaRow agendaRow = (AgendaRow) ListUtils.itemAt(i, agendaState.rows);
        if (agendaRow != null) {
            return agendaRow.id.hashCode() * 31L + agendaRow.day;
        }
        return i;
    }

    @Override
    public final RemoteViews getLoadingView() {
        // Returning null lets the widget host use its default loading view.
        return null;
    }

    @Override
    public final RemoteViews getViewAt(int i) {
        AgendaState agendaState = this.state;
        AgendaRow agendaRow = (AgendaRow) ListUtils.itemAt(i, agendaState.rows);
        List list = this.rowLabels;
        Context context = this.context;
        // A position with no row still yields an empty row view rather than null.
        if (agendaRow == null) {
            return new RemoteViews(context.getPackageName(), (int) R.layout.widget_agenda_row);
        }
        String str = (String) ListUtils.itemAt(i, list);
        ZoneId zoneId = ZoneId.systemDefault();
        zoneId.getClass();
        Locale locale = Locale.getDefault();
        locale.getClass();
        long startMillis = agendaRow.startMillis;
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_agenda_row);
        // 8 and 0 are View.GONE and View.VISIBLE. The day header appears only on the first row of
        // each day.
        views.setTextViewText(R.id.agenda_day, str == null ? "" : str);
        views.setViewVisibility(R.id.agenda_day, str == null ? 8 : 0);
        // All-day rows show a fixed label instead of a time and hide the end time entirely.
        if (agendaRow.allDay) {
            views.setTextViewText(R.id.agenda_start, context.getString(R.string.widget_agenda_all_day));
            views.setViewVisibility(R.id.agenda_end, 8);
        } else {
            TextPattern textPattern = AgendaText.pattern;
            FormatStyle style = FormatStyle.SHORT;
            // The start time is formatted as a short localized time in the device's current zone
            // and locale.
            String startText = DateTimeFormatter.ofLocalizedTime(style).withLocale(locale)
                    .format(Instant.ofEpochMilli(startMillis).atZone(zoneId));
            startText.getClass();
            views.setTextViewText(R.id.agenda_start, startText);
            Long endMillis = agendaRow.endMillis;
            String endText;
            // The end time is shown only when the event ends later on the same day
            if (endMillis != null && endMillis > startMillis) {
                ZonedDateTime start = Instant.ofEpochMilli(startMillis).atZone(zoneId);
                ZonedDateTime end = Instant.ofEpochMilli(endMillis).atZone(zoneId);
                // Comparing local dates means an event running past midnight shows only its start
                // time.
                if (ObjectEquality.areEqual(end.toLocalDate(), start.toLocalDate())) {
                    endText = DateTimeFormatter.ofLocalizedTime(style).withLocale(locale).format(end);
                } else {
                    endText = null;
                }
            } else {
                endText = null;
            }
            views.setTextViewText(R.id.agenda_end, endText == null ? "" : endText);
            views.setViewVisibility(R.id.agenda_end, endText == null ? 8 : 0);
        }
        TextPattern textPattern = AgendaText.pattern;
        String title = agendaRow.title;
        title.getClass();
        // When cleaning leaves nothing, the title falls back to the "no title" string.
        String summary = AgendaText.clean(title);
        if (summary == null) {
            summary = context.getString(R.string.widget_agenda_no_title);
            summary.getClass();
        }
        views.setTextViewText(R.id.agenda_summary, summary);
        String location = agendaRow.location;
        location.getClass();
        String cleanedLocation = AgendaText.clean(location);
        String locationText = null;
        if (cleanedLocation != null) {
            // A cleaned location is cut to at most 160 characters before display, and an empty one
            // hides the view.
            locationText = TextLimits.truncate(160, cleanedLocation);
        }
        views.setTextViewText(R.id.agenda_location, locationText != null ? locationText : "");
        views.setViewVisibility(R.id.agenda_location, locationText != null ? 0 : 8);
        // An empty fill-in intent is merged with the click template set on the widget, so tapping
        // any row opens the same target.
        views.setOnClickFillInIntent(R.id.agenda_root, new Intent());
        return views;
    }

    @Override
    public final int getViewTypeCount() {
        // Every row uses the same layout, widget_agenda_row.
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        // True is backed by getItemId deriving ids from row id and day, not from position.
        return true;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDataSetChanged() {
        Object r7;
        try {
            // Blocks the calling thread until the loader finishes. Android runs onDataSetChanged
            // on a binder thread where long work is allowed.
            r7 = (AgendaState) MailUiUtils.awaitBlocking(DispatcherHolder2.INSTANCE, new AgendaLoader(this, null, (byte) 0));
        } catch (Throwable th) {
            r7 = new Failure2(th);
        }
        Throwable a = ResultValueKt.failureOf(r7);
        if (a != null) {
            Log.w("LansalinWidget", "agenda widget " + this.widgetId + " row read failed; keeping the last rows", a);
        }
        // A failed read keeps the rows loaded before
        AgendaState previous = this.state;
        // On failure the previous state is kept, so rowLabels below is rebuilt from the old rows.
        this.state = (AgendaState) (r7 instanceof Failure2 ? previous : r7);
        List list = this.state.rows;
        // Today's epoch day in the device zone. Rows store their day in the same epoch-day form
        // for the comparisons below.
        long epochDay = LocalDate.now(ZoneId.systemDefault()).toEpochDay();
        Locale locale = Locale.getDefault();
        locale.getClass();
        Context context = this.context;
        String today = context.getString(R.string.widget_agenda_today);
        today.getClass();
        String tomorrow = context.getString(R.string.widget_agenda_tomorrow);
        tomorrow.getClass();
        List labels;
        if (list.isEmpty()) {
            labels = EmptyItems.INSTANCE;
        } else {
            ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            Long previousDay = null;
            // Only the first row of each day gets a day label
            while (iterator.hasNext()) {
                long day = ((AgendaRow) iterator.next()).day;
                String label;
                // Rows must arrive sorted by day for this to work. A repeated day gets a null
                // label, so rows of 10, 10, 11 yield label, null, label.
                if (previousDay != null && day == previousDay.longValue()) {
                    label = null;
                } else {
                    TextPattern textPattern = AgendaText.pattern;
                    if (day == epochDay) {
                        label = today;
                    } else if (day == 1L + epochDay) {
                        label = tomorrow;
                    } else {
                        // Days other than today and tomorrow get a locale-ordered weekday, day and
                        // short month.
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale,
                                "EEEdMMM"), locale);
                        formatter.getClass();
                        label = formatter.format(LocalDate.ofEpochDay(day));
                        label.getClass();
                    }
                }
                previousDay = day;
                arrayList.add(label);
            }
            labels = arrayList;
        }
        this.rowLabels = labels;
    }

    @Override
    public final void onDestroy() {
        AgendaState.Companion.getClass();
        // Resets to the same empty values the constructor uses.
        this.state = AgendaState.EMPTY;
        this.rowLabels = EmptyItems.INSTANCE;
    }
}
