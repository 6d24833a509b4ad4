package unnamed;

import app.lansalin.core.jmap.model.Email;
import app.lansalin.core.jmap.model.EmailAddress;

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
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class EmailSummaryBuilder {
    public static final List noReplyLocalParts = ArrayUtils.asList(new String[]{"noreply", "no-reply", "no_reply", "donotreply", "do-not-reply", "do_not_reply", "notifications", "notification", "alerts", "alert", "automated", "autoreply", "auto-reply", "bounce", "bounces", "mailer-daemon", "postmaster"});

    public static Message2 buildSummary(Email email, SummaryStrings summaryStrings, ZoneId zoneId, LocalDate currentDate, Locale mainLocale, boolean includeRecipients, boolean groupAutomated, int variant, Boolean unreadOverride, ThreadInfo threadInfo, SummaryConfig summaryConfig, int defaultsMask) {
        // Each set bit of defaultsMask selects the default value of an optional parameter
        Locale locale;
        if ((defaultsMask & 16) != 0) {
            locale = Coroutines.getDefaultLocale();
        } else {
            locale = mainLocale;
        }
        boolean showRecipients;
        if ((defaultsMask & 32) != 0) {
            showRecipients = false;
        } else {
            showRecipients = includeRecipients;
        }
        if ((defaultsMask & 64) != 0) {
            groupAutomated = false;
        }
        int displayVariant;
        if ((defaultsMask & 128) != 0) {
            displayVariant = 1;
        } else {
            displayVariant = variant;
        }
        Boolean unread;
        if ((defaultsMask & 256) != 0) {
            unread = null;
        } else {
            unread = unreadOverride;
        }
        ThreadInfo thread;
        if ((defaultsMask & 512) != 0) {
            thread = null;
        } else {
            thread = threadInfo;
        }
        Map keywords = email.keywords;
        List list = email.to;
        String identifier = email.id;
        EmailAddress emailAddress = (EmailAddress) ListUtils.firstOrNull(email.from);
        String senderAddress;
        if (emailAddress != null) {
            senderAddress = emailAddress.email;
        } else {
            senderAddress = null;
        }
        if (senderAddress == null) {
            senderAddress = "";
        }
        boolean automatedSender;
        if (StringUtils.isBlank(senderAddress)) {
            automatedSender = false;
        } else {
            String localPart = StringUtils.substringBefore(senderAddress, '@', senderAddress).toLowerCase(Locale.ROOT);
            // A "+tag" suffix is ignored when matching
            String baseLocalPart = StringUtils.substringBefore(localPart, '+', localPart);
            automatedSender = noReplyLocalParts.contains(baseLocalPart);
        }
        String keyPrefix;
        if (thread != null) {
            keyPrefix = thread.keyPrefix;
        } else {
            keyPrefix = null;
        }
        String threadKey;
        if (keyPrefix == null) {
            threadKey = identifier;
        } else {
            threadKey = Joiner.join(keyPrefix, "\u0000", identifier);
        }
        Integer threadCount;
        String threadLabel;
        if (thread != null) {
            threadLabel = thread.label;
            threadCount = thread.count;
        } else {
            threadCount = null;
            threadLabel = null;
        }
        boolean senderBlank = StringUtils.isBlank(senderAddress);
        String senderName;
        resolveName:
        {
            if (!senderBlank) {
                Set ownAddresses = summaryConfig.ownAddresses;
                if (ownAddresses.contains(senderAddress.toLowerCase(Locale.ROOT))) {
                    senderName = summaryStrings.selfLabel;
                    break resolveName;
                }
            }
            if (emailAddress != null) {
                senderName = emailAddress.getName();
                if (senderName != null) {
                    if (StringUtils.isBlank(senderName)) {
                        senderName = null;
                    }
                    if (senderName == null) {
                        senderName = summaryStrings.noNameLabel;
                    }
                } else {
                    senderName = summaryStrings.noNameLabel;
                }
            } else {
                senderName = summaryStrings.noNameLabel;
            }
        }
        String senderDomain = StringUtils.substringAfter(senderAddress, '@', "").toLowerCase(Locale.ROOT);
        String subject = email.subject;
        if (subject != null) {
            if (StringUtils.isBlank(subject)) {
                subject = null;
            }
            if (subject == null) {
                subject = summaryStrings.noSubjectLabel;
            }
        } else {
            subject = summaryStrings.noSubjectLabel;
        }
        DateTimeFormatter dateTimeFormatter = DateFormatters.defaultFormatter;
        String receivedAt = email.receivedAt;
        String dateText = summaryStrings.yesterdayLabel;
        DateFormats dateFormats = summaryConfig.dateFormats;
        ZonedDateTime dateTime = DateFormatters.parseDateTime(receivedAt, zoneId);
        if (dateTime == null) {
            dateText = "";
        } else {
            LocalDate receivedDate = dateTime.toLocalDate();
            if (Objects2.areEqual(receivedDate, currentDate)) {
                DateTimeFormatter timeFormatter;
                if (dateFormats != null) {
                    timeFormatter = dateFormats.timeFormatter;
                } else {
                    ConcurrentHashMap concurrentHashMap = DateFormatters.localizedFormatCache;
                    Object cached = concurrentHashMap.get(locale);
                    if (cached == null) {
                        cached = DateTimeFormatter.ofPattern(DateTimeFormatterBuilder.getLocalizedDateTimePattern(null, FormatStyle.SHORT, IsoChronology.INSTANCE, locale), locale);
                        Object existing = concurrentHashMap.putIfAbsent(locale, cached);
                        if (existing != null) {
                            cached = existing;
                        }
                    }
                    timeFormatter = (DateTimeFormatter) cached;
                }
                dateText = dateTime.format(timeFormatter);
            } else if (!Objects2.areEqual(receivedDate, currentDate.minusDays(1L))) {
                if (receivedDate.isAfter(currentDate.minusDays(7L)) && receivedDate.isBefore(currentDate)) {
                    DateTimeFormatter weekdayFormatter;
                    if (dateFormats == null || (weekdayFormatter = dateFormats.weekdayFormatter) == null) {
                        weekdayFormatter = DateFormatters.weekdayFormatter.withLocale(locale);
                    }
                    dateText = dateTime.format(weekdayFormatter);
                } else if (receivedDate.getYear() == currentDate.getYear()) {
                    dateText = dateTime.format(dateFormats != null ? dateFormats.dateFormatter : DateFormatters.defaultFormatter.withLocale(locale));
                } else {
                    ConcurrentHashMap concurrentHashMap2 = DateFormatters.patternCache;
                    Object cached2 = concurrentHashMap2.get(locale);
                    if (cached2 == null) {
                        String localizedDateTimePattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.SHORT, null, IsoChronology.INSTANCE, locale);
                        // Shorten the year field to two digits, leaving quoted text alone
                        StringBuilder sb = new StringBuilder();
                        int i5 = 0;
                        int i6 = 0;
                        while (i5 < localizedDateTimePattern.length()) {
                            char charAt = localizedDateTimePattern.charAt(i5);
                            if (charAt == '\'') {
                                i6 ^= 1;
                                sb.append(charAt);
                                i5++;
                            } else if (i6 == 0 && (charAt == 'y' || charAt == 'u')) {
                                i5++;
                                while (i5 < localizedDateTimePattern.length() && localizedDateTimePattern.charAt(i5) == charAt) {
                                    i5++;
                                }
                                sb.append("yy");
                            } else {
                                sb.append(charAt);
                                i5++;
                            }
                        }
                        cached2 = DateTimeFormatter.ofPattern(sb.toString(), locale);
                        Object existing2 = concurrentHashMap2.putIfAbsent(locale, cached2);
                        if (existing2 != null) {
                            cached2 = existing2;
                        }
                    }
                    dateText = dateTime.format((DateTimeFormatter) cached2);
                }
            }
        }
        String receivedAtValue = email.receivedAt;
        boolean isUnread;
        if (unread != null) {
            isUnread = unread.booleanValue();
        } else {
            isUnread = !email.isRead();
        }
        boolean areEqual = Objects2.areEqual(keywords.get("$flagged"), Boolean.TRUE);
        String conversationPrefix;
        if (thread != null) {
            conversationPrefix = thread.keyPrefix;
        } else {
            conversationPrefix = null;
        }
        String conversationId = email.threadId;
        if (conversationId != null) {
            identifier = conversationId;
        }
        String subjectKey;
        if (conversationPrefix != null) {
            subjectKey = Joiner.join(conversationPrefix, "\u0000", identifier);
        } else {
            subjectKey = identifier;
        }
        boolean hasAttachment = email.hasAttachment;
        ContentSpec category;
        if (automatedSender && groupAutomated) {
            category = ContentSpec.AUTOMATED;
        } else {
            category = classifyDate(email, zoneId, currentDate);
        }
        String preview = email.preview;
        if (preview == null) {
            preview = "";
        }
        String sender = !StringUtils.isBlank(senderAddress) ? senderAddress : null;
        SenderInfo result;
        if (showRecipients) {
            EmailAddress emailAddress2 = (EmailAddress) ListUtils.firstOrNull(list);
            String recipientAddress;
            if (emailAddress2 != null) {
                recipientAddress = emailAddress2.email;
            } else {
                recipientAddress = null;
            }
            if (recipientAddress == null) {
                recipientAddress = "";
            }
            String recipientName;
            if (emailAddress2 == null || (recipientName = emailAddress2.getName()) == null || StringUtils.isBlank(recipientName)) {
                recipientName = null;
            }
            String recipientLabel = recipientName == null ? "" : recipientName;
            String recipientDomain = StringUtils.substringAfter(recipientAddress, '@', "").toLowerCase(Locale.ROOT);
            int others = list.size() - 1;
            int otherCount = others < 0 ? 0 : others;
            result = new SenderInfo(otherCount, recipientLabel, recipientDomain);
        } else {
            result = null;
        }
        LinkedHashMap mutableMap2 = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) keywords.entrySet()) {
            if ((Boolean) entry.getValue()) {
                mutableMap2.put(entry.getKey(), entry.getValue());
            }
        }
        List activeKeywords = ScreenUtils.sortedNonEmpty((Collection) mutableMap2.keySet());
        return new Message2(threadKey, threadLabel, threadCount, senderName, senderDomain, subject, dateText, receivedAtValue, isUnread, null, hasAttachment, automatedSender, category, sender, result, null, areEqual, preview, displayVariant, subjectKey, activeKeywords, 34308608);
    }

    public static ContentSpec classifyDate(Email email, ZoneId zoneId, LocalDate currentDate) {
        DateTimeFormatter dateTimeFormatter = DateFormatters.defaultFormatter;
        ZonedDateTime parseDateTime = DateFormatters.parseDateTime(email.receivedAt, zoneId);
        LocalDate receivedDate = parseDateTime != null ? parseDateTime.toLocalDate() : null;
        ContentSpec contentSpec = ContentSpec.EARLIER;
        if (receivedDate == null) {
            return contentSpec;
        }
        if (receivedDate.equals(currentDate)) {
            return ContentSpec.TODAY;
        }
        if (receivedDate.equals(currentDate.minusDays(1L))) {
            return ContentSpec.YESTERDAY;
        }
        return contentSpec;
    }
}
