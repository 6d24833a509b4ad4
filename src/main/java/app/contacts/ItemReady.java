/*
 * Immutable write target for a calendar item: DAV credentials, the collection url, the item href
 * and an optional recurrence id. It is the ItemResult alternative to ItemRefused, which carries
 * only a reason. Value equality covers all four fields.
 */
package app.contacts;

import app.calendar.attachments.DavCredentials;
import java.util.Objects;

/** A calendar item write target with everything it needs already resolved. */
public final class ItemReady implements ItemResult {

  public final DavCredentials dav;

  public final String url;

  public final String href;

  /**
   * May be null, and it is the only field that hashCode treats as nullable.
   */
  public final String recurrenceId;

  public ItemReady(DavCredentials dav, String url, String href, String recurrenceId) {
    this.dav = dav;
    this.url = url;
    this.href = href;
    this.recurrenceId = recurrenceId;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ItemReady)) {
      return false;
    }
    ItemReady ready = (ItemReady) object;
    if (!Objects.equals(dav, ready.dav)) {
      return false;
    }
    if (!Objects.equals(url, ready.url)) {
      return false;
    }
    if (!Objects.equals(href, ready.href)) {
      return false;
    }
    if (!Objects.equals(recurrenceId, ready.recurrenceId)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // dav, url and href are hashed directly, so they must be non-null; the fold order follows the
    // field order.
    int i = ((dav.hashCode() * 31 + url.hashCode()) * 31 + href.hashCode()) * 31;
    return i + (recurrenceId == null ? 0 : recurrenceId.hashCode());
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    // The text starts with "Ready(", the same prefix ProbeReady prints, so a log line does not
    // tell the two types apart.
    stringBuilder.append("Ready(dav=");
    stringBuilder.append(dav);
    stringBuilder.append(", url=");
    stringBuilder.append(url);
    stringBuilder.append(", href=");
    stringBuilder.append(href);
    stringBuilder.append(", recurrenceId=");
    stringBuilder.append(recurrenceId);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
