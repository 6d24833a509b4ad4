/*
 * Immutable CalendarLookup result holding DAV credentials and a server string, the counterpart of
 * ProbeRefused. Equality covers both fields.
 */
package app.contacts;

import app.calendar.attachments.DavCredentials;
import java.util.Objects;

public final class ProbeReady implements CalendarLookup {

  public final DavCredentials dav;

  public final String server;

  public ProbeReady(DavCredentials dav, String server) {
    this.dav = dav;
    this.server = server;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ProbeReady)) {
      return false;
    }
    ProbeReady probeReady = (ProbeReady) object;
    if (!Objects.equals(dav, probeReady.dav)) {
      return false;
    }
    if (!Objects.equals(server, probeReady.server)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Both fields are hashed directly and must be non-null; dav is weighted by 31 and server is
    // added to it.
    return server.hashCode() + (dav.hashCode() * 31);
  }

  @Override
  public final String toString() {
    // Prints "Ready(", which in text looks the same as ItemReady's output.
    return "Ready(dav=" + dav + ", server=" + server + ")";
  }
}
