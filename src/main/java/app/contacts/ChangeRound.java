/*
 * Immutable result of one sync round: a calculated flag, the changed and destroyed entries, a
 * hasMore flag telling whether another round follows, and the newState string. equals, hashCode
 * and toString each use all five fields in declaration order, so two rounds are equal only when
 * every field matches.
 */
package app.contacts;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ChangeRound {
  public final boolean calculated;
  public final ArrayList changed;
  public final Object destroyed;
  public final boolean hasMore;
  public final String newState;

  public ChangeRound(boolean calculated, ArrayList changed, List destroyed, boolean hasMore, String newState) {
    this.calculated = calculated;
    this.changed = changed;
    this.destroyed = destroyed;
    this.hasMore = hasMore;
    this.newState = newState;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ChangeRound)) {
      return false;
    }
    ChangeRound o = (ChangeRound) other;
    // Only newState goes through Objects.equals; changed and destroyed are called directly, so
    // those two must be non-null on this side for the comparison to work.
    return calculated == o.calculated && changed.equals(o.changed) && destroyed.equals(o.destroyed) && hasMore == o.hasMore && Objects.equals(newState, o.newState);
  }

  @Override
  public final int hashCode() {
    // Each step adds the next field's hash and multiplies by 31, in the same field order as
    // equals; a null newState contributes 0.
    int result = Boolean.hashCode(calculated) * 31;
    result = (changed.hashCode() + result) * 31;
    result = ((destroyed.hashCode() + result) * 31 + Boolean.hashCode(hasMore)) * 31;
    return result + (newState == null ? 0 : newState.hashCode());
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ChangeRound(calculated=");
    sb.append(calculated);
    sb.append(", changed=");
    sb.append(changed);
    sb.append(", destroyed=");
    sb.append(destroyed);
    sb.append(", hasMore=");
    sb.append(hasMore);
    sb.append(", newState=");
    sb.append(newState);
    sb.append(')');
    return sb.toString();
  }
}
