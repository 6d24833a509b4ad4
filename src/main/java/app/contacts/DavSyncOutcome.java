/*
 * Immutable summary of a DAV sync: the number of collections, the items changed, the items
 * removed, and an error message that is null when none was set. Equality, hashing and toString
 * cover all four fields.
 */
package app.contacts;

import java.util.Objects;

public final class DavSyncOutcome {

  public static final DavSyncOutcomeCompanion Companion = new DavSyncOutcomeCompanion();

  public final int collections;

  public final int itemsChanged;

  public final int itemsRemoved;

  public final String error;

  /**
   * Counts-only form: new DavSyncOutcome(5, 2) has collections 0, itemsChanged 5, itemsRemoved 2
   * and error null.
   */
  public DavSyncOutcome(int itemsChanged, int itemsRemoved) {
    this(0, itemsChanged, itemsRemoved, null);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof DavSyncOutcome)) {
      return false;
    }
    DavSyncOutcome davSyncOutcome = (DavSyncOutcome) object;
    if (collections != davSyncOutcome.collections) {
      return false;
    }
    if (itemsChanged != davSyncOutcome.itemsChanged) {
      return false;
    }
    if (itemsRemoved != davSyncOutcome.itemsRemoved) {
      return false;
    }
    if (!Objects.equals(error, davSyncOutcome.error)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Fields are folded in declaration order with a factor of 31; a null error adds 0, which
    // matches the null-safe comparison in equals.
    int i = Integer.hashCode(collections) * 31;
    i = (i + Integer.hashCode(itemsChanged)) * 31;
    i = (i + Integer.hashCode(itemsRemoved)) * 31;
    return i + (error == null ? 0 : error.hashCode());
  }

  @Override
  public final String toString() {
    return "DavSyncOutcome(collections=" + collections + ", itemsChanged=" + itemsChanged + ", itemsRemoved="
        + itemsRemoved + ", error=" + error + ")";
  }

  public DavSyncOutcome(int collections, int itemsChanged, int itemsRemoved, String error) {
    this.collections = collections;
    this.itemsChanged = itemsChanged;
    this.itemsRemoved = itemsRemoved;
    this.error = error;
  }
}
