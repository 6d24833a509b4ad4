/*
 * Supplies the rows of an agenda widget list. onDataSetChanged loads an AgendaWidgetState by
 * blocking on a coroutine and keeps the previous state if that throws. It then works out one day
 * header per event into dayLabels. getCount, getItemId and getViewAt read state.events and
 * dayLabels at the same position, so the two lists must keep the same length and order. getViewAt
 * formats times in the system zone and default locale, and onDestroy resets both lists to empty.
 */
package app.lansalin.widget;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.lansalin.R;

import calendar.AgendaWidgetState;
import calendar.CalendarEntry;

import app.lansalin.connect.TaskLambda;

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

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class AgendaWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
   public final Context context;
   public final int widgetId;
   public AgendaWidgetState state;
   /**
    * One entry per event in state.events, at the same index: the header text on the first event of
    * each day and null on the rest. The field is typed Object but is always assigned a List.
    */
   public Object dayLabels;

   private static final AccountOption Companion = new AccountOption();

   public AgendaWidgetFactory(Context context, int widgetId) {
      this.context = context;
      this.widgetId = widgetId;
      this.state = AgendaWidgetState.EMPTY;
      this.dayLabels = kotlin.collections.CollectionsKt.emptyList();
   }

   @Override
   public final void onCreate() {
   }

   @Override
   public final int getCount() {
      return ((List) this.state.events).size();
   }

   @Override
   public final boolean hasStableIds() {
      return true;
   }

   @Override
   public final long getItemId(int position) {
      CalendarEntry event = (CalendarEntry) kotlin.collections.CollectionsKt.getOrNull((List) this.state.events, position);
      if (event != null) {
         // Mixes the id hash with the day, so the same event shown on two days gets two different
         // ids. For example, a hash of 7 on day 19000 gives 7*31+19000 = 19217. A position past
         // the end falls back to the position itself.
         return event.id.hashCode() * 31L + event.day;
      }
      return position;
   }

   @Override
   public final RemoteViews getViewAt(int position) {
      CalendarEntry event = (CalendarEntry) kotlin.collections.CollectionsKt.getOrNull((List) this.state.events, position);
      Context context = this.context;
      // A position with no event still gets an unfilled row layout, so this method never returns
      // null.
      if (event == null) {
         return new RemoteViews(context.getPackageName(), R.layout.widget_agenda_row);
      }

      String header = (String) kotlin.collections.CollectionsKt.getOrNull((List) this.dayLabels, position);
      ZoneId zoneNow = ZoneId.systemDefault();
      Locale locale = Locale.getDefault();
      long startMillis = event.startMillis;
      RemoteViews rowView = new RemoteViews(context.getPackageName(), R.layout.widget_agenda_row);
      rowView.setTextViewText(R.id.agenda_day, header != null ? header : "");
      // 0 and 8 are View.VISIBLE and View.GONE, so the header shows only where the dayLabels entry
      // is non-null.
      rowView.setViewVisibility(R.id.agenda_day, header != null ? 0 : 8);
      if (event.allDay) {
         rowView.setTextViewText(R.id.agenda_start, context.getString(R.string.widget_agenda_all_day));
         // All-day events show the all-day string in place of a start time and hide the end field.
         rowView.setViewVisibility(R.id.agenda_end, 8);
      } else {
         DateTimeFormatter timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale);
         String startLabel = timeFormatter.format(Instant.ofEpochMilli(startMillis).atZone(zoneNow));
         rowView.setTextViewText(R.id.agenda_start, startLabel);
         Long endMillis = event.endMillis;
         String endLabel;
         // The end time is only shown when the event ends later on the same day.
         if (endMillis != null && endMillis > startMillis) {
            ZonedDateTime day = Instant.ofEpochMilli(startMillis).atZone(zoneNow);
            ZonedDateTime end = Instant.ofEpochMilli(endMillis).atZone(zoneNow);
            // Compares calendar dates in the system zone. An event from 23:00 to 01:00 the next
            // day therefore shows only its start.
            if (Intrinsics.areEqual(end.toLocalDate(), day.toLocalDate())) {
               endLabel = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale).format(end);
            } else {
               endLabel = null;
            }
         } else {
            endLabel = null;
         }

         rowView.setTextViewText(R.id.agenda_end, endLabel == null ? "" : endLabel);
         rowView.setViewVisibility(R.id.agenda_end, endLabel == null ? 8 : 0);
      }

      String title = WidgetText.collapseWhitespace(event.title);
      // collapseWhitespace gives null for a blank title, so an empty or whitespace-only title
      // falls back to the no-title string.
      if (title == null) {
         title = context.getString(R.string.widget_agenda_no_title);
      }

      rowView.setTextViewText(R.id.agenda_summary, title);
      String location = WidgetText.collapseWhitespace(event.location);
      String shortLocation = null;
      if (location != null) {
         // The location is cut to its first 160 characters after whitespace is collapsed, and the
         // field is hidden when the location is blank.
         shortLocation = kotlin.text.StringsKt.take(location, 160);
      }

      rowView.setTextViewText(R.id.agenda_location, shortLocation != null ? shortLocation : "");
      rowView.setViewVisibility(R.id.agenda_location, shortLocation == null ? 8 : 0);
      // The fill-in intent is empty, so a click on this row carries no event-specific extras.
      rowView.setOnClickFillInIntent(R.id.agenda_root, new Intent());
      return rowView;
   }

   @Override
   public final int getViewTypeCount() {
      return 1;
   }

   @Override
   public final RemoteViews getLoadingView() {
      // Returning null lets the host show its default loading view.
      return null;
   }

   @Override
   public final void onDestroy() {
      this.state = AgendaWidgetState.EMPTY;
      this.dayLabels = kotlin.collections.CollectionsKt.emptyList();
   }

   // Reads the rows synchronously; on failure the previous rows are kept.
   @Override
   public final void onDataSetChanged() {
      Object eventData;
      try {
         TaskLambda block = new TaskLambda(6, this, null);
         // runBlocking holds this thread until the TaskLambda block returns the new state.
         eventData = (AgendaWidgetState) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
      } catch (Throwable e) {
         // Any Throwable, including a failed cast, becomes a Result failure, so one Object
         // variable carries both outcomes to the code below.
         eventData = kotlin.ResultKt.createFailure(e);
      }

      Throwable error = eventData instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) eventData).exception : null;
      if (error != null) {
         Log.w("LansalinWidget", "agenda widget " + this.widgetId + " row read failed; keeping the last rows", error);
      }

      AgendaWidgetState previous = this.state;
      this.state = (AgendaWidgetState) (eventData instanceof kotlin.Result.Failure ? previous : eventData);
      Object events = this.state.events;
      // Today is taken as an epoch-day count in the system zone, the same scale on which
      // CalendarEntry.day is turned back into a LocalDate below. Headers are rebuilt even after a
      // failed read, so kept rows still get Today and Tomorrow relative to the current date.
      long today = LocalDate.now(ZoneId.systemDefault()).toEpochDay();
      Locale locale = Locale.getDefault();
      Context context = this.context;
      String todayLabel = context.getString(R.string.widget_agenda_today);
      String tomorrowLabel = context.getString(R.string.widget_agenda_tomorrow);
      Object labels;
      if (((List) events).isEmpty()) {
         labels = kotlin.collections.CollectionsKt.emptyList();
      } else {
         // Sized to the event count and filled with exactly one entry per event, keeping indices
         // aligned with state.events.
         ArrayList<String> dayHeaders = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) events, 10));
         Iterator iterator = ((Iterable) events).iterator();
         Long lastDay = null;

         // Only the first row of each day gets a day header.
         while (iterator.hasNext()) {
            long day = ((CalendarEntry) iterator.next()).day;
            String dayLabel;
            // Each row is compared only with the previous one, so events must be grouped by day
            // for each day to get a single header. With today = 19000, rows on days 19000, 19000,
            // 19001 and 19005 get Today, null, Tomorrow and an EEE d MMM label.
            if (lastDay == null || day != lastDay.longValue()) {
               if (day == today) {
                  dayLabel = todayLabel;
               } else if (day == 1L + today) {
                  dayLabel = tomorrowLabel;
               } else {
                  DateTimeFormatter dayFormat = DateTimeFormatter.ofPattern("EEE d MMM", locale);
                  dayLabel = dayFormat.format(LocalDate.ofEpochDay(day));
               }
            } else {
               dayLabel = null;
            }

            lastDay = day;
            dayHeaders.add(dayLabel);
         }

         labels = dayHeaders;
      }

      this.dayLabels = labels;
   }
}
