/*
 * Immutable pair of a set named returned and a list of hrefs, compared and hashed by both
 * collections.
 */
package app.contacts;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class Fetched {

  public final Set returned;

  public final List hrefs;

  public Fetched(Set returned, List hrefs) {
    this.returned = returned;
    this.hrefs = hrefs;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof Fetched)) {
      return false;
    }
    Fetched fetched = (Fetched) object;
    // Set equality ignores order, while the hrefs lists must match element by element in order.
    if (!Objects.equals(returned, fetched.returned)) {
      return false;
    }
    if (!Objects.equals(hrefs, fetched.hrefs)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Both collections are hashed directly and must be non-null.
    int i = returned.hashCode() * 31;
    return hrefs.hashCode() + i;
  }

  @Override
  public final String toString() {
    String str = "Fetched(returned=" + returned + ", hrefs=" + hrefs + ")";
    return str;
  }
}
