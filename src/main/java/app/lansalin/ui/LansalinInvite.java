/*
 * Holds one invitation's display state as an immutable value: loading and error flags, text
 * fields, a guest count, conflicts, the current response and a note. The primary constructor
 * stores every field and rejects only a null response. The mask constructor fills defaults for a
 * first state, and copy derives a new instance in which only conflicts, response and note can
 * differ. equals and toString read all thirteen fields, and hashCode folds them into one number.
 */
package app.lansalin.ui;

import java.util.List;

public final class LansalinInvite {
    /**
     * True unless bit 1 is set in the mask constructor's mask; copy always carries it over
     * unchanged.
     */
    public final boolean loading;
    public final boolean failed;
    public final String title;
    public final String whenLine;
    public final String location;
    public final String organizer;
    public final int guests;
    public final String repeats;
    public final boolean cancelled;
    public final boolean canRsvp;
    /**
     * Starts as the shared empty list in the mask constructor and can be replaced only through
     * copy; the primary constructor does not null-check it.
     */
    public final List conflicts;
    /**
     * Never null: the primary constructor and copy both check it, and the mask constructor falls
     * back to NoResponse.INSTANCE.
     */
    public final FormMarker response;
    /**
     * Always null from the mask constructor; only copy can set it.
     */
    public final String note;

