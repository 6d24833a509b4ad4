/*
 * Immutable ItemResult counterpart to ItemReady that carries only a reason string, with equality
 * by that reason.
 */
package app.contacts;

import java.util.Objects;

public final class ItemRefused implements ItemResult {

  public final String reason;

  public ItemRefused(String reason) {
    this.reason = reason;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ItemRefused)) {
      return false;
    }
    ItemRefused itemRefused = (ItemRefused) object;
    if (!Objects.equals(reason, itemRefused.reason)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // reason is hashed directly and must be non-null.
    return reason.hashCode();
  }

  @Override
  public final String toString() {
    // Prints "Refused(", the same text ProbeRefused uses.
    return "Refused(reason=" + reason + ")";
  }
}
