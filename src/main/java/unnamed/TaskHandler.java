package unnamed;

import app.lansalin.core.data.filter.FilterRule;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

/**
 * One class serves many tasks, chosen by taskType. Each case casts its argument, so a wrong
 * argument type throws ClassCastException even where the value goes unused.
 */
public final class TaskHandler implements hg1 {
    public final byte taskType;

    public TaskHandler(byte b) {
        this.taskType = b;
    }

    @Override
    public final Object i(Object p0) {
        switch (this.taskType) {
            case 0: {
                jg scope = (jg) p0;
                return k41.e(u73.L(700, 6, null), 2);
            }
            case 1: {
                jg scope2 = (jg) p0;
                return k41.f(u73.L(700, 6, null), 2);
            }
            case 2: {
                return ga5.r(p0);
            }
            // The argument is cast but ignored, and sc5.a is returned.
            case 3: {
                jj3 offset = (jj3) p0;
                return Unit.INSTANCE;
            }
            case 4: {
                uu3 value = (uu3) p0;
                return Boolean.TRUE;
            }
            case 5: {
                ox4 sqlDatabase = (ox4) p0;
                // getClass() here throws NullPointerException on a null database before any
                // statement is prepared.
                sqlDatabase.getClass();
                wx4 statement = sqlDatabase.b("DELETE FROM email_bodies");
                try {
                    statement.l();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ox4 sqlDatabase2 = (ox4) p0;
                sqlDatabase2.getClass();
                wx4 statement2 = sqlDatabase2.b("SELECT DISTINCT accountId FROM email_bodies");
                try {
                    ArrayList arrayList = new ArrayList();
                    // One entry per row; no rows gives an empty list. The statement is closed on
                    // both the normal and the failing path.
                    while (statement2.l()) {
                        arrayList.add(statement2.f(0));
                    }
                    statement2.close();
                    return arrayList;
                } catch (Throwable th) {
                    statement2.close();
                    throw th;
                }
            }
            case 7: {
                ox4 sqlDatabase3 = (ox4) p0;
                sqlDatabase3.getClass();
                wx4 statement3 = sqlDatabase3.b("SELECT accountId, COUNT(*) AS messageCount FROM emails GROUP BY accountId");
                try {
                    ArrayList arrayList2 = new ArrayList();
                    while (statement3.l()) {
                        String accountId = statement3.f(0);
                        // The count is narrowed to int and would wrap above Integer.MAX_VALUE.
                        int messageCount = (int) statement3.getLong(1);
                        arrayList2.add(new AccountEmailCount(accountId, messageCount));
                    }
                    statement3.close();
                    return arrayList2;
                } catch (Throwable th2) {
                    statement3.close();
                    throw th2;
                }
            }
            case 8: {
                ox4 sqlDatabase4 = (ox4) p0;
                sqlDatabase4.getClass();
                // Unread means seen = 0 and no snooze still running. strftime gives seconds, so
                // times 1000 compares with until in milliseconds. An expired snooze hides nothing.
                wx4 statement4 = sqlDatabase4.b("SELECT accountId, mailboxId, COUNT(*) AS count FROM emails WHERE seen = 0 AND NOT EXISTS (SELECT 1 FROM snoozed WHERE snoozed.emailId = emails.id AND snoozed.accountId = emails.accountId AND snoozed.until > (CAST(strftime('%s','now') AS INTEGER) * 1000)) GROUP BY accountId, mailboxId");
                try {
                    ArrayList arrayList3 = new ArrayList();
                    while (statement4.l()) {
                        String accountId2 = statement4.f(0);
                        String mailboxId = statement4.f(1);
                        int count = (int) statement4.getLong(2);
                        arrayList3.add(new MailboxUnreadCount(count, accountId2, mailboxId));
                    }
                    statement4.close();
                    return arrayList3;
                } catch (Throwable th3) {
                    statement4.close();
                    throw th3;
                }
            }
            case 9: {
                ox4 sqlDatabase5 = (ox4) p0;
                sqlDatabase5.getClass();
                // Counts threads, not messages: COALESCE makes a message with no threadId its own
                // thread, and MIN(seen) = 0 keeps a thread with any unseen message. Snoozed
                // messages are dropped before grouping, so a thread whose only unseen message is
                // snoozed is not counted.
                wx4 statement5 = sqlDatabase5.b("SELECT accountId, mailboxId, COUNT(*) AS count FROM (SELECT accountId, mailboxId, COALESCE(threadId, id) AS tk FROM emails WHERE NOT EXISTS (SELECT 1 FROM snoozed WHERE snoozed.emailId = emails.id AND snoozed.accountId = emails.accountId AND snoozed.until > (CAST(strftime('%s','now') AS INTEGER) * 1000)) GROUP BY accountId, mailboxId, tk HAVING MIN(seen) = 0) GROUP BY accountId, mailboxId");
                try {
                    ArrayList arrayList4 = new ArrayList();
                    while (statement5.l()) {
                        String accountId3 = statement5.f(0);
                        String mailboxId2 = statement5.f(1);
                        int count2 = (int) statement5.getLong(2);
                        arrayList4.add(new MailboxUnreadCount(count2, accountId3, mailboxId2));
                    }
                    statement5.close();
                    return arrayList4;
                } catch (Throwable th4) {
                    statement5.close();
                    throw th4;
                }
            }
            case 10: {
                ox4 sqlDatabase6 = (ox4) p0;
                sqlDatabase6.getClass();
                wx4 statement6 = sqlDatabase6.b("DELETE FROM emails");
                try {
                    statement6.l();
                    return Unit.INSTANCE;
                } finally {
                    statement6.close();
                }
            }
            case 11: {
                ox4 sqlDatabase7 = (ox4) p0;
                sqlDatabase7.getClass();
                wx4 statement7 = sqlDatabase7.b("DELETE FROM email_fts");
                try {
                    statement7.l();
                    return Unit.INSTANCE;
                } finally {
                    statement7.close();
                }
            }
            case 12: {
                ox4 sqlDatabase8 = (ox4) p0;
                sqlDatabase8.getClass();
                wx4 statement8 = sqlDatabase8.b("SELECT DISTINCT accountId FROM email_fts");
                try {
                    ArrayList arrayList5 = new ArrayList();
                    while (statement8.l()) {
                        arrayList5.add(statement8.f(0));
                    }
                    statement8.close();
                    return arrayList5;
                } catch (Throwable th5) {
                    statement8.close();
                    throw th5;
                }
            }
            case 13: {
                ox4 sqlDatabase9 = (ox4) p0;
                sqlDatabase9.getClass();
                // Removes only index rows whose email still exists, matched on both id and
                // accountId.
                wx4 statement9 = sqlDatabase9.b("DELETE FROM email_fts WHERE EXISTS (SELECT 1 FROM emails WHERE emails.id = email_fts.emailId AND emails.accountId = email_fts.accountId)");
                try {
                    statement9.l();
                    return Unit.INSTANCE;
                } finally {
                    statement9.close();
                }
            }
            case 14: {
                s73 match = (s73) p0;
                match.getClass();
                String str = (String) ((q73) match.a()).get(1);
                String str2 = (String) ((q73) match.a()).get(2);
                r73 matcherMatchResult = match.c;
                // The value comes from group 3, or group 4 when 3 did not match, or else group 5.
                p73 groups = matcherMatchResult.b(3);
                if (groups == null) {
                    groups = matcherMatchResult.b(4);
                }
                String str3 = (String) (groups != null ? groups.a : ((q73) match.a()).get(5));
                // For srcset the value is split on commas. Each piece goes through task 16 and the
                // pieces are joined again with commas. Any other attribute is rewritten whole.
                String str4 = lw4.N(str, "srcset", true) ? u20.V0(dw4.t0(str3, new char[]{','}, 0, 6), ",", null, null, new TaskHandler((byte) 16), 30) : UrlRewriter.rewrite(str3);
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(str2);
                // Puts back the quote that wrapped the value: double for group 3, single for group
                // 4, none for group 5.
                sb.append(matcherMatchResult.b(3) != null ? "\"" : matcherMatchResult.b(4) != null ? "'" : "");
                sb.append(str4);
                sb.append(matcherMatchResult.b(3) != null ? "\"" : matcherMatchResult.b(4) != null ? "'" : "");
                return sb.toString();
            }
            case 15: {
                s73 urlMatch = (s73) p0;
                urlMatch.getClass();
                String str6 = (String) ((q73) urlMatch.a()).get(1);
                String str7 = (String) ((q73) urlMatch.a()).get(2);
                StringBuilder sb2 = new StringBuilder();
                sb2.append("url(");
                sb2.append(str6);
                sb2.append(UrlRewriter.rewrite(str7));
                // Group 1 is used as both opening and closing quote, so the original quoting, or
                // its absence, stays as it was.
                sb2.append(str6);
                sb2.append(")");
                return sb2.toString();
            }
            case 16: {
                String str8 = (String) p0;
                str8.getClass();
                int length = str8.length();
                int i = 0;
                while (i < length && ps.N(str8.charAt(i))) {
                    i++;
                }
                // Leading whitespace is kept as is; only the rest is rewritten
                String leading = i < length ? str8.substring(0, i) : str8;
                return leading.concat(UrlRewriter.rewrite(str8.substring(leading.length())));
            }
            case 17: {
                String str9 = (String) p0;
                str9.getClass();
                CharSequence trimmed = dw4.C0(str9);
                // Locale.ROOT keeps the result the same whatever the device locale.
                String lowerCase = trimmed.toString().toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return lowerCase;
            }
            case 18: {
                String str10 = (String) p0;
                str10.getClass();
                // An empty string gives false before the other checks run.
                return Boolean.valueOf((str10.length() <= 0 || lw4.S(str10, "$", false) || lw4.S(str10, "\\", false)) ? false : true);
            }
            case 19: {
                String str11 = (String) p0;
                str11.getClass();
                return dw4.B0(64, str11);
            }
            case 20: {
                em2 filter = (em2) p0;
                filter.getClass();
                filter.c = true;
                return Unit.INSTANCE;
            }
            case 21: {
                EmptyMarker emptyMarker = (EmptyMarker) p0;
                return Unit.INSTANCE;
            }
            case 22: {
                String str12 = (String) p0;
                return Boolean.FALSE;
            }
            case 23: {
                File file = (File) p0;
                file.getClass();
                String absolutePath;
                try {
                    // Resolving the canonical path may hit the file system and throw IOException.
                    // The exception is passed on unchecked because i() cannot declare it.
                    absolutePath = file.getCanonicalFile().getAbsolutePath();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
                absolutePath.getClass();
                return new hp4(absolutePath);
            }
            case 24: {
                FilterListState state = (FilterListState) p0;
                state.getClass();
                // Adds one new FilterRule to the end of the rule list through
                // FilterListState.copy.
                return FilterListState.copy(state, false, null, u20.c1(state.rules, new FilterRule(null, false, null, null, false, false, 511)), false, null, null, 0, false, 16319);
            }
            case 25: {
                EmptyMarker emptyMarker2 = (EmptyMarker) p0;
                return Unit.INSTANCE;
            }
            case 26: {
                EmptyMarker emptyMarker3 = (EmptyMarker) p0;
                return Unit.INSTANCE;
            }
            case 27: {
                iy references = (iy) p0;
                return Unit.INSTANCE;
            }
            case 28: {
                iy references2 = (iy) p0;
                return Unit.INSTANCE;
            }
            default: {
                // Any other taskType forwards the argument to every listener in as4.i while
                // holding as4.c. A slow listener delays the rest, and changes to the list must use
                // the same lock.
                synchronized (as4.c) {
                    List list = as4.i;
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ((hg1) list.get(i2)).i(p0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception passes through unchanged.
        // The return type lets callers write throw.
        throw (T) thrown;
    }
}
