package app.agenda;

import app.calendar.parse.Occurrence;
import app.calendar.parse.ParsedAttachment;
import shared.AppContainerProvider;
import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.ui2.FocusEvent;
import app.lansalin.ui2.LansalinAttachment;
import app.lansalin.ui2.LansalinCalendarContent;
import app.lansalin.ui2.LansalinEvent;
import app.lansalin.ui2.LansalinSnoozedContent;
import app.lansalin.ui2.SnoozedKey;
import app.intent.PendingImportKt;
import app.mail.db.SnoozedListRow;
import app.mail.sync.FilterState;
import app.mail.sync.MailboxRef;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

// Variant 0 builds the calendar content, 1 the inbox window, 2 the snoozed list.
public final class SyncLambda extends SuspendLambda implements kotlin.jvm.functions.Function5 {

    /**
     * The fields are reused per variant. ownDomain, items, payload and multiple carry different
     * values in each branch, as assigned in b.
     */
    public final int variant;
    public String ownDomain;
    public Object payload;
    public List items;
    public boolean multiple;

    public SyncLambda(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    /**
     * Each call builds a fresh instance, so inputs never carry over between runs. The argument
     * order differs by variant, and any variant other than 0 or 1 is treated as the snoozed list.
     */
    @Override
    public final Object b(Object obj, Object obj2, Object obj3, Object obj4, Serializable serializable) {
        switch (this.variant) {
            case 0:
                SyncLambda calendarLambda = new SyncLambda(5, (Continuation) serializable, 0);
                calendarLambda.items = (List) obj;
                calendarLambda.multiple = ((Boolean) obj2).booleanValue();
                calendarLambda.payload = (LocalDate) obj3;
                calendarLambda.ownDomain = (String) obj4;
                return calendarLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                SyncLambda inboxLambda = new SyncLambda(5, (Continuation) serializable, 1);
                inboxLambda.ownDomain = (String) obj;
                inboxLambda.items = (List) obj2;
                inboxLambda.payload = (FilterState) obj3;
                inboxLambda.multiple = ((Boolean) obj4).booleanValue();
                return inboxLambda.invokeSuspend(Unit.INSTANCE);
            default:
                SyncLambda snoozedLambda = new SyncLambda(5, (Continuation) serializable, 2);
                snoozedLambda.ownDomain = (String) obj;
                snoozedLambda.multiple = ((Boolean) obj2).booleanValue();
                snoozedLambda.items = (List) obj3;
                snoozedLambda.payload = (List) obj4;
                return snoozedLambda.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                List list = this.items;
                boolean multipleAccounts = this.multiple;
                LocalDate today = (LocalDate) this.payload;
                String domain = this.ownDomain;
                // Throws if resumed with a failed result. The fields are already copied into
                // locals at this point.
                ResultKt.throwOnFailure(obj);
                List<Occurrence> occurrences = list;
                ArrayList events = new ArrayList<>(
                        kotlin.collections.CollectionsKt.Q(occurrences, 10));
                for (Occurrence occurrence : occurrences) {
                    Intrinsics.checkNotNullParameter(occurrence, "occurrence");
                    LocalDate date = occurrence.date;
                    Intrinsics.checkNotNullParameter(domain, "ownDomain");
                    String id = occurrence.uid;
                    LocalTime startTime = occurrence.startTime;
                    String startStamp = startTime != null ? "T" + startTime : "";
                    // Occurrences of one uid on different days or start times get distinct ids.
                    // uid u1 starting 09:00 gives dav:u1@<date>T09:00, and with no start time
                    // there is no T part.
                    String eventId = "dav:" + id + "@" + date + startStamp;

                    String title = occurrence.title;
                    // A null title, or one rejected by the n0 check, becomes Untitled event.
                    if (title != null) {
                        title = kotlin.text.StringsKt.n0(title) ? null : title;
                        if (title == null) {
                            title = "Untitled event";
                        }
                    } else {
                        title = "Untitled event";
                    }

                    LocalTime endTime = occurrence.endTime;
                    String rawLocation = occurrence.location;
                    String location = rawLocation;
                    if (location == null || kotlin.text.StringsKt.n0(location)) {
                        location = null;
                    }

                    String organizerDomain = occurrence.organizerEmail;
                    String organizer;
                    // With no organizer, or when the extracted part is rejected, the account's own
                    // domain stands in.
                    if (organizerDomain != null) {
                        organizer = kotlin.text.StringsKt.C0(organizerDomain, '@', "");
                        if (kotlin.text.StringsKt.n0(organizer)) {
                            organizer = null;
                        }
                        organizer = organizer != null ? organizer : domain;
                    } else {
                        organizer = domain;
                    }
                    String organizerName = organizer;

                    String rawNotes = occurrence.notes;
                    String notes = rawNotes;
                    if (notes == null || kotlin.text.StringsKt.n0(notes)) {
                        notes = null;
                    }

                    boolean htmlNotes = occurrence.htmlNotes;

                    List<ParsedAttachment> attachments = occurrence.attachments;
                    ArrayList lansalinAttachments = new ArrayList<>(
                            kotlin.collections.CollectionsKt.Q(attachments, 10));
                    for (ParsedAttachment parsedAttachment : attachments) {
                        String rawName = parsedAttachment.name;
                        String filename = null;
                        if (rawName != null) {
                            // A non-empty trimmed name wins, and only otherwise is the URI
                            // consulted.
                            String trimmed = kotlin.text.StringsKt.J0(rawName).toString();
                            if (trimmed.length() > 0) {
                                filename = trimmed;
                            }
                        }
                        if (filename == null) {
                            // Fall back to the last path segment of the attachment URI
                            String uri = parsedAttachment.uri;
                            String afterQuery = kotlin.text.StringsKt.G0(uri, '?', uri);
                            String afterFragment = kotlin.text.StringsKt.G0(afterQuery, '#', afterQuery);
                            String lastSegment = kotlin.text.StringsKt.E0(afterFragment, '/', afterFragment);
                            if (lastSegment.length() > 0) {
                                if (kotlin.text.StringsKt.b0(lastSegment, '%')) {
                                    // Percent-decode the segment; invalid escapes are kept as they are
                                    ByteArrayOutputStream stream = new ByteArrayOutputStream(lastSegment.length());
                                    int index = 0;
                                    while (index < lastSegment.length()) {
                                        char ch = lastSegment.charAt(index);
                                        String hex = null;
                                        if (ch == '%') {
                                            // The end is clamped so a trailing % or %A cannot read
                                            // past the string. Only a full two-character escape is
                                            // tried, and a shorter one is copied literally.
                                            int hexEnd = index + 3;
                                            if (hexEnd > lastSegment.length()) {
                                                hexEnd = lastSegment.length();
                                            }
                                            hex = lastSegment.substring(index + 1, hexEnd);
                                            Intrinsics.checkNotNullExpressionValue(hex, "substring(...)");
                                        }
                                        Integer value = hex != null && hex.length() == 2 ? kotlin.text.StringsKt.P(16, hex) : null;
                                        if (value == null) {
                                            // Literal characters are written as UTF-8 bytes, so
                                            // the buffer stays UTF-8 and can be decoded as a
                                            // whole.
                                            byte[] charBytes = String.valueOf(ch).getBytes(Charsets.UTF_8);
                                            Intrinsics.checkNotNullExpressionValue(charBytes, "getBytes(...)");
                                            stream.write(charBytes, 0, charBytes.length);
                                            index++;
                                        } else {
                                            // An escape becomes one raw byte and consumes three
                                            // characters. %C3%A9 writes two bytes that decode
                                            // together to é.
                                            stream.write(value.intValue());
                                            index += 3;
                                        }
                                    }
                                    byte[] decoded = stream.toByteArray();
                                    Intrinsics.checkNotNullExpressionValue(decoded, "toByteArray(...)");
                                    lastSegment = new String(decoded, Charsets.UTF_8);
                                }
                                String trimmed = kotlin.text.StringsKt.J0(lastSegment).toString();
                                if (trimmed.length() > 0) {
                                    filename = trimmed;
                                }
                            }
                            // Used when the name is absent and the URI has no usable last segment.
                            if (filename == null) {
                                filename = "Attachment";
                            }
                        }

                        Number sizeNum = parsedAttachment.size;
                        String size;
                        if (sizeNum != null) {
                            long bytes = sizeNum.longValue();
                            // For example, 0 or below gives empty, 512 gives 512 B, 1536 gives 1
                            // KB after integer division, and 1572864 gives 1.5 MB. The MB form
                            // uses the default locale's decimal separator.
                            size = bytes <= 0 ? "" :
                                    bytes < 1024 ? bytes + " B" :
                                    bytes < 1048576 ? (bytes / 1024) + " KB" :
                                    String.format("%.1f MB", (double) (bytes / 1024.0 / 1024.0));
                        } else {
                            size = null;
                        }
                        // An unknown size shows the same as a non-positive one, as an empty
                        // string.
                        if (size == null) {
                            size = "";
                        }

                        String jmapId = parsedAttachment.messageId;
                        // messageId m1 with blobId b2 gives dav:mid|m1|>blob|b2. With neither, the
                        // id is dav: followed by the raw URI.
                        String idPart = jmapId != null ? "mid|" + jmapId + "|>" : "";
                        String blob = parsedAttachment.blobId;
                        String blobId = blob != null ? "blob|" + blob : parsedAttachment.uri;
                        String attachmentId = "dav:" + idPart + blobId;

                        // The last flag is true only when the attachment carries a messageId.
                        lansalinAttachments.add(new LansalinAttachment(
                                filename, size, attachmentId, jmapId != null));
                    }

                    String rawCategory = occurrence.category;
                    String category = rawCategory;
                    if (category == null || kotlin.text.StringsKt.n0(category)) {
                        category = null;
                    }

                    List<String> reminders = kotlin.collections.CollectionsKt.v0(
                            kotlin.collections.CollectionsKt.Z(occurrence.reminders));

                    String rawHandle = occurrence.handle;
                    String nextOccurrenceHandle;
                    // Handle h1 with an anchor date gives dav:h1|@ plus the ISO date, and without
                    // an anchor just dav:h1. No handle yields an empty string, never null.
                    if (rawHandle != null) {
                        LocalDate anchor = occurrence.anchorDate;
                        String anchorStr = anchor != null ? "|@" + anchor : "";
                        nextOccurrenceHandle = "dav:" + rawHandle + anchorStr;
                    } else {
                        nextOccurrenceHandle = null;
                    }
                    if (nextOccurrenceHandle == null) {
                        nextOccurrenceHandle = "";
                    }

                    boolean isRepeating = occurrence.repeating;

                    events.add(new LansalinEvent(
                            eventId, title, date, startTime, endTime, location, organizerName,
                            notes, htmlNotes, lansalinAttachments, category, reminders,
                            nextOccurrenceHandle, isRepeating));
                }

                // today must be set. The visible span runs from 400 days before it to 800 days
                // after.
                Intrinsics.checkNotNull(today);
                LocalDate start = today.minusDays(400L);
                Intrinsics.checkNotNullExpressionValue(start, "minusDays(...)");
                LocalDate end = today.plusDays(800L);
                Intrinsics.checkNotNullExpressionValue(end, "plusDays(...)");
                k8.f_2 visibleSpan = new k8.f_2(start, end);
                return new LansalinCalendarContent(events, today, !multipleAccounts, visibleSpan);

            case 1:
                String ownDomain = this.ownDomain;
                List<StoredAccount> accounts = this.items;
                FilterState filterState = (FilterState) this.payload;
                boolean showAll = this.multiple;
                ResultKt.throwOnFailure(obj);

                // Only accounts with an inbox id take part in the window, though the avatar
                // colours below still use every account.
                List<StoredAccount> withToken = new ArrayList<>();
                for (StoredAccount account : accounts) {
                    if (account.inboxId != null) withToken.add(account);
                }

                // Without showAll, or with at most one such account, only the account whose id
                // equals ownDomain is shown. null is returned when that account is missing or has
                // no inbox id.
                if (!showAll || withToken.size() <= 1) {
                    StoredAccount primary = null;
                    for (StoredAccount candidate : withToken) {
                        if (Intrinsics.areEqual(candidate.id, ownDomain)) {
                            primary = candidate;
                            break;
                        }
                    }
                    if (primary == null) return null;
                    r7.v_2 none = r7.v_2.g;
                    return new InboxWindow(
                            AppContainerProvider.listOf(
                                    new MailboxRef(
                                            primary.settings.limit,
                                            primary.id,
                                            primary.inboxId != null ? primary.inboxId : "")),
                            none, none, filterState);
                }

                List refs = new ArrayList<>(kotlin.collections.CollectionsKt.Q(withToken, 10));
                for (StoredAccount acct : withToken) {
                    refs.add(new MailboxRef(
                            acct.settings.limit,
                            acct.id,
                            acct.inboxId != null ? acct.inboxId : ""));
                }

                int capacity = kotlin.collections.MapsKt.Y(kotlin.collections.CollectionsKt.Q(withToken, 10));
                // LinkedHashMap keeps each account's state in list order, and the capacity is
                // never below 16.
                Map statePerAccount = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (StoredAccount acct : withToken) {
                    statePerAccount.put(acct.id, acct.state());
                }

                // Colours are assigned over all accounts, including those without an inbox id, so
                // this input does not depend on which accounts have inboxes.
                List<Pair<String, Integer>> handles = new ArrayList<>(kotlin.collections.CollectionsKt.Q(accounts, 10));
                for (StoredAccount acct : accounts) {
                    handles.add(new Pair<>(acct.id, acct.avatarColor));
                }

                return new InboxWindow(refs, statePerAccount,
                        PendingImportKt.assignAvatarColors(handles),
                        filterState);

            default:
                String ownDomain2 = this.ownDomain;
                boolean showAll2 = this.multiple;
                List<StoredAccount> accounts2 = this.items;
                List<SnoozedListRow> snoozedRows = (List) this.payload;
                ResultKt.throwOnFailure(obj);

                Set visibleAccounts;
                // With showAll, rows from every stored account are kept. Otherwise the set is
                // built from ownDomain2 alone, or is r7.w_2.g when that is null.
                if (showAll2) {
                    List accountIds = new ArrayList<>(kotlin.collections.CollectionsKt.Q(accounts2, 10));
                    for (StoredAccount acct : accounts2) {
                        accountIds.add(acct.id);
                    }
                    visibleAccounts = kotlin.collections.CollectionsKt.F0(accountIds);
                } else {
                    visibleAccounts = ownDomain2 != null ? r7.d0_2.B(ownDomain2) : kotlin.collections.EmptySet.g;
                }

                // Rows keep their input order, and rows whose account is not in the set are
                // dropped.
                List<SnoozedListRow> filteredRows = new ArrayList<>();
                for (SnoozedListRow row : snoozedRows) {
                    if (visibleAccounts.contains(row.accountId)) {
                        filteredRows.add(row);
                    }
                }

                List eventList = new ArrayList<>(kotlin.collections.CollectionsKt.Q(filteredRows, 10));
                for (SnoozedListRow row : filteredRows) {
                    SnoozedKey key = new SnoozedKey(row.accountId, row.emailId);
                    String subject = row.subject;
                    // The subject falls back to the preview, then to an empty string. A missing
                    // sender also becomes empty.
                    if (subject == null) subject = row.preview;
                    if (subject == null) subject = "";
                    String from = row.sender;
                    if (from == null) from = "";
                    eventList.add(new FocusEvent(key, subject, from, row.snoozedUntil));
                }

                return new LansalinSnoozedContent(eventList);
        }
    }
}
