/*
 * Immutable pair of lists from one sync round, the changed entries and the destroyed entries,
 * compared and hashed by both lists.
 */
package app.contacts;

import java.util.List;
import java.util.Objects;

/** The changed and the destroyed entries of a sync round. */
public final class Delta {
  public final List changed;
  public final List destroyed;

  public Delta(List changed, List destroyed) {
    this.changed = changed;
    this.destroyed = destroyed;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof Delta)) {
      return false;
    }
    Delta delta = (Delta) object;
    if (!Objects.equals(changed, delta.changed)) {
      return false;
    }
    if (!Objects.equals(destroyed, delta.destroyed)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // changed is weighted by 31 and destroyed is added to it. Both lists are called directly, so
    // hashing needs both to be non-null, even though equals accepts nulls.
    return destroyed.hashCode() + changed.hashCode() * 31;
  }

  @Override
  public final String toString() {
    return "Delta(changed=" + changed + ", destroyed=" + destroyed + ")";
  }
}
