/*
 * A single Comparator picks one of many orderings by the integer kind fixed at construction,
 * casting both arguments to the type that ordering expects. Most kinds compare one field
 * ascending; kinds 1, 2, 11, 13 and 14 swap the arguments to sort descending. Any kind outside 0
 * to 18 falls through to the label ordering.
 */
package app.contacts.sync;

import calendar.ICalEvent;
import items.Labeled;
import items.Scored;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import app.mail.mime.ImapMessage;
import ranking.RankedItem;
import scoring.Ranked;
import app.lansalin.settings.AccountStorageUi;
import ui.FocusEvent;
import app.lansalin.ui.LinkSpan;
import app.lansalin.ui.MarkdownRenderer;
import ui.MessageItem;
import app.lansalin.ui.OpenTag;
import app.lansalin.ui.ScheduledSend;
import ui.TimeSlot;

import java.io.File;
import java.time.LocalTime;
import java.util.Comparator;
import java.util.Map;

/** Comparator whose ordering is selected by {@code kind}. */
public final class ItemComparator implements Comparator {

    /**
     * kind must match the element type being sorted; a mismatch throws ClassCastException on the
     * first compare.
     */
    public ItemComparator(int kind) {
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                // false sorts before true, so events without a recurrenceId come before those with
                // one.
                return Boolean.valueOf(((ICalEvent) a).recurrenceId != null).compareTo(((ICalEvent) b).recurrenceId != null);
            case 1:
                // Arguments are reversed, so true seconds come first and, since compareValues
                // ranks null lowest, null seconds come last.
                return ComparisonsKt.compareValues((Boolean) ((Pair) b).getSecond(), (Boolean) ((Pair) a).getSecond());
            case 2:
                return ComparisonsKt.compareValues((Boolean) ((Pair) b).getSecond(), (Boolean) ((Pair) a).getSecond());
            case 3:
                return Boolean.valueOf(((ICalEvent) a).recurrenceId != null).compareTo(((ICalEvent) b).recurrenceId != null);
            case 4:
                // A null start counts as midnight, placing untimed slots among the earliest ones.
                return ComparisonsKt.compareValues(((TimeSlot) a).start != null ? ((TimeSlot) a).start : LocalTime.MIDNIGHT, ((TimeSlot) b).start != null ? ((TimeSlot) b).start : LocalTime.MIDNIGHT);
            case 5:
                return new app.lansalin.ui.LongestBodyFirst().compare(a, b);
            case 6:
                return Integer.valueOf(((LinkSpan) a).start).compareTo(((LinkSpan) b).start);
            case 7:
                return Integer.valueOf(MarkdownRenderer.markRank(((OpenTag) a).mark)).compareTo(MarkdownRenderer.markRank(((OpenTag) b).mark));
            case 8:
                return Integer.valueOf(((RankedItem) a).rank).compareTo(((RankedItem) b).rank);
            case 9:
                return Long.valueOf(((ScheduledSend) a).sendAtMillis).compareTo(((ScheduledSend) b).sendAtMillis);
            case 10:
                return Long.valueOf(((FocusEvent) a).timeMillis).compareTo(((FocusEvent) b).timeMillis);
            case 11:
                // Reversed: accounts with more messages come first, e.g. 120 before 45.
                return Integer.valueOf(((AccountStorageUi) b).messageCount).compareTo(((AccountStorageUi) a).messageCount);
            case 12:
                // Oldest modification time first; lastModified returns 0 for missing files, so
                // they sort earliest.
                return Long.valueOf(((File) a).lastModified()).compareTo(((File) b).lastModified());
            case 13:
                // Reversed: higher uids come first.
                return Long.valueOf(((ImapMessage) b).uid).compareTo(((ImapMessage) a).uid);
            case 14:
                return Long.valueOf(((ImapMessage) b).uid).compareTo(((ImapMessage) a).uid);
            case 15:
                // compareValues puts null ranks before any non-null rank.
                return ComparisonsKt.compareValues((Comparable) ((Ranked) a).rank, (Comparable) ((Ranked) b).rank);
            case 16:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) a).getKey(), (Integer) ((Map.Entry) b).getKey());
            case 17:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) a).getKey(), (Integer) ((Map.Entry) b).getKey());
            case 18:
                return ComparisonsKt.compareValues((Comparable) ((Scored) a).score, (Comparable) ((Scored) b).score);
            default:
                // Also reached for every unlisted kind, including negatives; null labels sort
                // first.
                return ComparisonsKt.compareValues((Comparable) ((Labeled) a).label, (Comparable) ((Labeled) b).label);
        }
    }
}