    /**
     * Only response is null-checked here; the strings, conflicts and note may be null, though copy
     * later insists on a non-null conflicts list.
     */
    public LansalinInvite(boolean loading, boolean failed, String title, String whenLine, String location, String organizer, int guests, String repeats, boolean cancelled, boolean canRsvp, List conflicts, FormMarker response, String note) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        this.loading = loading;
        this.failed = failed;
        this.title = title;
        this.whenLine = whenLine;
        this.location = location;
        this.organizer = organizer;
        this.guests = guests;
        this.repeats = repeats;
        this.cancelled = cancelled;
        this.canRsvp = canRsvp;
        this.conflicts = conflicts;
        this.response = response;
        this.note = note;
    }

    // Bits 1024, 2048 and 4096 of mask keep the source's conflicts, response and note.
    public static LansalinInvite copy(LansalinInvite lansalinInvite, List conflicts, FormMarker response, String note, int mask) {
        // The ten leading fields always come from the source, so copy never changes loading,
        // failed, title or the others. For example, mask 5120 (1024 | 4096) with a new response
        // keeps the source's conflicts and note and replaces only the response.
        boolean loading = lansalinInvite.loading;
        boolean failed = lansalinInvite.failed;
        String title = lansalinInvite.title;
        String whenLine = lansalinInvite.whenLine;
        String location = lansalinInvite.location;
        String organizer = lansalinInvite.organizer;
        int guests = lansalinInvite.guests;
        String repeats = lansalinInvite.repeats;
        boolean cancelled = lansalinInvite.cancelled;
        boolean canRsvp = lansalinInvite.canRsvp;
        if ((mask & 1024) != 0) {
            conflicts = lansalinInvite.conflicts;
        }
        List conflicts2 = conflicts;
        if ((mask & 2048) != 0) {
            response = lansalinInvite.response;
        }
        FormMarker response2 = response;
        if ((mask & 4096) != 0) {
            note = lansalinInvite.note;
        }
        lansalinInvite.getClass();
        // Whichever conflicts and response win, a null one fails here before the constructor runs,
        // so passing null with its keep bit clear is rejected.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conflicts2, "conflicts");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response2, "response");
        return new LansalinInvite(loading, failed, title, whenLine, location, organizer, guests, repeats, cancelled, canRsvp, conflicts2, response2, note);
    }

    /**
     * Compares fields in declaration order and returns at the first difference; areEqual treats
     * two nulls as equal, and conflicts uses the list's own equals, so lists holding the same
     * elements in the same order match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LansalinInvite)) {
            return false;
        }
        LansalinInvite lansalinInvite = (LansalinInvite) obj;
        if (this.loading != lansalinInvite.loading) {
            return false;
        }
        if (this.failed != lansalinInvite.failed) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, lansalinInvite.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.whenLine, lansalinInvite.whenLine)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.location, lansalinInvite.location)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.organizer, lansalinInvite.organizer)) {
            return false;
        }
        if (this.guests != lansalinInvite.guests) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.repeats, lansalinInvite.repeats)) {
            return false;
        }
        if (this.cancelled != lansalinInvite.cancelled) {
            return false;
        }
        if (this.canRsvp != lansalinInvite.canRsvp) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.conflicts, lansalinInvite.conflicts)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.response, lansalinInvite.response)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.note, lansalinInvite.note)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from loading and folds in each following field, multiplying the running total by 31
     * between steps and adding 0 for a null string. response needs no null guard because every
     * construction path requires it. Int overflow simply wraps.
     */
    public final int hashCode() {
        int hash = app.util.SharedOutlines.combineBoolean(Boolean.hashCode(this.loading) * 31, 31, this.failed);
        String title = this.title;
        int titleHash = (hash + (title == null ? 0 : title.hashCode())) * 31;
        String whenLine = this.whenLine;
        int whenLineHash = (titleHash + (whenLine == null ? 0 : whenLine.hashCode())) * 31;
        String location = this.location;
        int locationHash = (whenLineHash + (location == null ? 0 : location.hashCode())) * 31;
        String organizer = this.organizer;
        int guestsHash = app.util.IntOutlines.combineInt(this.guests, (locationHash + (organizer == null ? 0 : organizer.hashCode())) * 31, 31);
        String repeats = this.repeats;
        int conflictsHash = app.util.SharedOutlines.combineList(this.conflicts, app.util.SharedOutlines.combineBoolean(app.util.SharedOutlines.combineBoolean((guestsHash + (repeats == null ? 0 : repeats.hashCode())) * 31, 31, this.cancelled), 31, this.canRsvp), 31);
        int responseHash = (this.response.hashCode() + conflictsHash) * 31;
        String note = this.note;
        return responseHash + (note != null ? note.hashCode() : 0);
    }

    /**
     * Renders each field as name=value in declaration order, wrapped in "LansalinInvite(" and ")".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("LansalinInvite(loading=");
        sb.append(this.loading);
        sb.append(", failed=");
        sb.append(this.failed);
        sb.append(", title=");
        app.util.StringOutlines.appendAll(sb, this.title, ", whenLine=", this.whenLine, ", location=");
        app.util.StringOutlines.appendAll(sb, this.location, ", organizer=", this.organizer, ", guests=");
        app.util.SharedOutlines.appendAll(sb, this.guests, ", repeats=", this.repeats, ", cancelled=");
        sb.append(this.cancelled);
        sb.append(", canRsvp=");
        sb.append(this.canRsvp);
        sb.append(", conflicts=");
        sb.append(this.conflicts);
        sb.append(", response=");
        sb.append(this.response);
        sb.append(", note=");
        return app.lansalin.AppOutlines.finish(sb, this.note, ")");
    }

    // Default-argument constructor: each set bit of mask selects the default for that position.
    public LansalinInvite(String title, String whenLine, String location, String organizer, int guests, String repeats, boolean cancelled, boolean canRsvp, FormMarker response, int mask) {
        // loading and failed have no parameter: each is true unless its bit (1 or 2) is set.
        // conflicts is always kotlin.collections.EmptyList.INSTANCE and note is always null, so bits 0x400 and 0x1000 have no
        // effect. Example: mask 0x800 ignores the response argument and uses NoResponse.INSTANCE.
        this((mask & 1) == 0,
                (mask & 2) == 0,
                (mask & 4) != 0 ? null : title,
                (mask & 8) != 0 ? null : whenLine,
                (mask & 0x10) != 0 ? null : location,
                (mask & 0x20) != 0 ? null : organizer,
                (mask & 0x40) != 0 ? 0 : guests,
                (mask & 0x80) != 0 ? null : repeats,
                (mask & 0x100) != 0 ? false : cancelled,
                (mask & 0x200) != 0 ? false : canRsvp,
                kotlin.collections.EmptyList.INSTANCE,
                (mask & 0x800) != 0 ? NoResponse.INSTANCE : response,
                null);
    }
}
