/*
 * Value object for a parsed message body: HTML and plain text that may each be null, a required
 * attachment list and a tooLarge flag, with equality, hashing and a readable string built over all
 * four fields.
 */
package app.mail.mime;

import app.sync.HtmlFormat;
import hashing.BoolHashCombiner;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MimeBody {

  /**
   * attachments is checked for null at once and throws if missing; html and text may be null, and
   * the list is stored as given.
   */
  public MimeBody(String html, String text, List<AttachmentPart> attachments, boolean tooLarge) {
    Intrinsics.checkNotNullParameter(attachments, "attachments");
    this.html = html;
    this.text = text;
    this.attachments = attachments;
    this.tooLarge = tooLarge;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MimeBody)) return false;
    MimeBody that = (MimeBody) other;
    // Intrinsics.areEqual treats two nulls as equal, so two bodies without HTML still compare
    // equal.
    if (!Intrinsics.areEqual(html, that.html)) return false;
    if (!Intrinsics.areEqual(text, that.text)) return false;
    if (!Intrinsics.areEqual(attachments, that.attachments)) return false;
    return tooLarge == that.tooLarge;
  }

  @Override
  public int hashCode() {
    int result = html == null ? 0 : html.hashCode();
    result = 31 * result + (text == null ? 0 : text.hashCode());
    result = BoolHashCombiner.combine(attachments, 31 * result, 31);
    return Boolean.hashCode(tooLarge) + result;
  }

  @Override
  public String toString() {
    return HtmlFormat.concat("MimeBody(html=", html, ", text=", text, ", attachments=")
        .append(attachments)
        .append(", tooLarge=")
        .append(tooLarge)
        .append(")")
        .toString();
  }

  public final String html;
  public final String text;
  public final List<AttachmentPart> attachments;
  public final boolean tooLarge;
}
