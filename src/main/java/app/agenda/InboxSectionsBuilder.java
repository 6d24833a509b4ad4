/*
 * Builds the inbox screen content from five upstream values: a rows triple of rows, query and
 * finished flag; an options triple of selected ids, threaded flag and tracking flag; the open
 * message; the draft; and an extras map. invoke stores them on a fresh instance and runs
 * invokeSuspend at once. Each row is turned into a summary against today's date in the system zone
 * and the current app locale. In threaded mode, automated messages are split off into a single
 * bundle with an unread count and a sender preview; unthreaded mode keeps every summary as a plain
 * row.
 */
package app.agenda;

import app.lansalin.ui.MessageDraft;
import app.lansalin.ui.EmailSummaries;
import app.lansalin.ui.LansalinMessage;
import app.ui.MailBundle;
import locale.AppLocale;
import app.lansalin.ui.MailContent;
import app.lansalin.ui.MailItem;
import app.lansalin.ui.MailLabels;
import app.lansalin.ui.MailRow;
import app.lansalin.ui.OpenMessage;
import app.lansalin.ui.SearchContent;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class InboxSectionsBuilder extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * These hold invoke's arguments for invokeSuspend; the casts there fix what each triple must
     * contain, and a mismatch fails with ClassCastException.
     */
    public Triple rowsState;
    public Triple options;
    public SearchContent openMessage;
    public MessageDraft draft;
    public Map extras;

    public InboxSectionsBuilder(Continuation c) {
        // The arity of 6 counts the five input values plus the continuation.
        super(6, c);
    }

    @Override
    public final Object invoke(Object rowsState, Object options, Object openMessage, Object draft, Object extras,
            Object continuation) {
        InboxSectionsBuilder builder = new InboxSectionsBuilder((Continuation) continuation);
        builder.rowsState = (Triple) rowsState;
        builder.options = (Triple) options;
        builder.openMessage = (SearchContent) openMessage;
        builder.draft = (MessageDraft) draft;
        builder.extras = (Map) extras;
        return builder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Triple rowsState = this.rowsState;
        Triple options = this.options;
        SearchContent openMessage = this.openMessage;
        MessageDraft draft = this.draft;
        Map extras = this.extras;
        ResultKt.throwOnFailure(result);
        Iterable rows = (List) rowsState.getFirst();
        OpenMessage query = (OpenMessage) rowsState.getSecond();
        boolean finished = (Boolean) rowsState.getThird();
        Set selectedIds = (Set) options.getFirst();
        boolean threaded = (Boolean) options.getSecond();
        boolean tracking = (Boolean) options.getThird();
        ZoneId zone = ZoneId.systemDefault();
        List formatterEntries = EmailSummaries.AUTOMATED_SENDERS;
        MailViewModel.Companion.getClass();
        MailLabels labels = MailViewModel.Companion.getFORMATTER();
        Intrinsics.checkNotNull(zone);
        // Today is computed once, so every row in one pass is compared against the same date even
        // across midnight.
        LocalDate today = LocalDate.now(zone);
        Intrinsics.checkNotNullExpressionValue(today, "now(...)");
        Locale locale = AppLocale.current();
        Intrinsics.checkNotNullParameter(rows, "rows");
        Intrinsics.checkNotNullParameter(labels, "labels");
        int capacity = CollectionsKt.collectionSizeOrDefault(rows, 10);
        ArrayList items = new ArrayList<>(capacity);
        // Summaries keep the rows' order, and each row supplies its email, thread count,
        // thread-unread flag and account.
        for (MailRow row : (Iterable<MailRow>) rows) {
            List entries = EmailSummaries.AUTOMATED_SENDERS;
            items.add(EmailSummaries.summarize(row.email, labels, zone, today, locale, false, threaded, row.threadCount,
                    Boolean.valueOf(row.threadUnread), row.account, 32));
        }
        MailItem sections;
        // Unthreaded lists are never bundled, even when they hold automated messages.
        if (!threaded) {
            sections = new MailItem(items, null);
        } else {
            // Bundled items are collected into a single summary entry, the rest stay as plain rows
            ArrayList bundled = new ArrayList<>();
            // Two separate passes split the summaries by the automated flag, and each side keeps
            // the original order.
            int size = items.size();
            int senderIndex = 0;
            int index = 0;
            while (index < size) {
                Object item = items.get(index);
                index++;
                if (((LansalinMessage) item).automated) {
                    bundled.add(item);
                }
            }
            ArrayList others = new ArrayList<>();
            int othersSize = items.size();
            int otherIndex = 0;
            while (otherIndex < othersSize) {
                Object item = items.get(otherIndex);
                otherIndex++;
                if (!((LansalinMessage) item).automated) {
                    others.add(item);
                }
            }
            MailBundle bundle;
            // An empty automated list yields no bundle at all, so a null bundle means there were
            // no automated messages to group.
            if (bundled.isEmpty()) {
                bundle = null;
            } else {
                String title = labels.bundleTitle;
                int unreadCount;
                if (bundled.isEmpty()) {
                    unreadCount = 0;
                } else {
                    int bundledSize = bundled.size();
                    unreadCount = 0;
                    int unreadIndex = 0;
                    while (unreadIndex < bundledSize) {
                        Object item = bundled.get(unreadIndex);
                        unreadIndex++;
                        // Counts unread automated messages and stops with an overflow error if the
                        // count would go past Integer.MAX_VALUE.
                        if (((LansalinMessage) item).unread && ++unreadCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                int sendersCapacity = CollectionsKt.collectionSizeOrDefault(bundled, 10);
                ArrayList senders = new ArrayList<>(sendersCapacity);
                int bundledSize = bundled.size();
                while (senderIndex < bundledSize) {
                    Object item = bundled.get(senderIndex);
                    senderIndex++;
                    senders.add(((LansalinMessage) item).sender);
                }
                // The preview takes senders in first-seen order, drops repeats and keeps at most
                // three, so senders A, B, A, C, D give "A, B, C".
                String summary = CollectionsKt.joinToString(CollectionsKt.take(CollectionsKt.distinct(senders), 3),
                        ", ", "", "", -1, "...", null);
                bundle = new MailBundle(unreadCount, title, summary, bundled);
            }
            sections = new MailItem(others, bundle);
        }
        MailBundle sectionBundle = sections.bundle;
        ArrayList sectionItems = sections.humans;
        // The flag passed after the bundle is the inverse of finished, so it is true while more
        // rows are still expected.
        return new MailContent(sectionItems, sectionBundle, !finished, query, selectedIds, tracking, openMessage, draft,
                extras);
    }
}
