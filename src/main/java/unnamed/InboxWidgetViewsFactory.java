/*
 * Supplies the rows of a home-screen inbox collection widget from a WidgetState snapshot.
 * onDataSetChanged replaces the snapshot by running an AgendaLoader to completion on a dispatcher;
 * if that fails it logs and keeps the previous rows. getCount, getItemId and getViewAt then read
 * the snapshot. Each row view shows cleaned sender and subject with fallback strings, an optional
 * shortened preview, a relative time label and unread and attachment markers. It also carries a
 * click fill-in intent with the email, account and mailbox ids. The state starts as
 * WidgetState.EMPTY and is reset to it in onDestroy.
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
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Locale;

public final class InboxWidgetViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    private static final WidgetCompanion Companion = new WidgetCompanion();
    public final Context context;
    public final int widgetId;
    /**
     * Replaced as a whole in onDataSetChanged and onDestroy; every read method works from
     * whichever snapshot is current.
     */
    public WidgetState state;

    public InboxWidgetViewsFactory(Context context, int i) {
        this.context = context;
        this.widgetId = i;
        WidgetState.Companion.getClass();
        this.state = WidgetState.EMPTY;
    }

    @Override
    public final int getCount() {
        return this.state.rows.size();
    }

    @Override
    public final long getItemId(int i) {
        RowState rowState = (RowState) CollectionUtils.getOrNull(i, this.state.rows);
        // Uses the email id's hash as the row id, which hasStableIds promises stays the same for
        // that email; a position without a row returns the position itself.
        return rowState != null ? rowState.id.hashCode() : i;
    }

    @Override
    public final RemoteViews getLoadingView() {
        // Null lets the widget host show its default loading view.
        return null;
    }

    @Override
    public final RemoteViews getViewAt(int i) {
        RowState rowState = (RowState) CollectionUtils.getOrNull(i, this.state.rows);
        Context context = this.context;
        // A position with no row gets the bare row layout with no text set.
        if (rowState == null) {
            return new RemoteViews(context.getPackageName(), R.layout.widget_inbox_row);
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), (int) R.layout.widget_inbox_row);
        DateFormatHolder dateFormatHolder = TimeFormatKt.FORMATTER;
        String sanitize = TimeFormatKt.cleanText(rowState.sender);
        // A sender that cleans to null shows the localized unknown-sender string; the subject
        // below follows the same rule.
        if (sanitize == null) {
            sanitize = context.getString(R.string.widget_unknown_sender);
        }
        remoteViews.setTextViewText(R.id.row_sender, sanitize);
        String str2 = TimeFormatKt.cleanText(rowState.subject);
        if (str2 == null) {
            str2 = context.getString(R.string.widget_no_subject);
        }
        remoteViews.setTextViewText(R.id.row_subject, str2);
        String str4 = TimeFormatKt.cleanText(rowState.preview);
        // The preview is cut to 160 by StringUtils.truncate; with no preview the text is empty and
        // the view is GONE (8) rather than VISIBLE (0).
        String truncate = str4 != null ? StringUtils.truncate(160, str4) : null;
        remoteViews.setTextViewText(R.id.row_preview, truncate == null ? "" : truncate);
        remoteViews.setViewVisibility(R.id.row_preview, truncate == null ? 8 : 0);
        long currentTimeMillis = System.currentTimeMillis();
        long j = rowState.time;
        ZoneId systemDefault = ZoneId.systemDefault();
        Locale locale = Locale.getDefault();
        String string = context.getString(R.string.widget_time_now);
        String string2 = context.getString(R.string.gl_misc_widget_minutes_ago);
        String str5 = string;
        // Whole minutes elapsed, truncated: 59 seconds gives 0 and shows the "now" string, as does
        // any future timestamp, which gives a negative value; 1 to 59 minutes uses the minutes-ago
        // format.
        long j2 = (currentTimeMillis - j) / 60000;
        if (j2 >= 1) {
            if (j2 < 60) {
                str5 = String.format(locale, string2, Arrays.copyOf(new Object[]{Long.valueOf(j2)}, 1));
            } else {
                ZonedDateTime atZone = Instant.ofEpochMilli(currentTimeMillis).atZone(systemDefault);
                ZonedDateTime atZone2 = Instant.ofEpochMilli(j).atZone(systemDefault);
                // Counts calendar-day boundaries between local dates, not 24-hour spans: a message
                // at 23:50 viewed at 00:30 the next day is 1 day old and shows a weekday, not a
                // time.
                long between = ChronoUnit.DAYS.between(atZone2.toLocalDate(), atZone.toLocalDate());
                if (between < 1) {
                    // Same local day: the short localized time of the message.
                    DateTimeFormatter withLocale = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale);
                    str5 = withLocale.format(atZone2);
                } else if (between < 7) {
                    // One to six days back: a locale-best abbreviated weekday.
                    DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "EEE"), locale);
                    str5 = ofPattern.format(atZone2);
                } else {
                    // Seven or more days back: a locale-best day and abbreviated month.
                    DateTimeFormatter ofPattern2 = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(locale, "dMMM"), locale);
                    str5 = ofPattern2.format(atZone2);
                }
            }
        }
        remoteViews.setTextViewText(R.id.row_time, str5);
        remoteViews.setViewVisibility(R.id.row_unread, rowState.unread ? 0 : 8);
        remoteViews.setViewVisibility(R.id.row_attachment, rowState.attachment ? 0 : 8);
        // The fill-in intent's extras are merged into the widget's click template, so a tap
        // carries this row's email, account and mailbox ids.
        remoteViews.setOnClickFillInIntent(R.id.row_root, new Intent().putExtra("app.lansalin.OPEN_EMAIL_ID", rowState.id).putExtra("app.lansalin.OPEN_ACCOUNT_ID", rowState.accountId).putExtra("app.lansalin.OPEN_MAILBOX_ID", rowState.mailboxId));
        return remoteViews;
    }

    @Override
    public final int getViewTypeCount() {
        // Every row uses the single widget_inbox_row layout.
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        // Matches getItemId, which derives ids from the email id rather than the position.
        return true;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDataSetChanged() {
        Object result;
        try {
            AgendaLoader agendaLoader = new AgendaLoader(this, null, (byte) 9);
            // Blocks the calling thread until the loader finishes on the given dispatcher.
            result = (WidgetState) MailUiUtils.runBlocking(DispatcherHolder.dispatcher, agendaLoader);
        } catch (Throwable th) {
            // Any throwable, unchecked or not, becomes a FailedResult and never escapes to the
            // widget host.
            result = new FailedResult(th);
        }
        Throwable error = FailureCheck.exceptionOrNull(result);
        if (error != null) {
            Log.w("LansalinWidget", "widget " + this.widgetId + " row read failed; keeping the last rows", error);
        }
        // On failure the previously loaded rows stay in place.
        if (result instanceof FailedResult) {
            result = this.state;
        }
        this.state = (WidgetState) result;
    }

    @Override
    public final void onDestroy() {
        WidgetState.Companion.getClass();
        // Drops the loaded rows so the factory holds no stale data after teardown.
        this.state = WidgetState.EMPTY;
    }
}
