/*
 * Immutable CalendarLookup result that carries only a reason string, the counterpart of
 * ProbeReady, with equality by reason.
 */
package app.contacts;

import java.util.Objects;

public final class ProbeRefused implements CalendarLookup {

  public final String reason;

  public ProbeRefused(String reason) {
    this.reason = reason;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ProbeRefused)) {
      return false;
    }
    ProbeRefused probeRefused = (ProbeRefused) object;
    if (!Objects.equals(reason, probeRefused.reason)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // reason must be non-null for hashing.
    return reason.hashCode();
  }

  @Override
  public final String toString() {
    return "Refused(reason=" + reason + ")";
  }
}
