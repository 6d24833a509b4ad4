/*
 * Holds one calendar event as an immutable value with fourteen public final fields. The full
 * constructor rejects null for seven of them and stores the rest as given. The masked constructor
 * swaps chosen arguments for defaults by bit flags and then delegates to the full one. equals,
 * hashCode and toString each walk all fields in declaration order. A missing start time is what
 * marks an event as all-day.
 */
package app.lansalin.ui;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

public final class LansalinEvent {
    public final String id;
    public final String title;
    public final LocalDate date;
    /**
     * Null here makes isAllDay() true; end is stored on its own and can still hold a time when
     * start is null.
     */
    public final LocalTime start;
    public final LocalTime end;
    public final String location;
    public final String domain;
    public final String notes;
    public final boolean notesAreHtml;
    /**
     * Raw list, stored as passed. The masked constructor always supplies an empty list here.
     */
    public final List attachments;
    public final String category;
    /**
     * Never null after construction because the full constructor checks it. Bit 2048 in the masked
     * constructor puts an empty list here instead of the argument.
     */
    public final List<Integer> reminders;
    /**
     * Non-null; bit 4096 in the masked constructor stores an empty string instead of the argument.
     */
    public final String handle;
    public final boolean repeating;

    /**
     * Each set bit in mask replaces one argument before delegating. Bits 8, 16, 32, 128 and 1024
     * null out start, end, location, notes and category. Bit 2048 gives empty reminders and bit
     * 4096 an empty handle. No other bit is tested, so id, title, date and domain always pass
     * through. Example: mask 40 (8 | 32) drops start and location, giving an all-day event with no
     * place.
     */
    public LansalinEvent(String id, String title, LocalDate date, LocalTime start, LocalTime end,
                         String location, String domain, String notes, String category,
                         List reminders, String handle, int mask) {
        // notesAreHtml and repeating are always false and attachments always empty on this path. A
        // null reminders or handle whose bit is clear still reaches the full constructor's null
        // checks and throws there.
        this(id, title, date,
                (mask & 8) != 0 ? null : start,
                (mask & 16) != 0 ? null : end,
                (mask & 32) != 0 ? null : location,
                domain,
                (mask & 128) != 0 ? null : notes,
                false,
                EmptyList.INSTANCE,
                (mask & 1024) != 0 ? null : category,
                (mask & 2048) != 0 ? EmptyList.INSTANCE : reminders,
                (mask & 4096) != 0 ? "" : handle,
                false);
    }

    /**
     * Decided only by the missing start time; date and end play no part.
     */
    public final boolean isAllDay() {
        return this.start == null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LansalinEvent)) {
            return false;
        }
        LansalinEvent lansalinEvent = (LansalinEvent) obj;
        // Fields are compared in declaration order and the method stops at the first mismatch.
        // Intrinsics.areEqual treats two nulls as equal, so optional fields that are both absent
        // match.
        if (!Intrinsics.areEqual(this.id, lansalinEvent.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, lansalinEvent.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, lansalinEvent.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.start, lansalinEvent.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.end, lansalinEvent.end)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, lansalinEvent.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domain, lansalinEvent.domain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, lansalinEvent.notes)) {
            return false;
        }
        if (this.notesAreHtml != lansalinEvent.notesAreHtml) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, lansalinEvent.attachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, lansalinEvent.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reminders, lansalinEvent.reminders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.handle, lansalinEvent.handle)) {
            return false;
        }
        // repeating is the last field checked, so reaching here means all thirteen others matched.
        return this.repeating == lansalinEvent.repeating;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals compares them, multiplying by 31 between
        // steps. id is read without a null check because the full constructor forbids null.
        int titleHash = app.lansalin.AppOutlines.hashStep(this.id.hashCode() * 31, 31, this.title);
        int dateHash = (this.date.hashCode() + titleHash) * 31;
        LocalTime localTime = this.start;
        // A null start, end, location, notes or category adds 0, so an absent value still advances
        // the chain by one multiply.
        int startHash = (dateHash + (localTime == null ? 0 : localTime.hashCode())) * 31;
        LocalTime localTime2 = this.end;
        int endHash = (startHash + (localTime2 == null ? 0 : localTime2.hashCode())) * 31;
        String str = this.location;
        int domainHash = app.lansalin.AppOutlines.hashStep((endHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.domain);
        String str2 = this.notes;
        int htmlHash = app.util.SharedOutlines.combineBoolean((domainHash + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.notesAreHtml);
        int attachmentsHash = app.util.SharedOutlines.combineList(this.attachments, htmlHash, 31);
        String str3 = this.category;
        int categoryHash = (attachmentsHash + (str3 != null ? str3.hashCode() : 0)) * 31;
        int handleHash = app.lansalin.AppOutlines.hashStep(app.util.SharedOutlines.combineList(this.reminders, categoryHash, 31), 31, this.handle);
        // repeating is added last with no further multiply; Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(this.repeating) + handleHash;
    }

    @Override
    public final String toString() {
        // Fields are copied to locals and written as name=value pairs in declaration order inside
        // LansalinEvent(...). A null field is printed as "null" by StringBuilder.append.
        String str = this.id;
        String str2 = this.title;
        LocalDate localDate = this.date;
        LocalTime localTime = this.start;
        LocalTime localTime2 = this.end;
        String str3 = this.location;
        String str4 = this.domain;
        String str5 = this.notes;
        boolean html = this.notesAreHtml;
        List list = this.attachments;
        String str6 = this.category;
        StringBuilder builder = app.util.StringOutlines.startBuilder("LansalinEvent(id=", str, ", title=", str2, ", date=");
        builder.append(localDate);
        builder.append(", start=");
        builder.append(localTime);
        builder.append(", end=");
        builder.append(localTime2);
        builder.append(", location=");
        builder.append(str3);
        builder.append(", domain=");
        app.util.StringOutlines.appendAll(builder, str4, ", notes=", str5, ", notesAreHtml=");
        builder.append(html);
        builder.append(", attachments=");
        builder.append(list);
        builder.append(", category=");
        builder.append(str6);
        builder.append(", reminders=");
        builder.append(this.reminders);
        builder.append(", handle=");
        builder.append(this.handle);
        builder.append(", repeating=");
        builder.append(this.repeating);
        builder.append(")");
        return builder.toString();
    }

    public LansalinEvent(String id, String title, LocalDate date, LocalTime start, LocalTime end,
                         String location, String domain, String notes, boolean notesAreHtml,
                         List attachments, String category, List reminders, String handle,
                         boolean repeating) {
        // Only these seven parameters are rejected when null, and the check throws before any
        // field is assigned. start, end, location, notes and category may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(reminders, "reminders");
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.id = id;
        this.title = title;
        this.date = date;
        this.start = start;
        this.end = end;
        this.location = location;
        this.domain = domain;
        this.notes = notes;
        this.notesAreHtml = notesAreHtml;
        // Both lists are stored by reference with no copy, so later changes to the caller's list
        // show through this event.
        this.attachments = attachments;
        this.category = category;
        this.reminders = reminders;
        this.handle = handle;
        this.repeating = repeating;
    }
}
