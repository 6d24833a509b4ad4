/*
 * Supplies the message rows of an inbox widget list. onDataSetChanged loads an InboxWidgetState by
 * blocking on a coroutine and keeps the earlier state if the load throws. getCount, getItemId and
 * getViewAt then read state.events by position. Each row shows the sender, the subject, a preview
 * cut to 160 characters, a relative time, and unread and attachment markers. Its click intent
 * carries the email, account and mailbox ids, and onDestroy resets the state to empty.
 */
package app.lansalin.widget;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.lansalin.R;

import app.lansalin.connect.TaskLambda;

import mail.InboxWidgetState;
import app.mail.sync.WidgetMessage;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

public final class InboxWidgetFactory implements RemoteViewsService.RemoteViewsFactory {
   public final Context context;
   public final int widgetId;
   public InboxWidgetState state;

   private static final WidgetCompanion Companion = new WidgetCompanion();

   public InboxWidgetFactory(Context context, int widgetId) {
      this.context = context;
      this.widgetId = widgetId;
      this.state = InboxWidgetState.EMPTY;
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
      WidgetMessage msg = (WidgetMessage) kotlin.collections.CollectionsKt.getOrNull((List) this.state.events, position);
      // The id comes from the email id's hash, so a message keeps its id when rows shift. A
      // position with no message falls back to the position itself.
      return (long) (msg != null ? msg.emailId.hashCode() : position);
   }

   @Override
   public final RemoteViews getViewAt(int position) {
      WidgetMessage msg = (WidgetMessage) kotlin.collections.CollectionsKt.getOrNull((List) this.state.events, position);
      Context context = this.context;
      // A position with no message gets an unfilled row layout rather than null.
      if (msg == null) {
         return new RemoteViews(context.getPackageName(), R.layout.widget_inbox_row);
      }

      RemoteViews rowView = new RemoteViews(context.getPackageName(), R.layout.widget_inbox_row);
      String sender = WidgetText.collapseWhitespace(msg.sender);
      if (sender == null) {
         // A blank sender falls back to the unknown-sender string, and a blank subject falls back
         // to the no-subject string just below.
         sender = context.getString(R.string.widget_unknown_sender);
      }

      rowView.setTextViewText(R.id.row_sender, sender);
      String subject = WidgetText.collapseWhitespace(msg.subject);
      if (subject == null) {
         subject = context.getString(R.string.widget_no_subject);
      }

      rowView.setTextViewText(R.id.row_subject, subject);
      String preview = WidgetText.collapseWhitespace(msg.preview);
      String shortPreview;
      if (preview != null) {
         // The preview is cut to 160 characters after collapsing, and a blank preview hides the
         // field (8 is View.GONE).
         shortPreview = kotlin.text.StringsKt.take(preview, 160);
      } else {
         shortPreview = null;
      }

      rowView.setTextViewText(R.id.row_preview, shortPreview == null ? "" : shortPreview);
      rowView.setViewVisibility(R.id.row_preview, shortPreview == null ? 8 : 0);

      // Relative time: "now", minutes, time of day, weekday, then day and month.
      long now = System.currentTimeMillis();
      long receivedAt = msg.receivedAtMillis;
      ZoneId zone = ZoneId.systemDefault();
      Locale locale = Locale.getDefault();
      String timeLabel = context.getString(R.string.widget_time_now);
      // Counts whole minutes elapsed, truncated toward zero. A message received 90 seconds ago
      // gives 1 and shows "1m". A receive time in the future gives zero or less and keeps the now
      // label.
      long minutes = (now - receivedAt) / 60000L;
      if (minutes >= 1L) {
         if (minutes < 60L) {
            timeLabel = minutes + "m";
         } else {
            ZonedDateTime nowTime = Instant.ofEpochMilli(now).atZone(zone);
            ZonedDateTime receivedTime = Instant.ofEpochMilli(receivedAt).atZone(zone);
            // Counts calendar-date boundaries in the system zone, not 24-hour spans. A message
            // from 23:30 viewed at 00:45 is 75 minutes old but one day back, so it shows a weekday
            // rather than a time.
            long days = ChronoUnit.DAYS.between(receivedTime.toLocalDate(), nowTime.toLocalDate());
            if (days < 1L) {
               timeLabel = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale).format(receivedTime);
            } else if (days < 7L) {
               timeLabel = DateTimeFormatter.ofPattern("EEE", locale).format(receivedTime);
            } else {
               timeLabel = DateTimeFormatter.ofPattern("d MMM", locale).format(receivedTime);
            }
         }
      }

      rowView.setTextViewText(R.id.row_time, timeLabel);
      // The unread and attachment markers are shown (0) or removed (8) from the message's flags.
      rowView.setViewVisibility(R.id.row_unread, msg.unread ? 0 : 8);
      rowView.setViewVisibility(R.id.row_attachment, !msg.hasAttachment ? 8 : 0);
      // Fill-in intents are merged into the list's click intent, so these three extras identify
      // which message and mailbox was tapped.
      rowView.setOnClickFillInIntent(R.id.row_root, (new Intent()).putExtra("app.lansalin.OPEN_EMAIL_ID", msg.emailId).putExtra("app.lansalin.OPEN_ACCOUNT_ID", msg.accountId).putExtra("app.lansalin.OPEN_MAILBOX_ID", msg.mailboxId));
      return rowView;
   }

   @Override
   public final int getViewTypeCount() {
      return 1;
   }

   @Override
   public final RemoteViews getLoadingView() {
      return null;
   }

   @Override
   public final void onDestroy() {
      this.state = InboxWidgetState.EMPTY;
   }

   // Reads the rows synchronously; on failure the previous rows are kept.
   @Override
   public final void onDataSetChanged() {
      Object rows;
      try {
         TaskLambda block = new TaskLambda(7, this, null);
         // runBlocking holds this thread until the TaskLambda block returns the new state.
         rows = (InboxWidgetState) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
      } catch (Throwable e) {
         // Any Throwable, including a failed cast, is wrapped as a Result failure, so the code
         // below handles both outcomes through one variable.
         rows = kotlin.ResultKt.createFailure(e);
      }

      // Only a failure carries an exception. A successful state gives null, and nothing is logged.
      Throwable error = rows instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) rows).exception : null;
      if (error != null) {
         Log.w("LansalinWidget", "widget " + this.widgetId + " row read failed; keeping the last rows", error);
      }

      InboxWidgetState previous = this.state;
      this.state = (InboxWidgetState) (rows instanceof kotlin.Result.Failure ? previous : rows);
   }
}
