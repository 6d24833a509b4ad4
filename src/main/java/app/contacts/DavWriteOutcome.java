/*
 * Holds the outcome of a DAV write as an href and an error string, either of which may be null,
 * with value equality over both.
 */
package app.contacts;

import java.util.Objects;

/** Result of a DAV write; [href] is set on success. */
public final class DavWriteOutcome {

  public final String href;

  public final String error;

  /** Each set bit of {@code defaults} replaces the matching argument with null. */
  public DavWriteOutcome(int defaults, String href, String error) {
    // Bit 1 drops href and bit 2 drops error, so defaults 3 yields both null and defaults 0 keeps
    // both arguments.
    String location = (defaults & 1) != 0 ? null : href;
    String message = (defaults & 2) != 0 ? null : error;
    this.href = location;
    this.error = message;
  }

  /**
   * Success needs no error and a non-null href, so an outcome with neither field set counts as a
   * failure.
   */
  public final boolean isSuccess() {
    return this.error == null && this.href != null;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof DavWriteOutcome)) {
      return false;
    }
    DavWriteOutcome davWriteOutcome = (DavWriteOutcome) object;
    if (!Objects.equals(href, davWriteOutcome.href)) {
      return false;
    }
    if (!Objects.equals(this.error, davWriteOutcome.error)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int i = (href == null ? 0 : href.hashCode()) * 31;
    return i + (error != null ? error.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "DavWriteOutcome(href=" + href + ", error=" + error + ")";
  }
}
