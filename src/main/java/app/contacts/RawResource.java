package app.contacts;

/**
 * Raw bytes of a fetched resource with its ETag and content type; any of the three may be null.
 */
public final class RawResource {
  public final byte[] data;
  public final String etag;
  public final String contentType;

  /** Each set bit of {@code defaults} replaces the matching argument with null. */
  public RawResource(byte[] data, String etag, String contentType, int defaults) {
    // For example, defaults = 6 (bits 2 and 4) keeps data but sets both etag and contentType to
    // null.
    byte[] bytes = (defaults & 1) != 0 ? null : data;
    String tag = (defaults & 2) != 0 ? null : etag;
    String type = (defaults & 4) != 0 ? null : contentType;
    this.data = bytes;
    this.etag = tag;
    this.contentType = type;
  }
}
