/*
 * Immutable value pairing an owner id with an email body part and an optional calendar event,
 * compared and hashed by all three fields.
 */
package unnamed;

import app.lansalin.core.jmap.model.EmailBodyPart;

public final class OpenInvite {
  public final String ownerId;

  public final EmailBodyPart part;

  public final CalendarEvent3 event;

  public OpenInvite(String ownerId, EmailBodyPart part, CalendarEvent3 event) {
    // Only ownerId is null-checked here, with NullPointerException, before any field is assigned.
    ownerId.getClass();
    super();
    this.ownerId = ownerId;
    this.part = part;
    this.event = event;
  }

  @Override
  public final int hashCode() {
    // Hash is (part + ownerId * 31) * 31 plus the event's hash, with a null event adding 0.
    int hash = (this.part.hashCode() + this.ownerId.hashCode() * 31) * 31;
    CalendarEvent3 event = this.event;
    return hash + (event == null ? 0 : event.hashCode());
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof OpenInvite)) {
      return false;
    } else {
      OpenInvite invite = (OpenInvite)other;
      if (!ObjectEquality.areEqual(this.ownerId, invite.ownerId)) {
        return false;
      } else if (!this.part.equals(invite.part)) {
        return false;
      } else {
        // A null event on both sides still compares equal.
        return ObjectEquality.areEqual(this.event, invite.event);
      }
    }
  }

  @Override
  public final String toString() {
    return "OpenInvite(ownerId=" + this.ownerId + ", part=" + this.part + ", event=" + this.event + ")";
  }
}
