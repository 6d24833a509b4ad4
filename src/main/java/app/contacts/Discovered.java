/*
 * Immutable record of an id, a name and a two-argument function named row, with value equality
 * over all three.
 */
package app.contacts;

import java.util.Objects;

public final class Discovered {

  public final String id;

  public final String name;

  public final kotlin.jvm.functions.Function2 row;

  public Discovered(String id, String name, kotlin.jvm.functions.Function2 row) {
    this.id = id;
    this.name = name;
    this.row = row;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof Discovered)) {
      return false;
    }
    Discovered discovered = (Discovered) object;
    if (!Objects.equals(id, discovered.id)) {
      return false;
    }
    if (!Objects.equals(name, discovered.name)) {
      return false;
    }
    // Unless row's class overrides equals, this compares function objects by reference, so records
    // built from separate lambdas are unequal even when id and name match.
    if (!Objects.equals(row, discovered.row)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // id and name are hashed directly and must be non-null.
    int i = (id.hashCode() * 31 + name.hashCode()) * 31;
    return row.hashCode() + i;
  }

  @Override
  public final String toString() {
    String str = "Discovered(id=" + id + ", name=" + name + ", row=" + row + ")";
    return str;
  }
}
