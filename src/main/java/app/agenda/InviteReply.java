/*
 * Pairs a parsed calendar event with an organizer and account credentials, as a value object whose
 * equality, hash and text form cover all three fields.
 */
package app.agenda;

import account.AccountCredentials;
import app.calendar.parse.ParsedEvent;
import kotlin.jvm.internal.Intrinsics;

public final class InviteReply {
    public final ParsedEvent event;
    /**
     * The only field that may be null; equals and hashCode both handle it.
     */
    public final String organizer;
    public final AccountCredentials credentials;

    public InviteReply(ParsedEvent event, String organizer, AccountCredentials credentials) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        this.event = event;
        this.organizer = organizer;
        this.credentials = credentials;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InviteReply)) {
            return false;
        }
        InviteReply reply = (InviteReply) other;
        if (!Intrinsics.areEqual(event, reply.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(organizer, reply.organizer)) {
            return false;
        }
        if (!Intrinsics.areEqual(credentials, reply.credentials)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines event, organizer and credentials in that order with multiplier 31, matching the
        // fields compared in equals.
        int hash = app.lansalin.AppOutlines.hashStep(event.hashCode() * 31, 31, organizer);
        return credentials.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "InviteReply(event=" + event + ", organizer=" + organizer + ", credentials=" + credentials + ")";
    }
}
