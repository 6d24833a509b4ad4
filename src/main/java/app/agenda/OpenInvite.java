/*
 * Value holder that ties an owner id to an email body part and an optional parsed event, with
 * equality, hashing and a readable string over all three fields.
 */
package app.agenda;

import app.calendar.parse.ParsedEvent;
import app.lansalin.core.jmap.model.EmailBodyPart;
import kotlin.jvm.internal.Intrinsics;

public final class OpenInvite {

    public final String         ownerId;
    public final EmailBodyPart  part;
    public final ParsedEvent     event;

    /**
     * Only ownerId is checked for null; part and event are stored exactly as given.
     */
    public OpenInvite(String ownerId, EmailBodyPart part, ParsedEvent event) {
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        this.ownerId = ownerId;
        this.part    = part;
        this.event   = event;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenInvite)) return false;
        OpenInvite openInvite = (OpenInvite) o;
        if (!Intrinsics.areEqual(this.ownerId, openInvite.ownerId)) return false;
        if (!Intrinsics.areEqual(this.part, openInvite.part)) return false;
        if (!Intrinsics.areEqual(this.event, openInvite.event)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // part.hashCode() is called directly, so hashing needs a non-null part, while a null event
        // adds 0. Example: ownerId hash 1, part hash 2 and a null event give (2 + 31) * 31 = 1023.
        int hashCode = (this.part.hashCode() + (this.ownerId.hashCode() * 31)) * 31;
        ParsedEvent parsedEvent = this.event;
        return hashCode + (parsedEvent == null ? 0 : parsedEvent.hashCode());
    }

    @Override
    public final String toString() {
        return "OpenInvite(ownerId=" + this.ownerId + ", part=" + this.part + ", event=" + this.event + ")";
    }
}
