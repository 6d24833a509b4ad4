package app.lansalin.ui;

import app.lansalin.core.jmap.model.Email;
import app.lansalin.core.jmap.model.EmailAddress;
import app.lansalin.settings.JsonConfigLambda;
import app.mail.db.KeywordTagLambda;
import dates.DateFormats;
import locale.AppLocale;
import support.Outlines;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.IsoChronology;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared helpers that turn JMAP-model data into the rows shown in mail lists.
 */
public final class EmailSummaries {
    /**
     * Build an EmailRow from an Email: lowercase sender domain, a display-ready sender label
     * (or the supplied fallback), and a localized date label (time today, the "yesterday"
     * label, weekday within the last week, a short date otherwise). Bits of defaultsMask
     * select the defaults for the optional parameters.
     */
    public static LansalinMessage summarize(Email email, MailLabels labels, ZoneId zone, LocalDate today, Locale locale, boolean includeSortKey, boolean detectAutomated, int threadMemberCount, Boolean unreadOverride, AccountInfo threadRef, int defaultsMask) {
        Locale appLocale = (defaultsMask & 0x10) != 0 ? AppLocale.current() : locale;
        boolean sortKey = (defaultsMask & 0x20) != 0 ? false : includeSortKey;
        boolean detect = (defaultsMask & 0x40) != 0 ? false : detectAutomated;
        int threadCount = (defaultsMask & 0x80) != 0 ? 1 : threadMemberCount;
        Boolean unread = (defaultsMask & 0x100) != 0 ? null : unreadOverride;
        AccountInfo thread = (defaultsMask & 0x200) != 0 ? null : threadRef;
        Map flags = email.keywords;
        List recipients = email.to;
        String emailId = email.id;
        EmailAddress sender = (EmailAddress) kotlin.collections.CollectionsKt.firstOrNull(email.from);
        String rawEmail = sender != null ? sender.email : null;
        if (rawEmail == null) {
            rawEmail = "";
        }
        boolean isAutomated = false;
        if (!kotlin.text.StringsKt.isBlank(rawEmail)) {
            String localPart = kotlin.text.StringsKt.substringBefore(rawEmail, '@', rawEmail);
            String lowerCase = localPart.toLowerCase(Locale.ROOT);
            String localPartNorm = kotlin.text.StringsKt.substringBefore(lowerCase, '+', lowerCase);
            List list = AUTOMATED_SENDERS;
            if (list.contains(localPartNorm)) {
                isAutomated = true;
            }
        }
        String threadId = thread != null ? thread.id : null;
        String id = threadId == null ? emailId : Outlines.concat(threadId, "\u0000", emailId);
        String section = thread != null ? thread.label : null;
        Integer color = thread != null ? Integer.valueOf(thread.color) : null;
        String senderName = sender != null ? sender.displayName() : null;
        String displayName = senderName != null ? kotlin.text.StringsKt.isBlank(senderName) ? null : senderName : null;
        if (displayName == null) {
            displayName = labels.unknownSender;
        }
        String senderDomain = kotlin.text.StringsKt.substringAfter(rawEmail, '@', "").toLowerCase(Locale.ROOT);
        String subject = email.subject;
        String subjectLine = subject != null ? kotlin.text.StringsKt.isBlank(subject) ? null : subject : null;
        if (subjectLine == null) {
            subjectLine = labels.noSubject;
        }
        DateTimeFormatter sameYearFormatter = DateFormats.sameYear;
        String rawDate = email.receivedAt;
        String fallbackDate = labels.yesterday;
        ZonedDateTime zdt = DateFormats.parse(rawDate, zone);
        String time = "";
        if (zdt != null) {
            LocalDate date = zdt.toLocalDate();
            if (Objects.equals(date, today)) {
                ConcurrentHashMap formatterCache = DateFormats.timeFormats;
                Object cached = formatterCache.get(appLocale);
                if (cached == null) {
                    String pattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(null, FormatStyle.SHORT, IsoChronology.INSTANCE, appLocale);
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern, appLocale);
                    cached = formatterCache.putIfAbsent(appLocale, formatter);
                    if (cached == null) {
                        cached = formatter;
                    }
                }
                time = zdt.format((DateTimeFormatter) cached);
            } else if (Objects.equals(date, today.minusDays(1L))) {
                time = fallbackDate;
            } else if (date.isAfter(today.minusDays(7L)) && date.isBefore(today)) {
                time = zdt.format(DateFormats.weekday.withLocale(appLocale));
            } else if (date.getYear() == today.getYear()) {
                time = zdt.format(DateFormats.sameYear.withLocale(appLocale));
            } else {
                ConcurrentHashMap olderCache = DateFormats.olderFormats;
                Object olderCached = olderCache.get(appLocale);
                if (olderCached == null) {
                    String shortFormatPattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.SHORT, null, IsoChronology.INSTANCE, appLocale);
                    // Rewrite the localized short date pattern so any run of year letters
                    // outside quoted text becomes a two-digit year.
                    StringBuilder sb = new StringBuilder();
                    boolean inQuote = false;
                    int pos = 0;
                    while (pos < shortFormatPattern.length()) {
                        char firstChar = shortFormatPattern.charAt(pos);
                        if (firstChar == '\'') {
                            inQuote = !inQuote;
                            sb.append(firstChar);
                            pos++;
                        } else if (!inQuote && (firstChar == 'y' || firstChar == 'u')) {
                            int runEnd = pos;
                            while (runEnd < shortFormatPattern.length() && shortFormatPattern.charAt(runEnd) == firstChar) {
                                runEnd++;
                            }
                            sb.append("yy");
                            pos = runEnd;
                        } else {
                            sb.append(firstChar);
                            pos++;
                        }
                    }
                    DateTimeFormatter olderFormatter = DateTimeFormatter.ofPattern(sb.toString(), appLocale);
                    olderCached = olderCache.putIfAbsent(appLocale, olderFormatter);
                    if (olderCached == null) {
                        olderCached = olderFormatter;
                    }
                }
                time = zdt.format((DateTimeFormatter) olderCached);
            }
        }
        boolean isUnread = unread != null ? unread.booleanValue() : !email.isSeen();
        boolean isStarred = Objects.equals(flags.get("$flagged"), Boolean.TRUE);
        String tid = thread != null ? thread.id : null;
        String stableId = email.threadId;
        if (stableId == null) {
            stableId = emailId;
        }
        if (tid != null) {
            stableId = Outlines.concat(tid, "\u0000", stableId);
        }
        MessageSection category = (isAutomated && detect) ? MessageSection.AUTOMATED : dateCategory(email, zone, today);
        String preview = email.preview;
        if (preview == null) {
            preview = "";
        }
        String rowEmail = kotlin.text.StringsKt.isBlank(rawEmail) ? null : rawEmail;
        LansalinRecipient sortKeyValue = null;
        if (sortKey) {
            EmailAddress recipient = recipients == null ? null : (EmailAddress) kotlin.collections.CollectionsKt.firstOrNull(recipients);
            String to = recipient != null ? recipient.email : null;
            if (to == null) {
                to = "";
            }
            String toName = recipient != null ? recipient.displayName() : null;
            if (toName != null && kotlin.text.StringsKt.isBlank(toName)) {
                toName = null;
            }
            String recipientName = toName == null ? "" : toName;
            String recipientDomain = kotlin.text.StringsKt.substringAfter(to, '@', "").toLowerCase(Locale.ROOT);
            sortKeyValue = new LansalinRecipient(recipients == null ? 0 : Math.max(0, recipients.size() - 1), recipientName, recipientDomain);
        }
        Map flagsMap = flags;
        Map<String, Boolean> target = new LinkedHashMap<>();
        for (Map.Entry<String, Boolean> entry : (Set<Map.Entry<String, Boolean>>) flagsMap.entrySet()) {
            if (entry.getValue().booleanValue()) {
                target.put(entry.getKey(), entry.getValue());
            }
        }
        Collection values = target.keySet();
        kotlin.sequences.Sequence result = kotlin.sequences.SequencesKt.map(kotlin.collections.CollectionsKt.asSequence((Iterable) values), new KeywordTagLambda(6));
        return new LansalinMessage(id, section, color, displayName, senderDomain, subjectLine, time, isUnread, null, email.hasAttachment, isAutomated, category, rowEmail, sortKeyValue, null, isStarred, preview, threadCount, stableId, kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.sorted(new kotlin.sequences.DistinctSequence(kotlin.sequences.SequencesKt.map(new kotlin.sequences.FilteringSequence(result, true, new KeywordTagLambda(7)), new KeywordTagLambda(8)), new JsonConfigLambda(10)))), rawDate, addresses(recipients), 377088);
    }

    /** The addresses of [recipients] (none when null), in order. */
    static List addresses(List<EmailAddress> recipients) {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        if (recipients != null) {
            for (EmailAddress recipient : recipients) {
                list.add(recipient.email);
            }
        }
        return list;
    }

    /**
     * Known automated-sender local-parts. Matched against the whole, lowercased,
     * plus-tag-stripped local part of the sender address.
     */
    public static final List AUTOMATED_SENDERS = kotlin.collections.CollectionsKt.listOf(new String[]{
            "noreply", "no-reply", "no_reply", "donotreply", "do-not-reply", "do_not_reply",
            "notifications", "notification", "alerts", "alert", "automated",
            "autoreply", "auto-reply", "bounce", "bounces", "mailer-daemon", "postmaster"
    });

    /** Today/Yesterday bucket assignment for an email. */
    public static MessageSection dateCategory(Email email, ZoneId zone, LocalDate today) {
        DateTimeFormatter dateTimeFormatter = DateFormats.sameYear;
        ZonedDateTime zonedDateTime = DateFormats.parse(email.receivedAt, zone);
        LocalDate date = zonedDateTime != null ? zonedDateTime.toLocalDate() : null;
        MessageSection dateCategory = MessageSection.EARLIER;
        if (date == null) {
            return dateCategory;
        }
        if (date.equals(today)) {
            return MessageSection.TODAY;
        }
        if (date.equals(today.minusDays(1L))) {
            return MessageSection.YESTERDAY;
        }
        return dateCategory;
    }
}
