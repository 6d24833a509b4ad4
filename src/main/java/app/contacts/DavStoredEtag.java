/*
 * Immutable value pairing a resource href with its stored etag, compared and hashed field by field
 * so equal pairs collide in hash-based collections.
 */
package app.contacts;

/**
 * href must be non-null because hashCode dereferences it. etag may be null and hashes as 0.
 */
public final class DavStoredEtag {
   public final String href;
   public final String etag;

   @Override
   public final String toString() {
      return "DavStoredEtag(href=" + this.href + ", etag=" + this.etag + ")";
   }

   @Override
   public final int hashCode() {
      int result = this.href.hashCode();
      // Combines as 31 * hash(href) + hash(etag); for example, an href hashing to 2 with a null
      // etag gives 62.
      result = result * 31 + (this.etag == null ? 0 : this.etag.hashCode());
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DavStoredEtag)) {
         return false;
      } else {
         DavStoredEtag that = (DavStoredEtag)other;
         // Null-safe comparison in which two nulls count as equal, so equals, unlike hashCode,
         // tolerates a null href.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.href, that.href)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.etag, that.etag)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public DavStoredEtag(String href, String etag) {
      super();
      this.href = href;
      this.etag = etag;
   }
}
