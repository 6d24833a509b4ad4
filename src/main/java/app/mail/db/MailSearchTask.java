/*
 * Runs one of two tasks, chosen by which constructor built it. The first binds text values into a
 * caller-supplied SQL statement on a SQLite connection and steps it once. The second searches a
 * list of IMAP mailboxes on a given session, converts the hits into email entities for the
 * account, sorts them with EmailComparator(0) and returns at most limit of them as a SearchPage.
 * The untyped fields are cast back to the types each constructor stored, so what each field holds
 * depends on kind.
 */
package app.mail.db;

import account.AccountCredentials;
import android.util.Log;
import app.mail.mime.ImapConnection;
import app.mail.mime.ImapFolderHits;
import app.mail.mime.ImapMessage;
import app.mail.mime.ImapSearcher;
import app.mail.sync.ConnectionPool;
import app.mail.sync.EmailComparator;
import app.mail.sync.SearchPage;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import models.SearchQuery;
import search.SearchOutcome;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MailSearchTask implements Function1 {
    public final int kind;
    public final Object sql;
    public final Object firstParam;
    public final Object secondParam;
    public final Object extraParams;
    public final int limit;
    public final List moreParams;

    /**
     * SQL mode: first and second fill placeholders 1 and 2, extraParams follow from 3, and
     * moreParams start at limit + 3.
     */
    public MailSearchTask(String sql, String firstParam, String secondParam, ArrayList extraParams, int limit, List moreParams) {
        this.kind = 0;
        this.sql = sql;
        this.firstParam = firstParam;
        this.secondParam = secondParam;
        this.extraParams = extraParams;
        this.limit = limit;
        this.moreParams = moreParams;
    }

    /**
     * Search mode: moreParams names the mailboxes, and limit caps hits per folder and in total.
     * The Job, when given, lets the search stop early, and the credentials supply the account id.
     */
    public MailSearchTask(List moreParams, SearchQuery sql, int limit, Job firstParam, ConnectionPool secondParam, AccountCredentials extraParams) {
        this.kind = 1;
        this.moreParams = moreParams;
        this.sql = sql;
        this.limit = limit;
        this.firstParam = firstParam;
        this.secondParam = secondParam;
        this.extraParams = extraParams;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = 3;
        int taskKind = this.kind;
        boolean complete = true;
        Object extras = this.extraParams;
        Object second = this.secondParam;
        Object first = this.firstParam;
        int count = this.limit;
        Object source = this.sql;
        List params = this.moreParams;
        switch (taskKind) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                String query = (String) source;
                SQLiteStatement statement = _connection.prepare(query);
                try {
                    statement.bindText(1, (String) first);
                    statement.bindText(2, (String) second);
                    // With two extra values, they go to placeholders 3 and 4, and a limit of 2
                    // puts the first trailing value at 5.
                    for (String value : (List<String>) extras) {
                        statement.bindText(index, value);
                        index++;
                    }
                    // the trailing values follow the extra values, whose count is passed in
                    int trailingIndex = count + 3;
                    for (String value : (List<String>) params) {
                        statement.bindText(trailingIndex, value);
                        trailingIndex++;
                    }
                    // A single step runs the statement; no result rows are read.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            default:
                ImapConnection session = (ImapConnection) obj;
                Intrinsics.checkNotNullParameter(session, "session");
                int stable = ImapSearcher.$stable;
                SearchQuery criteria = (SearchQuery) source;
                List folderHits = CollectionsKt.emptyList();
                // With limit 0 or below, no folder is searched and the result is an empty page
                // marked complete.
                if (count > 0) {
                    ArrayList results = new ArrayList();
                    for (String mailbox : (List<String>) params) {
                        Job coroutineElement = (Job) first;
                        // The search stops once the job is no longer active. Folders left
                        // unsearched add no entry and so do not affect the complete flag.
                        if (coroutineElement != null && !coroutineElement.isActive()) {
                            break;
                        }
                        SearchOutcome outcome;
                        try {
                            // The folder must be selected first because the search runs against
                            // the selected mailbox.
                            ImapConnection.selectMailbox(session, mailbox, null, 6);
                            outcome = ImapSearcher.search(session, criteria, count);
                        } catch (Throwable error) {
                            Intrinsics.checkNotNullParameter(mailbox, "mailbox");
                            Log.w("ImapSearch", "search failed in " + mailbox + ": " + error.getMessage());
                            results.add(new ImapFolderHits(mailbox, folderHits, true));
                            continue;
                        }
                        boolean incomplete = outcome.incomplete;
                        List messages = (List) outcome.messages;
                        // A folder with no hits and a finished search adds nothing.
                        if (messages.isEmpty() && !incomplete) {
                            continue;
                        }
                        results.add(new ImapFolderHits(mailbox, messages, incomplete));
                    }
                    folderHits = results;
                }
                ArrayList entities = new ArrayList();
                Iterator it = folderHits.iterator();
                while (it.hasNext()) {
                    ImapFolderHits imapFolderHits = (ImapFolderHits) it.next();
                    Iterable<ImapMessage> folderMessages = imapFolderHits.messages;
                    ArrayList converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(folderMessages, 10));
                    for (ImapMessage imapMessage : folderMessages) {
                        ConnectionPool connectionPool = (ConnectionPool) second;
                        String accountId = ((AccountCredentials) extras).id;
                        String folder = imapFolderHits.mailbox;
                        connectionPool.getClass();
                        // Each message becomes an entity tagged with the account id and the folder
                        // it was found in.
                        converted.add(ConnectionPool.toEntity(imapMessage, accountId, folder));
                    }
                    CollectionsKt.addAll(entities, converted);
                }
                // Hits from all folders are merged, sorted and cut to limit: with limit 20 and 15
                // hits in each of two folders, only 20 of the 30 remain.
                List topResults = CollectionsKt.take(CollectionsKt.sortedWith(entities, new EmailComparator(0)), count);
                // complete stays true only when no recorded folder is incomplete.
                if (!folderHits.isEmpty()) {
                    Iterator hitsIterator = folderHits.iterator();
                    while (hitsIterator.hasNext()) {
                        if (((ImapFolderHits) hitsIterator.next()).incomplete) {
                            complete = false;
                            break;
                        }
                    }
                }
                return new SearchPage(topResults, complete);
        }
    }
}
